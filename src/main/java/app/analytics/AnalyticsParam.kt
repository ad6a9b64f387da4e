package app.analytics

/**
 * Keys of the parameters that the app sends with its analytics events.
 */
enum class AnalyticsParam(val key: String) {
    AMOUNT("amount");

    companion object {
        const val type = "type"
        const val id = "id"
        const val market = "market"
        const val countKey = "count"
        const val itemTypeKey = "item_type"
    }
}
