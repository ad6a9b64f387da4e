/*
 * Checks that TreasuryDataSource, built from TreasuryRetrofitModule's Retrofit API over
 * MarketDataFile.client(), turns the treasuries array of MarketDataFile.root into bond tickers and
 * keeps only the securities it is asked for. StubServer starts once before the class's tests and
 * stops after them.
 */
package app.fenvotix

import app.market.Exchange2
import app.model3.Ticker2
import app.network.treasury.TreasuryRetrofitModule
import com.velleto.investgeros.markets.data.type.Market
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import stubserver.MarketDataFile
import stubserver.StubServer

/** TreasuryDataSource reads the day's CSV of FenvoTixApi from the stand-in server. */
class TreasuryServerTest {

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
     * A new source is built for each test; the expected values come from MarketDataFile.root, so
     * this source has to read the same data through MarketDataFile.client().
     */
    private fun source(): TreasuryDataSource {
        val module = TreasuryRetrofitModule()
        return TreasuryDataSource(module.createTreasuryApi(module.createRetrofitBuilder(b30.g_2.d(), MarketDataFile.client())))
    }

    @Test
    fun bondsCarryTheDaysPriceAndTheChangeSinceTheDayBefore() {
        @Suppress("UNCHECKED_CAST")
        val bonds = source().fetchMarketCandles(Market.BOND).blockingFirst() as List<Ticker2>
        val expected = MarketDataFile.root.getAsJsonArray("treasuries").map { it.asJsonObject }
        // Comparing the two symbol lists checks both count and order, so the zip below pairs every
        // bond with its own entry and none is left unchecked.
        assertEquals(expected.map { it.get("cusip").asString }, bonds.map { it.symbol })
        for ((bond, data) in bonds.zip(expected)) {
            // endOfDay has to match lastPrice and dailyAccrual has to match priceChange, each
            // within 0.0001.
            assertEquals(data.get("endOfDay").asFloat, bond.lastPrice, 0.0001f)
            assertEquals(data.get("dailyAccrual").asFloat, bond.priceChange, 0.0001f)
            assertEquals(Exchange2.US_TREASURY, bond.marketRegion)
        }
    }

    @Test
    fun onlyTheAskedSecuritiesAreKeptAndAnUnknownOneGivesNothing() {
        fun ticker(cusip: String) = Ticker2(cusip, cusip, Exchange2.US_TREASURY, app.market.Currency2.USD, 0f, 0L, 0f,
            Market.BOND, null, null, 0L, null, null, 6144, null)
        @Suppress("UNCHECKED_CAST")
        val found = source().fetchCandlesForTickers(listOf(ticker("91282CJL6"), ticker("000000000")))
            .blockingFirst() as List<Any>
        // Two securities are asked for, and exactly one result is expected back.
        assertEquals(1, found.size)
    }
}
