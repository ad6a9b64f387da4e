/*
 * Reaches MOEX data through the same chain the app's factories build. The API comes from
 * NetworkModule, the ticker lists and search repository are built on it, and SecurityListProvider
 * is built from those. The provider then goes into MergedMarketProvider as a ticker source and
 * into the composite search provider as a history source. Every request goes through
 * MarketDataFile's client to StubServer, which runs once for the whole class. The tests cover
 * search results, latest prices, daily closes, bond prices scaled by face value, and the error for
 * a symbol with no board.
 */
package dividends

import app.analytics.LogcatErrorLogger
import app.market.Currency2
import app.market.Exchange
import app.market.Exchange2
import app.market.Period
import app.market.TimeFrame
import app.marketdata.CompositeSearchProviderFactory
import app.marketdata.MergedMarketProviderFactory
import app.model3.Bond
import app.model3.Candle
import app.model3.Price
import app.model3.SearchItem
import app.model3.Ticker2
import app.model3.TickerBrief
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.exceptions.MarketDataNotAvailableNowException
import dagger.internal.DoubleCheck
import moex.search.MoexTickerRepositoryFactory
import moex.search.MoexTickerRepositoryProvider
import network.HistorySourceFactory
import network.MoexApiFactory
import network.NetworkModule
import network.TickerSourceFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.MarketDataFile
import stubserver.StubServer

/** MOEX search, quotes and candles, reached through the merged and composite providers, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MoexMarketProviderTest {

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

    /** Built as NetworkModule and the factories build it. */
    private val module = NetworkModule()
    /**
     * The dividend source is a lazy that throws when read, so any path in these tests that asks
     * for dividends fails.
     */
    private val moex: MoexMarketProvider = run {
        val api = MoexApiFactory.provideMoexApi(module, module.createRetrofitBuilder(b30.g_2.d(), MarketDataFile.client(), bt.d_2()))
        val tickerLists = MoexTickerRepositoryFactory.newInstance(api)
        val search = MoexTickerRepositoryProvider.createRepository(api, tickerLists,
            RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource()))
        SecurityListProvider.newInstance(api, tickerLists, search, DoubleCheck.lazy { error("no dividends asked") })
    }
    /**
     * Only MOEX is mapped, so the merged provider serves MOEX tickers and nothing else here.
     */
    private val merged = MergedMarketProviderFactory.newInstance(mapOf(Exchange.MOEX to TickerSourceFactory.provideTickerSource(module, moex)))

    /**
     * A MOEX stock in roubles named by its symbol, with price and dates at zero. The last price
     * checked below therefore has to come from the server.
     */
    private fun ticker(symbol: String) = Ticker2(symbol, symbol, Exchange2.MOEX, Currency2.RUB, 0f, 0L, 0f,
        Market.STOCK, null, null, 0L, null, null, 6144, null)

    @Test
    fun searchQuotesAndCandlesOfMoexShares() {
        val searcher = CompositeSearchProviderFactory.newInstance(mapOf(Exchange.MOEX to HistorySourceFactory.provideHistorySource(module, moex)))
        // The search result is the final emission of the stream, taken as the full list.
        val found = searcher.search2("ао", null).blockingIterable().last() as List<SearchItem>
        assertEquals(listOf("SBER", "GAZP"), found.map { it.symbol })

        val sber = ticker("SBER")
        val gazp = ticker("GAZP")
        // Each emission is a list of briefs; flattening every emission gathers all briefs before
        // checking that both tickers got one.
        val briefs = merged.fetchCandlesForTickers(listOf(sber, gazp)).blockingIterable().flatMap { it as List<TickerBrief> }
        assertEquals(setOf(sber.id, gazp.id), briefs.map { it.tickerId }.toSet())
        // The float last price must match MarketDataFile's last SBER value to within 0.001.
        assertEquals(MarketDataFile.last("SBER").toFloat(), briefs.first { it.tickerId == sber.id }.lastPrice, 0.001f)

        // One month of daily candles; the closes must match MarketDataFile's SBER closes in order.
        val candles = merged.getRawCandles(sber, Period.MONTH1, TimeFrame.D).blockingGet() as List<Candle>
        assertEquals(MarketDataFile.closes("SBER").map { it.toFloat() }, candles.map { it.close })
    }

    @Test
    fun bondPricesAreTheQuotedPercentOfTheFaceValue() {
        // The Bond carries a face value of 1000.
        val bond = Ticker2("SU26238RMFS4", "OFZ", Exchange2.MOEX, Currency2.RUB, 0f, 0L, 0f,
            Market.BOND, null, Bond(null, null, null, null, 1000f, null), 0L, null, null, 6144, null)
        val prices = merged.getCandles(bond, Period.MONTH1, TimeFrame.D).blockingGet() as List<Price>
        // Each quoted close is a percent of the 1000 face value, so price = close × 1000 / 100 =
        // close × 10. For example, a quote of 98.5 gives 985.
        assertEquals(MarketDataFile.closes("SU26238RMFS4").map { it.toFloat() * 10 }, prices.map { it.value })
    }

    @Test
    fun anUnknownSymbolHasNoBoardToReadCandlesFrom() {
        // test().await() waits for the stream to finish; exactly one error must be reported.
        val error = merged.getRawCandles(ticker("NOPE"), Period.MONTH1, TimeFrame.D).test().await().errors().single() as Throwable
        assertTrue(error is MarketDataNotAvailableNowException)
        assertTrue(error.message!!.contains("Cannot get market and board for ticker 'NOPE'"))
    }
}
