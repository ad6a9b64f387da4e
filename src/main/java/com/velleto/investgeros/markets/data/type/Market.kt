/*
 * Enumerates market types, each with a numeric id and a title value taken from MarketProvider, and
 * maps ids back to entries.
 */
package com.velleto.investgeros.markets.data.type

import app.config.MarketProvider
import com.velleto.investgeros.core.exceptions.UnknownTypeException

enum class Market(val id: Int, val titleId: Int) {
    UNKNOWN(-1, MarketProvider.titleUnknown),
    STOCK(1, MarketProvider.titleStock),
    CURRENCY(2, MarketProvider.titleCurrency),
    INDEX(3, MarketProvider.titleIndex),
    ETF(4, MarketProvider.titleEtf),
    COMMODITIES(5, MarketProvider.titleCommodities),
    CRYPTO(6, MarketProvider.titleCrypto),
    BOND(7, MarketProvider.titleBond),
    FUND(8, MarketProvider.titleFund),
    FUTURE(9, MarketProvider.titleFuture),
    OPTION(10, MarketProvider.titleOption);

    companion object {
        private val map = entries.associateBy(Market::id)
        /**
         * Looks up by id: -1 returns UNKNOWN, while an id with no entry, such as 0 or 11, throws
         * UnknownTypeException.
         */
        fun fromId(id: Int) =
            map[id] ?: throw UnknownTypeException("Unsupported type '$id' for Market")
    }
}
