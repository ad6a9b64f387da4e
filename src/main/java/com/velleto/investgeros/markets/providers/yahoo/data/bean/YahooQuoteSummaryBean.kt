package com.velleto.investgeros.markets.providers.yahoo.data.bean

/**
 * Reply of the v10 quoteSummary call with the defaultKeyStatistics and calendarEvents modules
 * (formatted=false, so values are plain numbers and dates are seconds).
 */
class YahooQuoteSummaryBean(val quoteSummary: YahooQuoteSummaryResultBean)

class YahooQuoteSummaryResultBean(val result: List<YahooSummaryBean>)

class YahooSummaryBean(
    val defaultKeyStatistics: YahooKeyStatisticsBean?,
    val calendarEvents: YahooCalendarEventsBean?,
)

class YahooKeyStatisticsBean(
    val enterpriseValue: Long?,
    val enterpriseToRevenue: Float?,
    val enterpriseToEbitda: Float?,
    val forwardPE: Float?,
    val trailingEps: Float?,
    val beta: Float?,
    val lastDividendValue: Float?,
)

class YahooCalendarEventsBean(val dividendDate: Long?, val exDividendDate: Long?)
