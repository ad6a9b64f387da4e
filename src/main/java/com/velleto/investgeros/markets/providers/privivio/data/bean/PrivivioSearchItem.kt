/*
 * Holds an ISIN, an optional WKN, a market type and a wrapped name.
 */
package com.velleto.investgeros.markets.providers.privivio.data.bean

internal class PrivivioSearchItem(
    val isin: String,
    val wkn: String?,
    val type: PrivivioMarketType,
    val name: PrivivioSearchItemName
)
