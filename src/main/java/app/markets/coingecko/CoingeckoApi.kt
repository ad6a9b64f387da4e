/*
 * Declares Retrofit GET endpoints for the CoinGecko v3 API: the full coin list, prices for
 * comma-joined ids in one vs-currency with 24h change and update time, and OHLC rows per coin id.
 */
package app.markets.coingecko

import com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean.CoingeckoListItemBean
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import app.reactive.x_2

interface CoingeckoApi {

    @f_2("api/v3/coins/list")
    fun fetchCoinList(): x_2<List<CoingeckoListItemBean>>

    @f_2("api/v3/simple/price?include_24hr_change=true&include_last_updated_at=true")
    fun fetchPrices(
        @t_2("ids") ids: String,
        @t_2("vs_currencies") currency: String,
    ): x_2<Map<String, com.google.gson.JsonElement>>

    /**
     * Each OHLC row comes back as a list of plain numbers; days is typed Any and is passed
     * straight through as a query value.
     */
    @f_2("api/v3/coins/{id}/ohlc")
    fun fetchOhlc(
        @s_2("id") id: String,
        @t_2("vs_currency") currency: String,
        @t_2("days") days: Any,
    ): x_2<List<List<Number>>>
}
