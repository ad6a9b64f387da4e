package com.velleto.investgeros.markets.providers.yahoo.data.bean

/**
 * Reply of the v7 quote and screener calls: one item per symbol that the server knows.
 */
class YahooQuoteResultBean(val quoteResponse: YahooQuoteResponseBean)

class YahooQuoteResponseBean(val result: List<YahooQuoteResultItemBean>)

class YahooQuoteResultItemBean(
    val symbol: String,
    val currency: String?,
    val longName: String?,
    val shortName: String?,
    val fullExchangeName: String?,
    val quoteType: String?,
    val priceHint: Int?,
    val regularMarketTime: Long,
    val regularMarketPrice: Float,
    val regularMarketChange: Float,
    val regularMarketVolume: Long,
)

/** Reply of the screener: the first result lists the matching quotes. */
class YahooListResponseBean(val finance: YahooListFinanceBean)

class YahooListFinanceBean(val result: List<YahooListResultBean>)

class YahooListResultBean(val quotes: List<YahooQuoteResultItemBean>)
