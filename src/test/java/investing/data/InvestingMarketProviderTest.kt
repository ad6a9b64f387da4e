/*
 * Builds the Investing provider through ApiImplFactory from NetworkModule's web and mobile APIs,
 * which share one MarketDataFile client. It then wraps that provider in a merged provider built
 * from a map holding only Exchange.INVESTING. The first test follows a search hit to a looked-up
 * ticker, and from there to prices, candles and payouts. Search and lookup are called on the
 * Investing provider directly, and the rest go through the merged one. The second test shows that
 * a hand-built ticker gets no prices or candles.
 */
package investing.data

import app.analytics.LogcatErrorLogger
import app.market.Currency2
import app.market.Exchange
import app.market.Exchange2
import app.market.Period
import app.market.TimeFrame
import app.marketdata.MergedMarketProviderFactory
import app.model3.Candle
import app.model3.Payout
import app.model3.SearchItem
import app.model3.Ticker2
import app.model3.TickerBrief
import com.velleto.investgeros.markets.data.type.Market
import kotlinx.coroutines.runBlocking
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

/** Investing search, lookup, prices, candles and dividends (by pair id), reached by region, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class InvestingMarketProviderTest {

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

    private val investing = run {
        val app = RuntimeEnvironment.getApplication()
        val module = NetworkModule()
        val client = MarketDataFile.client()
        // The web and mobile APIs are built with the same client, each with its own Gson wrapper.
        ApiImplFactory.provideImpl(app, LogcatErrorLogger(),
            module.provideWebApi(app, b30.g_2.d(), client, bt.Gson(com.google.gson.Gson())),
            module.provideMobileApi(app, b30.g_2.d(), client, bt.Gson(com.google.gson.Gson())))
    }
    private val merged = MergedMarketProviderFactory.newInstance(mapOf(Exchange.INVESTING to investing))

    @Test
    fun aFoundPairGivesItsTickerPricesCandlesAndDividends() {
        val found = investing.search2("inc", null).blockingFirst() as List<SearchItem>
        assertEquals(listOf("AAPL"), found.map { it.symbol })
        val apple = investing.lookupItem(found[0]).blockingGet()
        // The looked-up id joins the exchange code, pair id 6408 and the symbol with dots.
        assertEquals("${Exchange2.INVESTING.code}.6408.AAPL", apple.id)
        assertEquals(Currency2.USD, apple.currency)

        val briefs = merged.fetchCandlesForTickers(listOf(apple)).blockingFirst() as List<TickerBrief>
        // lastPrice is a Float, so the expected Double is converted and compared within 0.001.
        assertEquals(MarketDataFile.last("AAPL").toFloat(), briefs.single().lastPrice, 0.001f)
        val candles = merged.getRawCandles(apple, Period.MONTH1, TimeFrame.D).blockingGet() as List<Candle>
        assertEquals(MarketDataFile.closes("AAPL").map { it.toFloat() }, candles.map { it.close })
        // fetchHistory is run inside runBlocking; the three values must equal the dividends the
        // mobile API reports for pair 6408.
        val payouts = runBlocking { merged.fetchHistory(apple) } as List<Payout>
        assertEquals(listOf(0.25f, 0.25f, 0.26f), payouts.map { it.value })
    }

    @Test
    fun aTickerWithoutPairIdGetsNoPricesOrCandles() {
        // Built by hand rather than by lookup, with nulls in the optional fields, so it lacks the
        // id form that a lookup produces.
        val noPair = Ticker2("AAPL", "Apple", Exchange2.INVESTING, Currency2.USD, 0f, 0L, 0f, Market.STOCK,
            null, null, 0L, null, null, 6144, null)
        // Neither call fails: they give an empty stream and an empty list for this ticker.
        assertTrue(merged.fetchCandlesForTickers(listOf(noPair)).blockingIterable().none())
        assertTrue((merged.getRawCandles(noPair, Period.MONTH1, TimeFrame.D).blockingGet() as List<*>).isEmpty())
    }
}
