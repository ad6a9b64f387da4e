/*
 * Tests the Binance market provider and a merged provider that holds only that exchange. The
 * provider is wired by hand from BinanceModule's Retrofit steps over MarketDataFile's client.
 * StubServer is started once before the class and stopped after it. The expected pair names, last
 * prices and closes are read from MarketDataFile, so the assertions track the data it serves.
 */
package app.binance

import app.market.Exchange
import app.market.Period
import app.market.TimeFrame
import app.marketdata.MergedMarketProviderFactory
import app.model3.Candle
import app.model3.Ticker2
import binance.BinanceModule
import com.velleto.investgeros.markets.data.type.Market
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubserver.MarketDataFile
import stubserver.StubServer

/** Binance pairs, prices and candles, reached by region, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BinanceMarketProviderTest {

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

    private val binance = run {
        val module = BinanceModule()
        // Passes MarketDataFile.client() into the module's Retrofit builder, so requests go to the
        // server started above.
        BinanceMarketProviderFactory.createProvider(module.provideApi(module.provideRetrofitBuilder(b30.g_2.d(),
            MarketDataFile.client(), bt.Gson(com.google.gson.Gson()))))
    }
    /**
     * The merged view has a single exchange, so every request through it reaches the provider
     * above.
     */
    private val merged = MergedMarketProviderFactory.newInstance(mapOf(Exchange.BINANCE to binance))

    @Test
    fun cryptoPairsTheirPricesAndCandles() {
        // BTC comes before ETH, and pairs[0] and pairs[1] below rely on that order.
        val pairs = binance.fetchMarketCandles(Market.CRYPTO).blockingFirst() as List<Ticker2>
        assertEquals(listOf("BTC/USDT", "ETH/USDT"), pairs.map { it.companyName })
        // The expected price is converted to Float like lastPrice, with a 0.01 tolerance.
        assertEquals(MarketDataFile.last("BTC").toFloat(), pairs[0].lastPrice, 0.01f)
        // one pair is asked for alone, several through the whole list
        assertEquals(1, (merged.fetchCandlesForTickers(listOf(pairs[1])).blockingFirst() as List<*>).size)
        assertEquals(2, (merged.fetchCandlesForTickers(pairs).blockingFirst() as List<*>).size)
        // A month of daily BTC candles, whose closes must match MarketDataFile's list in order.
        val candles = merged.getRawCandles(pairs[0], Period.MONTH1, TimeFrame.D).blockingGet() as List<Candle>
        assertEquals(MarketDataFile.closes("BTC").map { it.toFloat() }, candles.map { it.close })
    }

    @Test
    fun anUnknownPairGetsBinancesError() {
        val pair = (binance.fetchMarketCandles(Market.CRYPTO).blockingFirst() as List<Ticker2>)[0]
        // Copies region and currency from a real pair, so only the unknown symbol differs; the
        // other arguments are zeros and nulls.
        val unknown = Ticker2("NOPEUSDT", "NOPE/USDT", pair.marketRegion, pair.currency, 0f, 0L, 0f, Market.CRYPTO,
            null, null, 0L, null, null, 6144, null)
        // test().await() waits for the Single to end, and single() demands exactly one error.
        val error = merged.getRawCandles(unknown, Period.MONTH1, TimeFrame.D).test().await().errors().single()
        // The error must arrive as Retrofit's HttpException with status 400; any other type fails
        // the cast.
        assertEquals(400, (error as HttpException).code())
    }
}
