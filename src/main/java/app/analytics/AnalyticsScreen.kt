package app.analytics

/**
 * A screen that names itself to analytics by its title.
 */
interface AnalyticsScreen {
    val title: String
}
