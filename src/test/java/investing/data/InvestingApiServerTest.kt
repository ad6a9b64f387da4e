/*
 * Builds ChartSearchApi and ScreenApi once for the class, after StubServer starts, through one
 * builder chain that differs only in the URL passed in. The tests check search results, quotes,
 * candles and dividends against MarketDataFile. fetchScreen in the second test is called directly
 * inside runBlocking, unlike the other calls.
 */
package investing.data

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import stubserver.MarketDataFile
import stubserver.StubServer

/** The Investing ChartSearchApi (web) and ScreenApi (mobile) against the stand-in server. */
class InvestingApiServerTest {

    companion object {
        private lateinit var web: ChartSearchApi
        private lateinit var mobile: ScreenApi

        /**
         * Both APIs share this chain, and both use MarketDataFile's client; only the URL argument
         * differs.
         */
        private fun builder(url: String) = a30.e0_2.b_2().c(url).g(MarketDataFile.client())
            .b(c30.a_2.f(bt.d_2())).a(b30.g_2.d()).e()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
            web = builder("https://investing-web.example/").b(ChartSearchApi::class.java)
            mobile = builder("https://investing-mobile.example/").b(ScreenApi::class.java)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    /**
     * The same header map is sent with every request.
     */
    private val headers = mapOf("x-meta-ver" to "14")

    @Test
    fun searchThenQuotesOfThePairs() {
        val quotes = web.searchPairs(headers, "inc").d().quotes
        assertEquals(listOf("AAPL"), quotes.map { it.symbol })
        assertEquals("Equities", quotes[0].rawType)
        val screen = mobile.fetchScreens(headers, "6408,252,1", true).d().data.first().screenData
        // The request names 6408, 252 and 1, yet only two attrs come back, in the order asked;
        // pair 1 is unknown, as the last check of the next test confirms.
        assertEquals(listOf(6408, 252), screen.attrs!!.map { it.pairId })
        // last arrives as text with thousands separators, so the commas are stripped before
        // parsing; for example, 1,234.5 becomes 1234.5 and is compared with MarketDataFile's
        // number.
        assertEquals(listOf(MarketDataFile.last("AAPL"), MarketDataFile.last("MSFT")),
            screen.additional!!.map { it.last.replace(",", "").toDouble() })
    }

    @Test
    fun candlesAndDividendsOfAPair() = runBlocking {
        val candles = web.fetchCandles(headers, 252, "86400").d().candles
        // Index 4 of each candle row for pair 252 must match the MSFT closes from MarketDataFile,
        // in order.
        assertEquals(MarketDataFile.closes("MSFT"), candles.map { it[4].toDouble() })
        val dividends = mobile.fetchScreen(headers, 6408).data.first().screenData.quarterly!!
        assertEquals(listOf("0.25", "0.25", "0.26"), dividends.map { it.dividend })
        // an unknown pair has no quotes
        assertEquals(0, mobile.fetchScreens(headers, "1", true).d().data.first().screenData.attrs!!.size)
    }
}
