/*
 * Declares the Retrofit HTTP endpoints for market data: an authenticate call, a symbol lookup, a
 * quotes request and three GraphQL POSTs. Path, query and header parameters are filled from the
 * annotated arguments. Relative paths resolve against the client's base URL, while the POSTs use
 * an absolute URL that replaces it.
 */
package app.screens

import retrofit2.Response as d0_2
import com.velleto.investgeros.markets.providers.quotemedia.data.bean.AuthBean
import com.velleto.investgeros.markets.providers.quotemedia.data.bean.QuotesResultBean
import com.velleto.investgeros.markets.providers.quotemedia.data.bean.TmxBody
import com.velleto.investgeros.markets.providers.quotemedia.data.bean.TmxCandleResponse
import com.velleto.investgeros.markets.providers.quotemedia.data.bean.TmxDividendsResponse
import com.velleto.investgeros.markets.providers.quotemedia.data.bean.TmxQuoteBySymbolBean
import app.reactive.x_2
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface MarketApi {
    @GET("auth/g/authenticate/dataTool/v0/{webmasterId}/{key}")
    fun authenticate(
        @Header("origin") origin: String,
        @Path("webmasterId") webmasterId: Int,
        @Path("key") key: String
    ): x_2<AuthBean>

    @GET("lookup")
    fun lookup(
        @Query("webmasterId") webmasterId: Int,
        @Query("q") query: String,
        @Query("limit") limit: Int
    ): x_2<d0_2<ResponseBody>>

    /**
     * The query parameters fixed in this path, including limit=25, are sent on every call, and
     * symbols and token are appended to them.
     */
    @GET("datatool/getQuotes.json?currencyInd=true&countryInd=true&marketstatus=true&limit=25")
    fun getQuotes(
        @Header("origin") origin: String,
        @Query("symbols") symbols: String,
        @Query("token") token: String
    ): x_2<QuotesResultBean>

    @POST("https://app-money.tmx.com/graphql")
    fun fetchCandles(@Body body: TmxBody): x_2<TmxCandleResponse>

    /**
     * As a suspend function this returns the decoded body directly, so a non-2xx reply surfaces as
     * a thrown HttpException rather than as a value.
     */
    @POST("https://app-money.tmx.com/graphql")
    suspend fun fetchQuoteBySymbol(@Body body: TmxBody): TmxQuoteBySymbolBean

    @POST("https://app-money.tmx.com/graphql")
    suspend fun fetchDividends(@Body body: TmxBody): TmxDividendsResponse
}
