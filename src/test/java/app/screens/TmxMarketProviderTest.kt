/*
 * Checks the TMX provider that ScreenFactory builds, and a merged provider that maps
 * Exchange.QUOTEMEDIA to it, against StubServer. One test follows the Royal search hit through
 * lookup, candle briefs, raw candles and dividend history. The other expects
 * NotSupportedMarketException for an unknown symbol and an empty list for one-minute candles. Each
 * test instance builds its own provider chain, while the server starts once per class.
 */
package app.screens

import app.analytics.LogcatErrorLogger
import app.market.Exchange
import app.market.Period
import app.market.TimeFrame
import app.marketdata.MergedMarketProviderFactory
import app.model3.Candle
import app.model3.Payout
import app.model3.SearchItem
import app.model3.TickerBrief
import app.quotes.di.QuoteModule
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException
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

/** Quotemedia/TMX search, lookup, prices, candles and dividends, reached by region, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TmxMarketProviderTest {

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
     * Calls the QuoteModule provider methods directly and passes MarketDataFile's client; the
     * other arguments are passed as they stand.
     */
    private val tmx = run {
        val module = QuoteModule()
        val api = module.provideQuoteApi(module.provideRetrofitBuilder(b30.g_2.d(), MarketDataFile.client(),
            bt.Gson(com.google.gson.Gson())))
        ScreenFactory.newInstance(LogcatErrorLogger(), api, RuntimeEnvironment.getApplication())
    }
    /**
     * The merged provider knows one exchange, QUOTEMEDIA, mapped to tmx.
     */
    private val merged = MergedMarketProviderFactory.newInstance(mapOf(Exchange.QUOTEMEDIA to tmx))

    @Test
    fun aFoundSymbolGivesItsTickerPricesCandlesAndDividends() {
        // The first emission is cast to a list of SearchItem; only RY matches Royal.
        val found = tmx.search2("Royal", null).blockingFirst() as List<SearchItem>
        assertEquals(listOf("RY"), found.map { it.symbol })
        val royal = tmx.lookupItem(found[0]).blockingGet()
        // The 0.001 tolerance allows for float rounding between the file's value and the parsed
        // price.
        assertEquals(MarketDataFile.last("RY").toFloat(), royal.lastPrice, 0.001f)

        val briefs = merged.fetchCandlesForTickers(listOf(royal)).blockingFirst() as List<TickerBrief>
        assertEquals(listOf(royal.id), briefs.map { it.tickerId })
        val candles = merged.getRawCandles(royal, Period.MONTH1, TimeFrame.D).blockingGet() as List<Candle>
        assertEquals(MarketDataFile.closes("RY").map { it.toFloat() }, candles.map { it.close })
        // fetchHistory suspends, so runBlocking waits for it. RY is expected to pay 1.48 and then
        // 1.42, in that order.
        val payouts = runBlocking { merged.fetchHistory(royal) } as List<Payout>
        assertEquals(listOf(1.48f, 1.42f), payouts.map { it.value })
    }

    @Test
    fun anUnknownSymbolOrIntervalIsNotSupported() {
        // Same shape as a search hit, but with a symbol the server does not know.
        tmx.lookupItem(SearchItem("NOPE", "None", "CA", Market.STOCK, Exchange.QUOTEMEDIA, null, null, null, 0xE0, null))
            .test().await().assertError(NotSupportedMarketException::class.java)
        // one-minute candles have no TMX frequency: the merged provider answers with none
        val royal = tmx.lookupItem(SearchItem("RY", "Royal", "CA", Market.STOCK, Exchange.QUOTEMEDIA, null, null, null, 0xE0, null)).blockingGet()
        assertTrue((merged.getRawCandles(royal, Period.DAY, TimeFrame.M1).blockingGet() as List<*>).isEmpty())
    }
}
