/*
 * Checks that PortfolioDeleter removes one ticker's trades and holding from a portfolio, leaves
 * another ticker's alone, and marks the portfolio for recalculation. A portfolio with three bought
 * trades over two tickers is stored in the database opened by DatabaseSetup. Holdings are set up
 * for both tickers, one ticker is deleted, and the transaction repository, holding repository and
 * store are read back.
 */
package app.portfolio3

import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.market.Exchange2
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transaction2.Transaction
import calculations.HoldingRepository
import calculations.TransactionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import transaction.TransactionType
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PortfolioDeleterTest {

    /**
     * Builds a one-unit BOUGHT trade in p1, taking the symbol from the part of the ticker id after
     * the dot; "QM.ACME" gives "ACME".
     */
    private fun trade(id: String, tickerId: String) = Transaction(
        id, tickerId, "p1", Exchange2.QUOTE_MEDIA, tickerId.substringAfter('.'), 1f, 10f, 1L, 0f, 0L,
        Currency2.USD, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.BOUGHT, 1L,
    )

    @Test
    fun deletingAHoldingRemovesOnlyThatTickersTradesAndHolding() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val holdings = HoldingRepository()
        val transactions = TransactionRepository()
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                as account2.PortfolioSection,
        )
        store.storePortfolio(Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 5L, 0L, 1L))
        transactions.saveTransactions(trade("t1", "QM.ACME"), trade("t2", "QM.ACME"), trade("t3", "QM.OTHER"))
        // The test relies on this call leaving a holding for each ticker, so that the deletion's
        // effect on holdings can be seen.
        holdings.resetCalculationDates("p1", setOf("QM.ACME", "QM.OTHER"))

        // Only QM.ACME is passed, so trades t1 and t2 and that holding should go while t3 and
        // QM.OTHER stay.
        PortfolioDeleter(store, holdings, transactions).deletePortfolioHoldings("p1", "QM.ACME")

        assertEquals(listOf("t3"), transactions.getTransactions("p1").map { it.id })
        assertEquals(listOf("QM.OTHER"), holdings.loadHoldingsWithTickers("p1").map { it.tickerId })
        // The portfolio is marked for recalculation.
        assertEquals(0L, store.loadPortfolio("p1").calculationDate)
    }
}
