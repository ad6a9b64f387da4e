package com.velleto.investgeros.markets.providers.yahoo.data.bean

/**
 * Reply of the v8 chart call. The value arrays of a quote are indexed like timestamp; a bar the
 * server has no value for holds null there.
 */
class YahooHistoryResponseBean(val chart: YahooChartBean)

class YahooChartBean(val result: List<YahooChartResultBean>)

class YahooChartResultBean(
    val timestamp: List<Long>?,
    val indicators: YahooIndicatorsBean,
    /** Events by kind ("dividends"), each keyed by its time. */
    val events: Map<String, Map<String, YahooChartEventBean>>?,
)

class YahooIndicatorsBean(val quote: List<YahooChartQuoteBean>)

class YahooChartQuoteBean(
    val open: List<Float?>,
    val close: List<Float?>,
    val low: List<Float?>,
    val high: List<Float?>,
    val volume: List<Long?>,
)

/** A dividend: the amount and its date in seconds. */
class YahooChartEventBean(val amount: Float, val date: Long)
