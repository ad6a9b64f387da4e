/*
 * Converts a listing entry into a crypto search result. The result uses the entry's id and name,
 * plus a pair label built from its symbol and the given currency.
 */
@file:JvmName("CoingeckoListItemBeanKt")

package com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean

import app.market.Currency2
import app.market.Exchange
import app.markets.coingecko.TickerMapper
import app.model3.SearchItem
import com.velleto.investgeros.markets.data.type.Market

/**
 * The source label and exchange are fixed for every entry, and the last argument is always passed
 * as null.
 */
fun CoingeckoListItemBean.toSearchItem(currency: Currency2): SearchItem {
    return SearchItem(
        this.id,
        this.name,
        "CoinGecko",
        Market.CRYPTO,
        Exchange.COINGECKO,
        currency,
        TickerMapper.INSTANCE.formatPair(symbol, currency),
        null
    )
}
