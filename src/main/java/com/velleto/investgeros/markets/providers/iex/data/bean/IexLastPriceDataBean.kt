/*
 * Pairs a range label with the list of price bars it covers.
 */
package com.velleto.investgeros.markets.providers.iex.data.bean

class IexLastPriceDataBean (
    val range: String,
    val data: List<IexPriceBean>
)
