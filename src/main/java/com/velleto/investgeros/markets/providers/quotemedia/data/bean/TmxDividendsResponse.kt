/*
 * Nested response in which data holds dividendHistory, which in turn holds a list of dividend
 * entries.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

class TmxDividendsResponse(
    val data: Data
) {
    class Data(
        val dividendHistory: DividendHistory
    )

    class DividendHistory(
        val dividends: List<Dividend>
    )

    /**
     * exDate and payableDate may be null, while amount and currency are declared non-null.
     */
    class Dividend(
        val exDate: String?,
        val amount: Float,
        val currency: String,
        val payableDate: String?
    )
}
