/*
 * Calls CoingeckoApi directly through a Retrofit client built once for the class, with
 * MarketDataFile.client() as its HTTP client, and checks the answers against the closes
 * MarketDataFile holds for each coin. Unknown coin ids are left out of the price map and give a
 * 404 for candles.
 */
package app.markets.coingecko

import com.velleto.investgeros.markets.providers.crypto.coingecko.data.bean.CoingeckoPriceBean
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.HttpException
import stubserver.MarketDataFile
import stubserver.StubServer

/** CoingeckoApi and its price bean against the stand-in server. */
class CoingeckoApiServerTest {

    companion object {
        private lateinit var api: CoingeckoApi

        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
            // The API is kept in a lateinit and built only after StubServer.start(), so every test
            // uses a client that reaches the running server.
            api = a30.e0_2.b_2().c("https://api.coingecko.com/").g(MarketDataFile.client())
                .b(c30.a_2.f(bt.d_2())).a(b30.g_2.d()).e().b(CoingeckoApi::class.java)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    @Test
    fun pricesOfKnownCoinsInTheAskedCurrency() {
        // The unknown "nocoin" id is asked for along with the two known coins and must be absent
        // from the keys.
        val prices = api.fetchPrices("bitcoin,ethereum,nocoin", "usd").d()
        assertEquals(setOf("bitcoin", "ethereum"), prices.keys)
        for ((id, symbol) in listOf("bitcoin" to "BTC", "ethereum" to "ETH")) {
            val bean = CoingeckoPriceBean.fromJsonElement(prices.getValue(id), "usd")
            val closes = MarketDataFile.closes(symbol)
            // The bean's price must equal the last stored close within 0.01. The change is derived
            // from a percentage, so it gets a looser 0.5 tolerance.
            assertEquals(closes.last().toFloat(), bean.price, 0.01f)
            // the absolute change the bean derives from the percent is the change since yesterday
            assertEquals((closes.last() - closes[closes.size - 2]).toFloat(), bean.getChange(), 0.5f)
        }
        assertEquals(listOf("bitcoin", "ethereum"), api.fetchCoinList().d().map { it.id })
    }

    @Test
    fun candlesOfTheAskedDaysAndNotFoundForAnUnknownCoin() {
        val candles = api.fetchOhlc("bitcoin", "usd", 7).d()
        // Column 4 of each OHLC row is the close. The candles must equal the same number of final
        // closes, in order.
        assertEquals(MarketDataFile.closes("BTC").takeLast(candles.size), candles.map { it[4].toDouble() })
        // Seven days may yield seven or eight candles.
        assertTrue(candles.size in 7..8)
        try {
            api.fetchOhlc("nocoin", "usd", 7).d()
            fail()
        } catch (e: HttpException) {
            // Retrofit throws HttpException for a non-2xx answer; here it must carry code 404.
            assertEquals(404, e.code())
        }
    }
}
