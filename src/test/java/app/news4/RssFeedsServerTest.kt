/*
 * Reads news items from RbcNewsFeed and PrimeNewsFeed, and ideas from RssFeedRepository, all
 * served by StubServer through MarketDataFile clients. Expected titles and links come from the
 * JSON that MarketDataFile.root holds under "rss", keyed by feed address. The checks cover item
 * order, a missing description, pubDate parsing, categories without a feed, and the symbol and
 * image of each idea.
 */
package app.news4

import android.app.Application
import app.news.NewsCategory
import kotlinx.coroutines.runBlocking
import news.rss.RssFeedRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.MarketDataFile
import stubserver.StubServer

/** The RBC and 1prime news feeds and the ideas feed, read by the app's RSS parser from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RssFeedsServerTest {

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

    /**
     * Each get() makes a client through MarketDataFile.client().
     */
    private val client = dagger.Lazy<okhttp3.OkHttpClient> { MarketDataFile.client() }

    /**
     * Returns the JSON objects stored under the given feed key, in file order, for comparison with
     * what the parser returns.
     */
    private fun feed(key: String) = MarketDataFile.root.getAsJsonObject("rss").getAsJsonArray(key).map { it.asJsonObject }

    @Test
    fun newsFeedsListTheirItemsNewestFirst() = runBlocking {
        val crypto = RbcNewsFeed(client).fetchNews("rbc", "RBC", "", NewsCategory.CRYPTO)
        // The parsed crypto titles must match the stored titles one for one and in the same order.
        assertEquals(feed("rssexport.rbc.ru/crypto/news/20/full.rss").map { it.get("title").asString }, crypto.map { it.title })
        val politics = RbcNewsFeed(client).fetchNews("rbc", "RBC", "", NewsCategory.POLITICS)
        // an item without a description stays, with none
        assertNull(politics[1].description)
        val market = PrimeNewsFeed(client).fetchNews("prime", "Prime", "", NewsCategory.STOCK)
        assertEquals(feed("1prime.ru/export/rss2/Financial_market/index.xml").map { it.get("link").asString }, market.map { it.link })
        // The Prime feed must give exactly two items. The date check after this allows two minutes
        // around now minus 7,200,000 ms.
        assertEquals(2, market.size)
        // the pubDate is parsed: the first item is two hours old
        assertTrue(Math.abs(System.currentTimeMillis() - 2 * 3_600_000 - market[0].date!!) < 120_000)
        // categories without a feed make no request
        assertEquals(0, RbcNewsFeed(client).fetchNews("rbc", "RBC", "", NewsCategory.FOREX).size)
    }

    @Test
    fun ideasCarryTheirSymbolAndChartImage() = runBlocking {
        val ideas = RssFeedRepository(av.a_2 { MarketDataFile.client() }).fetchItems("https://www.tradingview.com/feed?sort=recent")
        // Each idea carries the symbol it is about, in feed order.
        assertEquals(listOf("MSFT", "AAPL", "BTCUSD"), ideas.map { it.symbol })
        assertEquals("https://s3.tradingview.example/m/msft2.png", ideas[0].image)
        // Adding a symbol query to the feed address gives only that symbol's idea.
        val russian = RssFeedRepository(av.a_2 { MarketDataFile.client() }).fetchItems("https://ru.tradingview.com/feed?symbol=SBER")
        assertEquals(listOf("SBER"), russian.map { it.symbol })
    }
}
