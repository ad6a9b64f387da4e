/*
 * Holds one price bar keyed by a date and an optional minute, with its own open, close, low, high,
 * volume and change, plus a parallel set of market-prefixed values.
 */
package com.velleto.investgeros.markets.providers.iex.data.bean

class IexPriceBean (
    val date: String,
    val minute: String?,
    val open: Float,
    val close: Float,
    val low: Float,
    val high: Float,
    val volume: Long,
    val change: Float,
    val marketOpen: Float,
    val marketClose: Float,
    val marketLow: Float,
    val marketHigh: Float,
    val marketVolume: Long
)
