/*
 * One time-series point, where only dateTime and close are non-null and the other values are
 * optional.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

class TmxCandle(
    val dateTime: String,
    val open: Float?, val high: Float?, val low: Float?, val close: Float,
    val volume: Long?
)
