package app.news4

import app.rss.RssParser
import av.CanAddFavoriteGroupUseCase
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import news.NewsSource
import okhttp3.OkHttpClient
import rss.feed.RssItem
import app.core.SuspendingDispatchers as AppDispatchers

/**
 * The third Russian feed that NewsRepository reads beside RBC and 1prime: Finam's company news, for
 * the stock category; other categories return an empty list with no request. Built like the other
 * two feeds.
 */
class FinamNewsSource(private val httpClient: CanAddFavoriteGroupUseCase<OkHttpClient>) : NewsSource {

    private val engine by lazy {
        HttpClient(OkHttp) {
            engine { preconfigured = httpClient.get() }
        }
    }

    override suspend fun fetchNews(query: String, lang: String, loc: String, category: app.news.NewsCategory?): List<RssItem> {
        if (category != app.news.NewsCategory.STOCK) return emptyList()
        val xml = AppDispatchers.withSingleThread {
            engine.get("https://www.finam.ru/analysis/conews/rsspoint/").body<String>()
        }
        return AppDispatchers.withDefault {
            RssParser().parse(xml, setOf("link", "description")).mapNotNull { item ->
                val link = item.fields["link"] ?: return@mapNotNull null
                RssItem(link, item.title, item.fields["description"], "Финам", "https://www.finam.ru", item.date, null, null)
            }
        }
    }
}
