/*
 * One row read by Gson: the symbol from key s and column values from key d.
 */
package com.velleto.investgeros.markets.providers.tradingview.data.bean

import com.google.gson.annotations.SerializedName as c_2

internal class TradingViewScanDataBean(
    @field:c_2("s") val exchangeSymbol: String?,
    @field:c_2("d") val columns: List<String?>,
)
