/*
 * Builds a Yahoo provider by hand from YahooModule parts and MarketDataFile's HTTP client, and
 * puts it in the merged provider under Exchange.YAHOO. The tests check quotes, daily candles,
 * payouts and an error answer against StubServer. Expected prices and closes are read from
 * MarketDataFile, so the checks follow the same data the server answers with. JUnit makes a new
 * instance for each test, so each test builds its own provider, while the server is shared across
 * the class.
 */
package app.yahoo

import app.analytics.LogcatErrorLogger
import app.market.Currency2
import app.market.Exchange
import app.market.Exchange2
import app.market.Period
import app.market.TimeFrame
import app.marketdata.MergedMarketProviderFactory
import app.model3.Candle
import app.model3.Payout
import app.model3.Ticker2
import app.model3.TickerBrief
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import app.yahoo2.YahooPrefs
import app.yahoo3.YahooModule
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.providers.yahoo.data.auth.YahooAuthService
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubserver.MarketDataFile
import stubserver.StubServer

/** Yahoo prices, candles and payouts, reached by region through the merged provider, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class YahooMarketProviderTest {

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

    /** Built as YahooModule and the factories build it; the first call signs in through the consent page. */
    private val yahoo: YahooMarketProvider = run {
        val app = RuntimeEnvironment.getApplication()
        val module = YahooModule()
        // The same cookie jar goes to the Retrofit builder and to YahooAuthService, so cookies
        // received during the consent sign-in travel with the later quote requests.
        val cookieJar = module.provideCookieJar(app)
        val api = module.provideYahooApi(module.provideRetrofitBuilder(b30.g_2.d(), MarketDataFile.client(), bt.d_2(), cookieJar))
        val logger = LogcatErrorLogger()
        YahooApiFactory.newInstance(app, logger, api, RemoteConfigManager(logger, RemoteProductSource()),
            YahooAuthService(api, YahooPrefs(app), cookieJar))
    }
    /**
     * Only Exchange.YAHOO is given a provider here.
     */
    private val merged = MergedMarketProviderFactory.newInstance(mapOf(Exchange.YAHOO to yahoo))

    /**
     * Only the symbol changes between tickers; the symbol serves as both of the first two
     * arguments, and the other arguments stay fixed.
     */
    private fun ticker(symbol: String) = Ticker2(symbol, symbol, Exchange2.YAHOO, Currency2.USD, 0f, 0L, 0f,
        Market.STOCK, null, null, 0L, null, null, 6144, null)

    @Test
    fun pricesAndCandlesOfAUsTickerComeFromYahoo() {
        val apple = ticker("AAPL")
        val microsoft = ticker("MSFT")
        // blockingIterable collects every emission, and each emission is cast to a list of briefs
        // and flattened into one list.
        val briefs = merged.fetchCandlesForTickers(listOf(apple, microsoft, ticker("NOSUCH"))).blockingIterable()
            .flatMap { it as List<TickerBrief> }
        // a symbol the server has no quote for is skipped
        assertEquals(listOf(apple.id, microsoft.id), briefs.map { it.tickerId })
        // The tolerance of 0.001 allows for converting the file's value to a float.
        assertEquals(MarketDataFile.last("AAPL").toFloat(), briefs[0].lastPrice, 0.001f)
        assertEquals(MarketDataFile.last("MSFT").toFloat(), briefs[1].lastPrice, 0.001f)

        // A month of daily candles must match the file's closes one to one and in order, and the
        // last candle must carry apple.id.
        val candles = merged.getRawCandles(apple, Period.MONTH1, TimeFrame.D).blockingGet() as List<Candle>
        val closes = MarketDataFile.closes("AAPL")
        assertEquals(closes.size, candles.size)
        assertEquals(closes.map { it.toFloat() }, candles.map { it.close })
        assertEquals(apple.id, candles.last().tickerId)
    }

    @Test
    fun payoutsListTheDeclaredDividendFirst() {
        // runBlocking is needed because fetchHistory suspends; the list is expected newest first,
        // starting with the declared 0.26.
        val payouts = runBlocking { merged.fetchHistory(ticker("AAPL")) } as List<Payout>
        assertEquals(listOf(0.26f, 0.25f, 0.25f), payouts.map { it.value })
        // its pay date is ahead, so the company has declared it
        assertFalse(payouts[0].isValueEstimated)
    }

    @Test
    fun candlesOfAnUnknownSymbolFailWithTheServersAnswer() {
        // test().await() blocks until the request ends, and single() requires exactly one error,
        // which must be the server's 404 for the unknown symbol.
        val error = merged.getRawCandles(ticker("NOSUCH"), Period.MONTH1, TimeFrame.D).test().await().errors().single()
        assertEquals(404, (error as HttpException).code())
    }
}
