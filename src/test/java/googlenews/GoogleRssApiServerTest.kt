/*
 * Builds GoogleRssApi through NewsModule's own builder with MarketDataFile's client, against
 * StubServer started once for the class. Searches must return the matching items in order, with
 * each source's name and URL. A query that matches nothing yields a null item list, not an empty
 * one.
 */
package googlenews

import app.news3.NewsModule
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import stubserver.MarketDataFile
import stubserver.StubServer

/** GoogleRssApi, as NewsModule builds it, searches the stand-in server's news. */
class GoogleRssApiServerTest {

    companion object {
        private lateinit var api: GoogleRssApi

        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
            val module = NewsModule()
            api = module.createApi(module.createRetrofitBuilder(b30.g_2.d(), MarketDataFile.client()))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    @Test
    fun aSearchListsTheMatchingNewsWithTheirSources() = runBlocking {
        // The same three locale arguments go with every query here; only the search words change.
        val items = api.fetchFeed("AAPL", "en", "US", "US:en").items
        assertEquals(listOf("https://news.example/apple-chips", "https://news.example/apple-supplier"), items.map { it.link })
        assertEquals(listOf("Tech Daily", "Market Wire"), items.map { it.source.source })
        assertEquals("https://wire.example", items[1].source.url)
        val cloud = api.fetchFeed("microsoft cloud", "en", "US", "US:en").items
        assertEquals(listOf("Microsoft expands its cloud business"), cloud.map { it.title })
        assertNull(api.fetchFeed("no such words", "en", "US", "US:en").items)
    }
}
