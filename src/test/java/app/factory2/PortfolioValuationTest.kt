/*
 * Checks how PortfolioValuation turns trades into positions and how the store values them. setUp
 * writes ticker QM.ACME (price 40) and a USD cash position straight into Realm, stores portfolio
 * p1 and resets both holdings' calculation dates. The test saves two buys and a sell, then checks
 * the stock lot left open, the cash balance and the portfolio's market value after
 * refreshAllMarketValues.
 */
package app.factory2

import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.database.DatabaseSetup
import app.mapping.TickerMapper
import app.market.Currency2
import app.market.Exchange2
import app.model3.Ticker2
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transaction2.Transaction
import calculations.HoldingRepository
import calculations.TransactionRepository
import cash.CashPositionFactory
import com.velleto.investgeros.markets.data.type.Market
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import transaction.TransactionType
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PortfolioValuationTest {
    private val holdings = HoldingRepository()
    private val transactions = TransactionRepository()
    private val valuation = PortfolioValuation(holdings, transactions)
    /**
     * The PortfolioSection is a proxy whose every method returns null.
     */
    private val store = PortfolioStore(
        PortfolioTransactionsRepository(),
        HoldingsValuation(valuation, CurrencyPairRepo()),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
            as account2.PortfolioSection,
    )
    /**
     * The 40f is the price the market value is computed from, and the last argument, QM.ACME, is
     * the id used as the trades' ticker.
     */
    private val stock = Ticker2("ACME", "Acme", Exchange2.QUOTE_MEDIA, Currency2.USD, 40f, 0L, 1.5f, Market.STOCK, null, null, 0L, null, "QM.ACME")
    /**
     * USD cash position; the trades settle into it.
     */
    private val cash = CashPositionFactory.INSTANCE.createPosition(Currency2.USD)

    @Before
    fun setUp() = runBlocking {
        // The database must be initialised before the Realm writes below; insertOrUpdate replaces
        // any existing ticker with the same id.
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(TickerMapper.INSTANCE.toEntity(stock))
                it.insertOrUpdate(TickerMapper.INSTANCE.toEntity(cash))
            }
        }
        store.storePortfolio(Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        // Resets the calculation dates of both the stock and the cash holdings of p1 before any
        // trade exists.
        holdings.resetCalculationDates("p1", setOf(stock.id, cash.id))
    }

    /**
     * Every trade is in QM.ACME for p1 with close price 0 and close time 0, and its creation time
     * equals its trade date, so the dates 1, 2 and 3 order the lots.
     */
    private fun trade(id: String, type: TransactionType, amount: Float, price: Float, date: Long) = Transaction(
        id, stock.id, "p1", Exchange2.QUOTE_MEDIA, "ACME", amount, price, date, 0f, 0L,
        Currency2.USD, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), type, date,
    )

    @Test
    fun soldSharesLeaveTheOldestLotsFirst_andTheTradesSettleInCash() = runBlocking {
        transactions.saveTransactions(
            trade("t1", TransactionType.BOUGHT, 10f, 10f, 1L),
            trade("t2", TransactionType.BOUGHT, 10f, 20f, 2L),
            trade("t3", TransactionType.SOLD, 15f, 30f, 3L),
        )

        // One position per ticker id, so the stock and the cash can be looked up separately.
        val positions = valuation.loadPositions("p1", true).associateBy { it.tickerId }

        // 15 sold take all of the first lot and 5 of the second, so 5 remain at 20.
        assertEquals(5f, positions.getValue(stock.id).amountOfOpened, 1e-4f)
        assertEquals(20f, positions.getValue(stock.id).averageOpenPrice, 1e-4f)
        // Cash: -100 - 200 + 450.
        assertEquals(150f, positions.getValue(cash.id).amountOfOpened, 1e-4f)
        // The portfolio's totals are the stored holdings valued at the last price (5 x 40 + 150).
        store.refreshAllMarketValues()
        assertEquals(350f, store.loadPortfolio("p1").marketValue, 1e-3f)
    }
}
