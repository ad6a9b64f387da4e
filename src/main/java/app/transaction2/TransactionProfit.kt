package app.transaction2

/**
 * Result of calculateProfit: the net profit (income less fees and the tax taken off it), the gross
 * income with accrued interest, the fees and the income tax.
 */
data class TransactionProfit(
    val profit: Float,
    val income: Float,
    val fees: Float,
    val tax: Float,
)
