package app.binance

import app.reactive.x_2
import com.velleto.investgeros.markets.providers.crypto.binance.data.bean.BinanceBean
import com.velleto.investgeros.markets.providers.crypto.binance.data.bean.BinanceExchangeInfoBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Binance's public v3 market data, as BinanceMarketProvider calls it: the traded pairs, the 24 hour
 * tickers (all, or one symbol) and a symbol's klines, whose rows are read as strings.
 */
interface BinanceApi {
    @GET("api/v3/exchangeInfo")
    fun getExchangeInfo(): x_2<BinanceExchangeInfoBean>

    @GET("api/v3/ticker/24hr")
    fun getTickers(): x_2<List<BinanceBean>>

    @GET("api/v3/ticker/24hr")
    fun getTicker(@Query("symbol") symbol: String): x_2<BinanceBean>

    @GET("api/v3/klines")
    fun getCandles(@Query("symbol") symbol: String, @Query("interval") interval: String): x_2<List<List<String>>>
}
