/*
 * One quote record combining symbol, type and time strings with nested key, equity and price
 * objects.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

class QuoteBean(
    val symbolstring: String,
    val datatype: String,
    val datetime: String,
    val key: QuoteKeyBean,
    val equityinfo: EquityInfoBean,
    val pricedata: PriceDataBean
)
