/*
 * Revenue-domain exception whose factories build the message from map keys joined by ", ".
 */
package com.velleto.investgeros.portfolio.revenue.domain.exception

import app.model3.Ticker2

class AnnualException(message: String) : RuntimeException(message) {
    companion object ErrorFactory {
        fun fromPairs(pairs: Map<*, *>) = AnnualException(pairs.keys.joinToString(", "))

        /**
         * Lists each ticker's id rather than the ticker's string form.
         */
        fun fromPrices(prices: Map<Ticker2, *>) =
            AnnualException(prices.keys.joinToString(", ") { it.id })
    }
}
