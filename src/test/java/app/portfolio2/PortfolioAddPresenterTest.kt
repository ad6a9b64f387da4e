/*
 * Checks that PortfolioAddPresenter's done action creates a portfolio, shows it on the dashboard
 * and records the starting balance as a single cash position. The presenter is built from
 * PortfolioCreator and two lazily built collaborators over the same repositories the test reads.
 * Completion is observed only through completeSubject, with the main looper pumped until it fires.
 * After that the store, dashboard and PortfolioValuation are read back directly.
 */
package app.portfolio2

import android.os.Looper
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.cache.PortfolioHoldingUpdater
import app.dashboard3.DashboardRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.portfolio.di.HoldingsValuation
import app.portfolio3.TickerListLoader
import app.portfolio5.PortfolioCreator
import app.transaction2.BrokerFee
import calculations.HoldingRepository
import calculations.TransactionRepository
import kotlinx.coroutines.runBlocking
import oj.Presenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PortfolioAddPresenterTest {

    @Test
    fun aNewPortfolioIsStoredWithItsInitialBalanceAsCash_andShownOnTheDashboard() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val holdings = HoldingRepository()
        val transactions = TransactionRepository()
        val valuation = PortfolioValuation(holdings, transactions)
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(valuation, CurrencyPairRepo()),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                as account2.PortfolioSection,
        )
        val dashboard = DashboardRepository()
        val presenter = PortfolioAddPresenter(
            PortfolioCreator(store, dashboard),
            av.a_2 { Presenter(transactions, PortfolioHoldingUpdater(holdings, store)) },
            av.a_2 { TickerListLoader(TickerRepo()) },
        )
        val done = mutableListOf<Unit>()
        presenter.completeSubject.subscribe { done += it }

        // The last argument, 500, is expected to reappear as the cash position's amountOfOpened
        // below.
        presenter.onDoneClicked("Broker", 13f, BrokerFee.getZERO(), Currency2.EUR, 0, true, 500f)
        // This polls at most 1000 rounds of 10 ms, giving the presenter's posted work time to
        // finish before completeSubject is checked.
        repeat(1000) { if (done.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals(1, done.size)
        // single() throws unless exactly one pending portfolio exists, so a duplicate creation
        // would fail here too.
        val portfolio = store.loadPendingPortfolios().single()
        assertEquals("Broker", portfolio.title)
        assertEquals(Currency2.EUR, portfolio.currency)
        assertEquals(listOf(portfolio.id), dashboard.getDashboard())
        // The initial balance is the portfolio's cash in its currency.
        val cash = valuation.loadPositions(portfolio.id, true).single()
        // A tolerance of 1e-3 absorbs float rounding in the stored amount.
        assertEquals(500f, cash.amountOfOpened, 1e-3f)
        // The cash ticker id is expected to end with the portfolio currency's code, EUR here.
        assertTrue(cash.tickerId.endsWith("EUR"))
    }
}
