/*
 * Calls MarketApi endpoints against StubServer and compares the replies with MarketDataFile's
 * figures, so expected prices come from the data the server serves. The api is built once, after
 * the server starts, and all three tests share it. Quotes need a token from authenticate, lookup
 * answers with pipe-separated lines, and the TMX requests cover daily candles and quotes by
 * symbol.
 */
package app.screens

import com.velleto.investgeros.markets.providers.quotemedia.data.bean.TmxBody
import com.velleto.investgeros.markets.providers.quotemedia.data.bean.TmxFreq
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import stubserver.MarketDataFile
import stubserver.StubServer

/** MarketApi (Quotemedia and the TMX GraphQL endpoint) against the stand-in server. */
class QuotemediaApiServerTest {

    companion object {
        /**
         * Set in startServer; a test reaching it before that would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var api: MarketApi

        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
            // Built only after StubServer.start. The base URL stays the quotemedia host, while
            // MarketDataFile.client() is the client passed in.
            api = a30.e0_2.b_2().c("https://app.quotemedia.com/").g(MarketDataFile.client())
                .b(c30.a_2.f(bt.d_2())).a(b30.g_2.d()).e().b(MarketApi::class.java)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    @Test
    fun quotesNeedTheTokenOfTheAuthentication() {
        // A token not issued by authenticate comes back as fault code 403 in the reply's error,
        // not as a thrown exception.
        val refused = api.getQuotes("https://web.tmxmoney.com", "RY,TD", "stale").d()
        assertEquals(403, refused.error!!.faultcode)
        val token = api.authenticate("https://web.tmxmoney.com", 0, "key").d().token!!
        // NOPE is unknown and is simply left out, so only RY and TD come back, in request order.
        val quotes = api.getQuotes("https://web.tmxmoney.com", "RY,TD,NOPE", token).d().results!!.quote
        assertEquals(listOf("RY", "TD"), quotes.map { it.symbolstring })
        assertEquals(listOf(MarketDataFile.last("RY").toFloat(), MarketDataFile.last("TD").toFloat()), quotes.map { it.pricedata.last })
        assertEquals("CAD", quotes[0].key.currency)
    }

    @Test
    fun searchLinesNameSymbolNameClassAndMarket() {
        // Blank lines are dropped. Each line splits on |, with field 1 the symbol and field 4 the
        // country code.
        val lines = api.lookup(0, "bank", 100).d().body()!!.string().lines().filter { it.isNotEmpty() }
        assertEquals(listOf("RY", "TD"), lines.map { it.split("|")[1] })
        assertEquals("CA", lines[0].split("|")[4])
    }

    @Test
    fun dailyCandlesFromTheStartDateAndNoQuoteForAnUnknownSymbol() = kotlinx.coroutines.runBlocking {
        // Nine days before today in UTC, so the daily series should match TD's last ten closes.
        val start = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(9).toString()
        val candles = api.fetchCandles(TmxBody("getTimeSeriesData", TmxBody.Variables("TD", TmxFreq.DAY, start), "")).d()
        assertEquals(MarketDataFile.closes("TD").takeLast(10).map { it.toFloat() }, candles.data.getTimeSeriesData.map { it.close })
        assertNull(api.fetchQuoteBySymbol(TmxBody("getQuoteBySymbol", TmxBody.Variables("NOPE"), "")).data.quote)
        assertEquals(14.6f, api.fetchQuoteBySymbol(TmxBody("getQuoteBySymbol", TmxBody.Variables("RY"), "")).data.quote!!.peRatio!!.toFloat())
    }
}
