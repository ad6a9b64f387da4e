/*
 * Retrofit endpoints of one market data provider: instrument search by term, chart history for a
 * symbol between from and to, and price information for ISINs.
 */
package privivio

import com.velleto.investgeros.markets.providers.privivio.data.bean.PrivivioHistoryBean
import com.velleto.investgeros.markets.providers.privivio.data.bean.PrivivioPriceBean
import com.velleto.investgeros.markets.providers.privivio.data.bean.PrivivioSearchItem
import app.reactive.x_2
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PrivivioApi {
    /**
     * This is the only non-suspending call; its result comes wrapped in x_2 and holds nested lists
     * of search items.
     */
    @GET("v1/global_search/limitedsearch/en?")
    fun searchInstruments(
        @Query("searchTerms") query: String
    ): x_2<List<List<PrivivioSearchItem>>>

    @GET("v1/tradingview/history")
    suspend fun getHistory(
        @Query("symbol") symbol: String,
        @Query("resolution") resolution: String,
        @Query("from") from: Long,
        @Query("to") to: Long
    ): PrivivioHistoryBean

    @GET("v1/data/price_information/shortStatic")
    suspend fun getPrices(
        @Query("isinsWithOptionalMic") isins: String
    ): List<PrivivioPriceBean>
}
