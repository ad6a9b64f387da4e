/*
 * Exercises the Privivio market provider end to end against StubServer, which runs once for the
 * whole class. The provider is a Retrofit API from PrivivioModule, handed to NoteSourceFactory;
 * MergedMarketProviderFactory wraps it under Exchange.PRIVIVIO for candle calls. Each test chains
 * its steps: a search result feeds lookupItem, and the looked-up ticker feeds the candle calls.
 * Expected prices and closes are read from MarketDataFile rather than written into the test, so
 * changing that data file does not break the assertions.
 */
package privivio

import app.analytics.LogcatErrorLogger
import app.market.Currency2
import app.market.Exchange
import app.market.Exchange2
import app.market.Period
import app.market.TimeFrame
import app.marketdata.MergedMarketProviderFactory
import app.model3.Candle
import app.model3.SearchItem
import app.model3.Ticker2
import app.model3.TickerBrief
import app.privivio.PrivivioModule
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import com.velleto.investgeros.markets.data.type.Market
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.MarketDataFile
import stubserver.StubServer

/** Privivio search, lookup, prices and candles (isin as the symbol), reached by region, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PrivivioMarketProviderTest {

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
     * JUnit 4 makes a new test instance per test method, so this wiring runs again for each test.
     */
    private val privivio = run {
        val app = RuntimeEnvironment.getApplication()
        val logger = LogcatErrorLogger()
        val remoteConfig = RemoteConfigManager(logger, RemoteProductSource())
        val module = PrivivioModule()
        val api = module.createPrivivioApi(module.createRetrofitBuilder(app,
            PrivivioInterceptorFactory.newInstance(PrivivioHeadersFactory.newInstance(app, remoteConfig)),
            b30.g_2.d(), MarketDataFile.client(), bt.d_2()))
        NoteSourceFactory.newInstance(logger, api, remoteConfig)
    }
    /**
     * PRIVIVIO is the only entry, so the merged provider's candle calls here can only go to this
     * provider.
     */
    private val merged = MergedMarketProviderFactory.newInstance(mapOf(Exchange.PRIVIVIO to privivio))

    @Test
    fun aFoundIsinGivesItsTickerPricesAndCandles() {
        // The search answers with an ISIN, while the data file keys the same stock as AAPL. For
        // lastPrice and the closes to match, the provider has to carry data between the two
        // identifiers.
        val found = privivio.search2("Apple", mutableSetOf(Market.STOCK)).blockingFirst() as List<SearchItem>
        assertEquals(listOf("US0378331005"), found.map { it.symbol })
        val apple = privivio.lookupItem(found[0]).blockingGet()
        assertEquals(MarketDataFile.last("AAPL").toFloat(), apple.lastPrice, 0.001f)

        // One ticker in, so exactly one brief is expected, carrying that ticker's id.
        val briefs = merged.fetchCandlesForTickers(listOf(apple)).blockingFirst() as List<TickerBrief>
        assertEquals(listOf(apple.id), briefs.map { it.tickerId })
        // Closes must match the file's list element by element and in the same order, oldest
        // first.
        val candles = merged.getRawCandles(apple, Period.MONTH1, TimeFrame.D).blockingGet() as List<Candle>
        assertEquals(MarketDataFile.closes("AAPL").map { it.toFloat() }, candles.map { it.close })
    }

    @Test
    fun anExcludedMarketOrAnUnknownIsinFindsNothing() {
        // The same query that finds Apple as a STOCK must find nothing when only ETF is allowed.
        assertTrue((privivio.search2("Apple", mutableSetOf(Market.ETF)).blockingFirst() as List<*>).isEmpty())
        // the server has no price for it, so the lookup has no first price to read
        privivio.lookupItem(SearchItem("XX0000000000", "None", "Privivio", Market.STOCK,
            Exchange.PRIVIVIO, null, null, null, 0xE0, null)).test().await().assertError(NoSuchElementException::class.java)
        // no history, with or without the XFRA: prefix: no candles
        val unknown = Ticker2("XX0000000000", "None", Exchange2.PRIVIVIO, Currency2.EUR, 0f, 0L, 0f, Market.STOCK,
            null, null, 0L, null, null, 6144, null)
        // blockingGet returning an empty list rather than an error is part of what is checked
        // here.
        val candles = merged.getRawCandles(unknown, Period.MONTH1, TimeFrame.D).blockingGet() as List<*>
        assertTrue(candles.isEmpty())
    }
}
