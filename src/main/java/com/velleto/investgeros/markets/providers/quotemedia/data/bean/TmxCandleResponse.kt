/*
 * Envelope whose data object carries a getTimeSeriesData list of candles.
 */
package com.velleto.investgeros.markets.providers.quotemedia.data.bean

class TmxCandleResponse(
    val data: Data
) {
    class Data(
        val getTimeSeriesData: List<TmxCandle>
    )
}
