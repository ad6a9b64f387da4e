/*
 * Runs the MOEX and payout interfaces against StubServer and checks the tables they parse. The
 * companion starts the server once before all tests and stops it after them. It builds both
 * interfaces once, through one client from MarketDataFile. Search, boards, candles, borders,
 * dividends and coupons are each checked, against literal values or against MarketDataFile's
 * closes.
 */
package dividends

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import stubserver.MarketDataFile
import stubserver.StubServer

/** MoexApi and BcsPayoutApi against the stand-in server: search, boards, candles, dividends. */
class MoexApiServerTest {

    companion object {
        private lateinit var api: MoexApi
        private lateinit var bcs: BcsPayoutApi

        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
            val client = MarketDataFile.client()
            val gson = bt.d_2()
            // Both interfaces come from the same builder chain with the same client and converter;
            // only the base URL and the interface class change.
            api = a30.e0_2.b_2().c("https://iss.moex.com/").g(client).b(c30.a_2.f(gson)).a(b30.g_2.d()).e()
                .b(MoexApi::class.java)
            bcs = a30.e0_2.b_2().c("https://bcs.example/").g(client).b(c30.a_2.f(gson)).a(b30.g_2.d()).e()
                .b(BcsPayoutApi::class.java)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    /**
     * Picks one named column from a table: for every data row it looks up the column's index in
     * the header and takes that cell. The name must be one of the table's columns, otherwise
     * indexOf gives -1 and the row lookup fails.
     */
    private fun column(table: com.velleto.investgeros.markets.providers.moex.data.bean.MoexDataBean, name: String) =
        table.data.map { it[table.columns.indexOf(name)] }

    @Test
    fun searchFindsSharesAndTheirPrimaryBoards() {
        // The query "ао" must find exactly SBER then GAZP, both shares whose primary board is
        // TQBR.
        val found = api.searchSecurities("ао").d().securities
        assertEquals(listOf("SBER", "GAZP"), column(found, "secid"))
        assertEquals(listOf("TQBR", "TQBR"), column(found, "primary_boardid"))
        assertEquals(listOf("stock_shares", "stock_shares"), column(found, "group"))
        // A bond code is looked up directly; its single board is TQOB on the bonds market.
        val boards = api.getSecurity("SU26238RMFS4").d().boards
        assertEquals(listOf("TQOB"), column(boards, "boardid"))
        assertEquals(listOf("bonds"), column(boards, "market"))
    }

    @Test
    fun candlesFromADateAreTheDailyClosesFromThatDate() {
        for (symbol in listOf("SBER", "GAZP")) {
            // The date is the start of the range, and 24 is the interval passed for the daily
            // candles. The closes must equal MarketDataFile.closes for the symbol, in the same
            // order.
            val candles = api.getCandles("stock", SecurityType.SHARES, TradingBoard.TQBR, symbol,
                "open,close,low,high,volume,end", 24, "2000-01-01 00:00").d().candles!!
            assertEquals(MarketDataFile.closes(symbol), column(candles, "close").map { it.toDouble() })
            // a date after the last candle gives an empty page, which ends the app's paging
            val end = column(candles, "end").last()
            // The first ten characters of the last candle's end are its date, so asking from 23:59
            // of that day leaves no candle to return.
            val next = api.getCandles("stock", SecurityType.SHARES, TradingBoard.TQBR, symbol,
                "close,end", 24, end.substring(0, 10) + " 23:59").d().candles!!
            assertTrue(next.data.isEmpty())
        }
    }

    @Test
    fun anUnknownSecurityHasNoBoardsAndNoCandleBorders() {
        assertTrue(api.getSecurity("NOPE").d().boards.data.isEmpty())
        // For an unknown code the test expects the borders table to be present but to have no
        // rows.
        val borders = api.getCandleBorders(MarketType.STOCK, SecurityType.SHARES, TradingBoard.TQBR, "NOPE").d().borders!!
        assertTrue(borders.data.isEmpty())
    }

    @Test
    fun dividendsAndCouponsComeFromTheirTables() = kotlinx.coroutines.runBlocking {
        val dividends = api.getDividendHistory("SBER").dividends
        assertEquals(listOf("33.3", "25.0"), column(dividends, "value"))
        val coupons = api.getCoupons("SU26238RMFS4").coupons
        assertEquals(3, coupons.data.size)
        // The calendar is fetched one year at a time, so this year's and last year's entries are
        // joined before searching for the SBER entry of 33.3.
        val year = java.time.Year.now().value
        // the latest SBER dividend was paid within this year or the last, with the earlier one in its history
        val sber = (bcs.getDividendCalendar(year).data + bcs.getDividendCalendar(year - 1).data)
            .first { it.secureCode == "SBER" && it.dividendValue == 33.3 }
        assertEquals(listOf(25.0), sber.previousDividends.map { it.dividendValue })
    }
}
