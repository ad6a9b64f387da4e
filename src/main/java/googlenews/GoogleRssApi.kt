/*
 * Declares a Retrofit GET to rss/search that sends its four arguments as the q, hl, gl and ceid
 * query parameters.
 */
package googlenews

import com.velleto.investgeros.news.providers.google.data.bean.GoogleRssFeedBean
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleRssApi {
    @GET("rss/search")
    suspend fun fetchFeed(
        @Query("q")    query: String,
        @Query("hl")   lang: String,
        @Query("gl")   gl: String,
        @Query("ceid") ceid: String
    ): GoogleRssFeedBean
}
