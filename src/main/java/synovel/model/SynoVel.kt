package synovel.model

import app.market.Currency2

/** What the transaction editor shows about a transaction: its portfolio, symbol, currency and tax. */
data class SynoVel(
    val portfolioName: String,
    val symbol: String,
    val currency: Currency2,
    val amount: Float,
)
