/*
 * Holds one symbol's quote snapshot, including the previous close and the latest price with its
 * update time.
 */
package com.velleto.investgeros.markets.providers.iex.data.bean

class IexTickerBean (
    val symbol: String,
    val companyName: String,
    val open: Float,
    val close: Float,
    val previousClose: Float,
    val latestPrice: Float,
    val latestUpdate: Long,
    val change: Float
)
