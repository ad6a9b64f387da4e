/*
 * Response envelope whose data.getQuoteBySymbol JSON field maps to a nullable quote.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

import com.google.gson.annotations.SerializedName as c_2

class TmxQuoteBySymbolBean(
    val data: DataBean
) {
    class DataBean(
        @c_2("getQuoteBySymbol") val quote: QuoteBean?
    )

    /**
     * Separate from the package-level QuoteBean; the MarketCap JSON key maps to cap.
     */
    class QuoteBean(
        @c_2("MarketCap") val cap: Long?,
        val beta: Float?,
        val peRatio: String?,
        val eps: Float?
    )
}
