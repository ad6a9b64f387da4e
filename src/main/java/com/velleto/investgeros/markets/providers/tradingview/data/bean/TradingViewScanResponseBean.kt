/*
 * Holds the non-null list of TradingViewScanDataBean rows found under data.
 */
package com.velleto.investgeros.markets.providers.tradingview.data.bean

internal class TradingViewScanResponseBean(
    val data: List<TradingViewScanDataBean>,
)
