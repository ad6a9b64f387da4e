/*
 * Serves news for the crypto and politics categories by downloading a fixed RSS feed for each and
 * mapping its entries to RssItem objects. fetchNews chooses the URL, and fetchFeed downloads the
 * XML inside withSingleThread through a lazily built Ktor client over the injected OkHttpClient.
 * It then parses the XML inside withDefault.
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

class RbcNewsFeed(private val httpClient: CanAddFavoriteGroupUseCase<OkHttpClient>) : NewsSource {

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

        // Other parameters are unused; a null category, or any other category, yields an empty
        // list without any network call.
        return when (category) {

            app.news.NewsCategory.CRYPTO ->
                fetchFeed("https://rssexport.rbc.ru/crypto/news/20/full.rss")

            app.news.NewsCategory.POLITICS ->
                fetchFeed("https://rssexport.rbc.ru/rbcnews/news/30/full.rss")

            else -> emptyList()
        }
    }

    suspend fun fetchFeed(url: String): List<RssItem> {

        val xml = AppDispatchers.withSingleThread {
            engine.get(url).body<String>()
        }

        return AppDispatchers.withDefault {

            // Only link and description are requested as extra fields; title and date are read
            // from the parsed item directly.
            feedClient.parse(xml, setOf("link", "description"))
                .mapNotNull { item ->

                    val link = item.fields["link"] ?: return@mapNotNull null
                    // Unlike a missing link, a missing description does not drop the entry: desc
                    // stays null and is passed to RssItem as is.
                    val desc = item.fields["description"]

                    RssItem(link, item.title, desc, "РБК", "https://www.rbc.ru", item.date, null, null)
                }
        }
    }
}
