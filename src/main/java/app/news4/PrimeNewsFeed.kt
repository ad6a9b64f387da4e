/*
 * Serves news for four categories by downloading one fixed RSS feed per category and turning its
 * entries into RssItem objects. fetchNews picks the feed URL from the category and passes it to
 * fetchFeed. fetchFeed downloads the XML inside withSingleThread, using a Ktor client over the
 * injected OkHttpClient, then parses it inside withDefault. The HTTP client and the parser are
 * both created on first use and then reused by later calls.
 */
package app.news4

import av.CanAddFavoriteGroupUseCase
import app.rss.RssParser
import news.NewsSource
import io.ktor.client.HttpClient
import rss.feed.RssItem
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import okhttp3.OkHttpClient
import app.core.SuspendingDispatchers as AppDispatchers

class PrimeNewsFeed(private val httpClient: CanAddFavoriteGroupUseCase<OkHttpClient>) : NewsSource {

    /**
     * Built on first access around the OkHttpClient returned by httpClient.get(), so Ktor uses
     * that preconfigured client instead of building its own.
     */
    private val engine by lazy {
        HttpClient(OkHttp) {
            engine { preconfigured = httpClient.get() }
        }
    }

    private val feedClient by lazy { RssParser() }

    override suspend fun fetchNews(
        id: String,
        title: String,
        url: String,
        category: app.news.NewsCategory?
    ): List<RssItem> {

        // id, title and url are not used; a null category, or any category other than these four,
        // returns an empty list without a request.
        return when (category) {

            app.news.NewsCategory.COMMODITIES ->
                fetchFeed("https://1prime.ru/export/rss2/energy/index.xml")

            app.news.NewsCategory.STOCK ->
                fetchFeed("https://1prime.ru/export/rss2/Financial_market/index.xml")

            app.news.NewsCategory.FINANCE ->
                fetchFeed("https://1prime.ru/export/rss2/finance/index.xml")

            app.news.NewsCategory.ECONOMY ->
                fetchFeed("https://1prime.ru/export/rss2/state_regulation/index.xml")

            else -> emptyList()
        }
    }

    suspend fun fetchFeed(url: String): List<RssItem> {

        val xml = AppDispatchers.withSingleThread {
            engine.get(url).body<String>()
        }

        return AppDispatchers.withDefault {

            feedClient.parse(xml, setOf("link", "description"))
                .mapNotNull { item ->

                    val link = item.fields["link"] ?: return@mapNotNull null
                    // An entry missing either link or description is dropped, so the result can be
                    // shorter than the feed.
                    val desc = item.fields["description"] ?: return@mapNotNull null

                    RssItem(link, item.title, desc, "ПРАЙМ", "https://1prime.ru", item.date, null, null)
                }
        }
    }
}
