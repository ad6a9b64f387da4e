/*
 * Holds one listing entry: an id, a short ticker symbol and a display name.
 */
package com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean

class CoingeckoListItemBean (
    val id: String,
    val symbol: String,
    val name: String
)
