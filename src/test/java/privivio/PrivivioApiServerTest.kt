/*
 * Exercises PrivivioApi against the local StubServer, comparing search, price and history answers
 * with the values MarketDataFile holds for the same symbols. The server and the API client are
 * built once for the class and torn down after all tests.
 */
package privivio

import com.velleto.investgeros.markets.providers.privivio.data.bean.PrivivioMarketType
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import stubserver.MarketDataFile
import stubserver.StubServer

/** PrivivioApi against the stand-in server: search, prices and history by ISIN. */
class PrivivioApiServerTest {

    companion object {
        private lateinit var api: PrivivioApi

        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
            // The API is built only after the server has started.
            api = a30.e0_2.b_2().c("https://privivio.example/").g(MarketDataFile.client())
                .b(c30.a_2.f(bt.d_2())).a(b30.g_2.d()).e().b(PrivivioApi::class.java)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    private val apple = "US0378331005"
    private val microsoft = "US5949181045"

    @Test
    fun searchAndPricesByIsin() = runBlocking {
        val found = api.searchInstruments("corporation").d().first()
        // Only the Microsoft instrument matches "corporation".
        assertEquals(listOf(microsoft), found.map { it.isin })
        assertEquals(PrivivioMarketType.EQUITY, found[0].type)
        val prices = api.getPrices("$apple,$microsoft,XX0000000000")
        // An ISIN the server doesn't know is dropped from the answer, and the known ones keep the
        // order they were requested in.
        assertEquals(listOf(apple, microsoft), prices.map { it.isin })
        assertEquals(listOf(MarketDataFile.last("AAPL").toFloat(), MarketDataFile.last("MSFT").toFloat()), prices.map { it.lastPrice })
    }

    @Test
    fun historyBetweenTwoTimesAndNoDataForAnUnknownIsin() = runBlocking {
        // History bounds are in epoch seconds.
        val now = System.currentTimeMillis() / 1000
        for ((isin, symbol) in listOf(apple to "AAPL", microsoft to "MSFT")) {
            // A window of four days (4 × 86400 s) gives the last four daily closes.
            val history = api.getHistory(isin, "D", now - 4 * 86400, now)
            assertEquals(MarketDataFile.closes(symbol).takeLast(4).map { it.toFloat() }, history.close)
            assertEquals(4, history.time!!.size)
        }
        // the app then asks again with the XFRA prefix
        assertNull(api.getHistory("XX0000000000", "D", now - 4 * 86400, now).time)
    }
}
