package app.transactions3

/** Whether the position has no transactions, so the list shows its empty view. */
data class EmptyState(val emptyVisible: Boolean)

/** The figures of the position's summary panel above its transactions. */
data class Summary(
    val balance: Float,
    val rate: Float,
    val changeValue: Float,
    val changePercent: Float,
    val totalValue: Float,
    val totalPercent: Float,
)
