package app.ui2

/**
 * Implemented by the host activity of the markets tabs; the tab host casts its context to it when
 * attached.
 */
interface MarketProvider
