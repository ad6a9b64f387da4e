/*
 * Wires CompositeNewsSource from a Google RSS repository and a Russian NewsRepository built over
 * three feeds, all using MarketDataFile's client, and passes it through NewsSourceModule. The
 * single test shows the routing. Russian with region RU and a category goes to the Russian feeds.
 * English, or Russian without a category, goes to the Google repository. Expected links are read
 * from the rss section of MarketDataFile, keyed by feed.
 */
package news

import android.app.Application
import app.assetdetails.NewsRepository
import app.news.NewsCategory
import app.news3.NewsModule
import app.news4.FinamNewsSource
import app.news4.PrimeNewsFeed
import app.news4.RbcNewsFeed
import googlenews.GoogleRssNewsRepository
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.MarketDataFile
import stubserver.StubServer

/** A category's news in Russian for Russia comes from the Russian feeds, everything else from Google News. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompositeNewsSourceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    private val source: NewsSource = run {
        // The Russian feeds take the client through a dagger.Lazy, while the Google repository is
        // given one directly.
        val client = dagger.Lazy<okhttp3.OkHttpClient> { MarketDataFile.client() }
        val module = NewsModule()
        val google = GoogleRssNewsRepository(module.createApi(module.createRetrofitBuilder(b30.g_2.d(), MarketDataFile.client())))
        val russian = NewsRepository(RbcNewsFeed(client), PrimeNewsFeed(client), FinamNewsSource(client))
        // Both repositories are passed as lambdas, so each is reached through its provider.
        NewsSourceModule().provideNewsSource(CompositeNewsSource({ google }, { russian }))
    }

    /**
     * Returns the links listed under the given feed key in MarketDataFile's rss section, in file
     * order.
     */
    private fun links(key: String) =
        MarketDataFile.root.getAsJsonObject("rss").getAsJsonArray(key).map { it.asJsonObject.get("link").asString }

    @Test
    fun routesByLanguageRegionAndCategory() = runBlocking {
        // ru/RU with a category: the Russian feeds, merged newest first (a failing feed adds nothing)
        assertEquals(links("1prime.ru/export/rss2/Financial_market/index.xml"),
            source.fetchNews("STOCK", "ru", "RU", NewsCategory.STOCK).map { it.link })
        // POLITICS is compared as sets, so only which links come back is checked, not their order.
        assertEquals(links("rssexport.rbc.ru/rbcnews/news/30/full.rss").toSet(),
            source.fetchNews("POLITICS", "ru", "RU", NewsCategory.POLITICS).map { it.link }.toSet())

        // any other language, or no category: a Google News search, newest first with the source named
        val english = source.fetchNews("AAPL", "en", "US", NewsCategory.STOCK)
        assertEquals(listOf("https://news.example/apple-chips", "https://news.example/apple-supplier"), english.map { it.link })
        assertEquals("Tech Daily", english[0].source)
        // The same symbol in Russian with a null category must give the English result's links, in
        // the same order.
        assertEquals(english.map { it.link }, source.fetchNews("AAPL", "ru", "RU", null).map { it.link })
    }
}
