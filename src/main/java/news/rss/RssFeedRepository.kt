/*
 * Downloads an RSS feed and turns its items into Idea objects. fetchItems reads the body as text
 * through a lazily built Ktor client and parses it in a second dispatcher block. Each item's HTML
 * content is then searched for a ticker and a chart image URL.
 */
package news.rss

import app.core.SuspendingDispatchers as AppDispatchers
import app.ideas.Idea
import app.rss.RssParser
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import okhttp3.OkHttpClient

class RssFeedRepository(private val httpClient: av.a_2<OkHttpClient>) {
    private val engine by lazy {
        HttpClient(OkHttp) {
            engine {
                // Ktor reuses the OkHttpClient from httpClient.get(), which is first called when
                // fetchItems first touches engine.
                preconfigured = httpClient.get()
            }
        }
    }

    private val parser by lazy {
        RssParser()
    }

    // Ticker and chart image embedded in each item's HTML content
    private val symbolRegex = Regex("<span class=\"symbol-descr\">(.*?)</span>")
    private val imageRegex = Regex("<img src=\"(https.*?\\.png)\"/>")

    /**
     * Drops any item missing link, description or content:encoded. A missing ticker or image
     * yields null instead of dropping the item.
     */
    suspend fun fetchItems(url: String): List<Idea> {
        return AppDispatchers.withSingleThread {
            engine.get(url).body<String>()
        }.let { text ->
            AppDispatchers.withDefault<List<Idea>> {
                parser.parse(text, setOf("link", "description", "content:encoded")).mapNotNull { item ->
                    val link = item.fields["link"] as String? ?: return@mapNotNull null
                    val description = item.fields["description"] as String? ?: return@mapNotNull null
                    val content = item.fields["content:encoded"] as String? ?: return@mapNotNull null

                    // Strips the wrapper only when both markers are present; otherwise the content
                    // is left unchanged.
                    val cleanContent = content.removeSurrounding("<![CDATA[", "]]>")
                    // With one capture group, last() returns that group, so "<span
                    // class=\"symbol-descr\">AAPL</span>" gives "AAPL".
                    val symbol = symbolRegex.find(cleanContent)?.groupValues?.last()

                    Idea(
                        link,
                        item.title,
                        description.replace('\r', '\n'),
                        item.date,
                        imageRegex.find(cleanContent)?.groupValues?.last(),
                        symbol
                    )
                }
            }
        }
    }

    companion object
}
