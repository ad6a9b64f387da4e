/*
 * Stores one bought transaction of 10 QM.ACME opened at 30 and closed at 36 in p1. It then runs
 * HoldingScaler.rescaleHoldings with factor 3 in both directions and checks the amount and prices
 * after each run. After the split it also checks that the holding's calculationDate is 0.
 */
package app.factories

import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.cache.PortfolioHoldingUpdater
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
class HoldingScalerTest {

    @Test
    fun aSplitMultipliesTheAmountAndDividesThePrices_andAReverseSplitUndoesIt() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val holdings = HoldingRepository()
        val transactions = TransactionRepository()
        val valuation = PortfolioValuation(holdings, transactions)
        // The PortfolioSection is a proxy whose every method returns null.
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(valuation, CurrencyPairRepo()),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                as account2.PortfolioSection,
        )
        // Portfolio p1 in USD with zero fees.
        store.storePortfolio(Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        // Amount 10, open price 30 at time 1, close price 36 at time 2.
        transactions.saveTransactions(
            Transaction("t1", "QM.ACME", "p1", Exchange2.QUOTE_MEDIA, "ACME", 10f, 30f, 1L, 36f, 2L,
                Currency2.USD, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.BOUGHT, 1L),
        )
        val scaler = HoldingScaler(transactions, PortfolioHoldingUpdater(holdings, store))

        // The screen passes the portfolio first; SPLIT is the inverse scaling.
        scaler.rescaleHoldings("p1", "QM.ACME", 3f, true)
        // With true the amount is multiplied and the prices divided: 10 x 3 = 30, 30 / 3 = 10 and
        // 36 / 3 = 12.
        val split = transactions.getTransaction("t1")
        assertEquals(30f, split.amount, 1e-4f)
        assertEquals(10f, split.openPrice, 1e-4f)
        assertEquals(12f, split.closePrice, 1e-4f)
        // The holding's calculationDate is 0 after rescaling.
        assertEquals(0L, holdings.loadHoldingsWithTickers("p1", "QM.ACME").single().calculationDate)

        // With false the same factor works the other way: 30 / 3 = 10 shares and 10 x 3 = 30 open
        // price, restoring the original values.
        scaler.rescaleHoldings("p1", "QM.ACME", 3f, false)
        assertEquals(10f, transactions.getTransaction("t1").amount, 1e-4f)
        assertEquals(30f, transactions.getTransaction("t1").openPrice, 1e-4f)
    }
}
