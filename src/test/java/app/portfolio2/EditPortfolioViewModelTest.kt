/*
 * Runs EditPortfolioViewModel over real repositories on the database opened by DatabaseSetup, and
 * follows one portfolio through creation, edit and deletion. PortfolioCreator adds the portfolio
 * and puts it on the dashboard. The view model's three Rx streams are subscribed into lists before
 * any action, so no emission is missed. Each action is followed by waitFor, which pumps the main
 * looper until the matching list fills. The store and dashboard are then read directly. The
 * PortfolioSection dependency is a dynamic proxy that answers every call with null.
 */
package app.portfolio2

import android.os.Looper
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.dashboard3.DashboardRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.portfolio5.HoldingSyncUseCase
import app.portfolio5.PortfolioCreator
import app.portfolio5.PortfolioOverview
import app.portfolio5.PortfolioUpdater
import app.transaction2.BrokerFee
import calculations.HoldingRepository
import calculations.TransactionRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class EditPortfolioViewModelTest {

    private fun <T> waitFor(values: List<T>) {
        // This runs at most 1000 rounds of 10 ms, about ten seconds. It returns quietly on
        // timeout, so a missing emission shows up as the assertion that follows it failing rather
        // than here.
        repeat(1000) { if (values.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    }

    @Test
    fun aCreatedPortfolioIsEdited_takenOffTheDashboard_andDeleted() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val holdings = HoldingRepository()
        val transactions = TransactionRepository()
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                as account2.PortfolioSection,
        )
        val dashboard = DashboardRepository()
        val id = PortfolioCreator(store, dashboard)
            .createPortfolio("Broker", 13f, BrokerFee(0.1f, 1f, 0f), Currency2.USD, 0, true)
            .blockingGet() as String
        // The test expects creation with these arguments to put the new id on the dashboard, which
        // the edit below then undoes.
        assertEquals(listOf(id), dashboard.getDashboard())

        val viewModel = EditPortfolioViewModel(
            store, PortfolioUpdater(store), dashboard, HoldingSyncUseCase(dashboard, store),
            PortfolioOverview(store, holdings, transactions, PortfolioTransactionsRepository(), dashboard),
        )
        val shown = mutableListOf<Boolean>()
        val saved = mutableListOf<Unit>()
        val deleted = mutableListOf<Unit>()
        // Subscribing before loadPortfolio is what lets the lists catch the first emissions.
        viewModel.isOnDashboard().subscribe { shown += it }
        viewModel.portfolioSaved().subscribe { saved += it }
        viewModel.portfolioDeleted().subscribe { deleted += it }

        viewModel.loadPortfolio(id)
        waitFor(shown)
        assertEquals(listOf(true), shown)

        // The currency goes in as Currency2.EUR.id, and the check below expects the stored
        // portfolio to map it back to Currency2.EUR. The final flag is false here where creation
        // passed true, and the dashboard is expected to be empty afterwards.
        viewModel.updatePortfolio(id, "Renamed", 15f, Currency2.EUR.id, BrokerFee.getZERO(), 2, false)
        waitFor(saved)
        // This read happens only after portfolioSaved has emitted, so the stored row already holds
        // the edit.
        val edited = store.loadPortfolio(id)
        assertEquals("Renamed", edited.title)
        assertEquals(Currency2.EUR, edited.currency)
        assertEquals(2, edited.order)
        assertTrue(dashboard.getDashboard().isEmpty())

        // A portfolio never synced is removed outright.
        viewModel.deletePortfolio(id)
        // Deletion reports completion only through portfolioDeleted, so the count is checked after
        // waiting for it.
        waitFor(deleted)
        assertEquals(0L, store.countPendingPortfolios())
    }
}
