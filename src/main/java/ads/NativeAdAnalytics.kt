package ads

/**
 * Analytics of the native ad rows. The rows take it when they bind, and report nothing through it.
 */
object NativeAdAnalytics
