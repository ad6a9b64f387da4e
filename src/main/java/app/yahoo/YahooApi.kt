/*
 * Declares Retrofit endpoints for Yahoo Finance and its consent service. Every URL is absolute, so
 * Retrofit's base URL plays no part in these calls. The consent and screener-page calls return
 * Response<ResponseBody>, which leaves the status, headers and raw HTML to the caller, while the
 * data calls deserialize into Yahoo bean types. Most calls return x_2, but getQuoteSummary and
 * getHistoryAsync are suspend functions that return the bean directly. screenStocks,
 * getQuoteSummary and getQuotes also take a crumb query value from the caller.
 */
package app.yahoo

import assettype.ChartInterval
import assettype.ChartPeriod
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooHistoryResponseBean
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooListResponseBean
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooNewSearchResultBean
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooQuoteResultBean
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooQuoteSummaryBean
import com.velleto.investgeros.markets.providers.yahoo.data.bean.YahooSearchResultBean
import app.reactive.x_2
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface YahooApi {
    @FormUrlEncoded
    @Headers(
        "authority: finance.yahoo.com",
        "cache-control: max-age=0",
        "upgrade-insecure-requests: 1",
        "user-agent: Mozilla/5.0 (Linux; Android 8.0; Pixel 2 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.83 Mobile Safari/537.36",
        "accept: text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9",
        "sec-fetch-site: same-origin",
        "sec-fetch-mode: navigate",
        "sec-fetch-user: ?1",
        "sec-fetch-dest: document",
        "referer: https://finance.yahoo.com/screener/unsaved/",
        "accept-language: en-US,en;q=0.9,en;q=0.8"
    )
    @POST("https://consent.yahoo.com/v2/collectConsent")
    fun collectConsent(@FieldMap form: Map<String, String>, @Query("sessionId") sessionId: String): x_2<Response<ResponseBody>>

    /**
     * Uses the same URL and sessionId query as collectConsent, but as a GET with no body, and
     * carries the same browser-style header block.
     */
    @GET("https://consent.yahoo.com/v2/collectConsent")
    @Headers(
        "authority: finance.yahoo.com",
        "cache-control: max-age=0",
        "upgrade-insecure-requests: 1",
        "user-agent: Mozilla/5.0 (Linux; Android 8.0; Pixel 2 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.83 Mobile Safari/537.36",
        "accept: text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9",
        "sec-fetch-site: same-origin",
        "sec-fetch-mode: navigate",
        "sec-fetch-user: ?1",
        "sec-fetch-dest: document",
        "referer: https://finance.yahoo.com/screener/unsaved/",
        "accept-language: en-US,en;q=0.9,en;q=0.8"
    )
    /**
     * Response<ResponseBody> keeps the status code, headers and unparsed body available instead of
     * converting them.
     */
    fun getConsentPage(@Query("sessionId") sessionId: String): x_2<Response<ResponseBody>>

    /**
     * Retrofit appends query after the fixed parameters, so searchSymbols("AAPL") requests
     * ...autoc?lang=en-US&region=US&query=AAPL.
     */
    @GET("https://autoc.finance.yahoo.com/autoc?lang=en-US&region=US")
    fun searchSymbols(@Query("query") query: String): x_2<YahooSearchResultBean>

    @GET("https://finance.yahoo.com/screener/predefined/most_actives")
    @Headers(
        "authority: finance.yahoo.com",
        "cache-control: max-age=0",
        "upgrade-insecure-requests: 1",
        "user-agent: Mozilla/5.0 (Linux; Android 8.0; Pixel 2 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.83 Mobile Safari/537.36",
        "accept: text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9",
        "sec-fetch-site: same-origin",
        "sec-fetch-mode: navigate",
        "sec-fetch-user: ?1",
        "sec-fetch-dest: document",
        "referer: https://finance.yahoo.com/screener/unsaved/",
        "accept-language: en-US,en;q=0.9,en;q=0.8"
    )
    /**
     * Takes no parameters and returns the screener page unparsed, with the same header block as
     * the consent calls.
     */
    fun getMostActives(): x_2<Response<ResponseBody>>

    @POST("https://query2.finance.yahoo.com/v1/finance/screener?lang=en-US&region=US&formatted=false&corsDomain=finance.yahoo.com&fields=currency,symbol,longName,shortName,exchange,regularMarketTime,regularMarketPrice,regularMarketChange,quoteType,regularMarketVolume")
    @Headers(
        "content-type: application/json",
        "user-agent: Mozilla/5.0 (Linux; Android 8.0; Pixel 2 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.83 Mobile Safari/537.36"
    )
    /**
     * The fields list and formatted=false are fixed in the URL. The request body is a ready-made
     * String sent under a JSON content-type header.
     */
    fun screenStocks(
        @Query("crumb") crumb: String,
        @Body body: String
    ): x_2<YahooListResponseBean>

    @GET(value = "https://query1.finance.yahoo.com/v10/finance/quoteSummary/{symbol}?modules=defaultKeyStatistics,calendarEvents&formatted=false")
    suspend fun getQuoteSummary(
        @Path("symbol") symbol: String,
        @Query("crumb") crumb: String
    ): YahooQuoteSummaryBean

    /**
     * symbols is sent as one query value, so several tickers must already travel inside that
     * single string.
     */
    @GET("https://query1.finance.yahoo.com/v7/finance/quote?lang=en-US&region=US&fields=currency,symbol,longName,shortName,exchange,regularMarketTime,regularMarketPrice,regularMarketChange,quoteType,regularMarketVolume")
    fun getQuotes(@Query("crumb") crumb: String, @Query("symbols") symbols: String): x_2<YahooQuoteResultBean>

    /**
     * Retrofit turns interval and range into query text with toString(). When events is left null,
     * the events parameter is omitted from the URL entirely.
     */
    @GET("https://query1.finance.yahoo.com/v8/finance/chart/{symbol}?useYfid=true")
    fun getHistory(
        @Path("symbol") symbol: String,
        @Query("interval") interval: ChartInterval,
        @Query("range") range: ChartPeriod,
        @Query("events") events: String? = null
    ): x_2<YahooHistoryResponseBean>

    /**
     * Hits the same endpoint as getHistory, but events is non-null here, so it is always sent, and
     * failures throw instead of flowing through x_2.
     */
    @GET(value = "https://query1.finance.yahoo.com/v8/finance/chart/{symbol}?useYfid=true")
    suspend fun getHistoryAsync(
        @Path("symbol") symbol: String,
        @Query("interval") interval: ChartInterval,
        @Query("range") range: ChartPeriod,
        @Query("events") events: String
    ): YahooHistoryResponseBean

    /**
     * The fixed flags cap results at 10 quotes and turn off news, lists and research reports; only
     * q varies per call.
     */
    @GET("https://query2.finance.yahoo.com/v1/finance/search?quotesCount=10&newsCount=0&listsCount=0&enableCb=false&enableNavLinks=false&enableEnhancedTrivialQuery=false&enableResearchReports=false&researchReportsCount=0")
    fun searchQuotes(@Query("q") query: String): x_2<YahooNewSearchResultBean>
}
