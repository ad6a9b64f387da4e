package app.market.api

import app.reactive.x_2
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Bitfinex's public v2 API (api-pub.bitfinex.com), as [FinexMarketData] reads it: every row comes
 * back as a list of its fields.
 */
interface MarketDataApi {
    /** Each trading pair: symbol, bid, bid size, ask, ask size, daily change, relative change, last, volume... */
    @GET("v2/tickers?symbols=ALL")
    fun fetchTickers(): x_2<List<List<String>>>

    /** The candles of [query] ("trade:1D:tBTCUSD"): time, open, close, high, low, volume, newest first. */
    @GET("v2/candles/{query}/hist")
    fun fetchCandles(@Path("query") query: String): x_2<List<List<String>>>
}
