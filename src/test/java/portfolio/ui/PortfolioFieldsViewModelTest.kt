/*
 * Checks that the portfolio picker's view model lists stored portfolios and hands on the one the
 * user picks. It builds a loader over a real PortfolioStore, subscribes to the view model's
 * subjects before calling refreshFields, and waits on the main looper until a list arrives. With
 * nothing stored, the list is a single caption. After two portfolios are stored, a fresh view
 * model lists them and passes a selection action straight to portfolioSubject.
 */
package portfolio.ui

import android.os.Looper
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import calculations.HoldingRepository
import calculations.TransactionRepository
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import portfolio.PortfolioListLoader
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PortfolioFieldsViewModelTest {

    /**
     * Idles the main looper in 10 ms steps while the list is still empty, for at most 1000 rounds.
     * It returns quietly on timeout, so the single() calls after it report the failure.
     */
    private fun <T> waitFor(values: List<T>) {
        repeat(1000) { if (values.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    }

    @Test
    fun thePickerListsThePortfolios_andHandsOnThePickedOne() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        DatabaseSetup.instance.init(context)
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), CurrencyPairRepo()),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                as account2.PortfolioSection,
        )
        val loader = PortfolioListLoader(app.reactive.w_2.wrap(Schedulers.trampoline()), context, store)

        // With no portfolio the list holds only the empty caption.
        val empty = mutableListOf<List<Any>>()
        // Subscribing before refreshFields makes sure the first emission is captured.
        PortfolioFieldsViewModel(loader).apply { fieldsSubject.subscribe { empty += it }; refreshFields() }
        waitFor(empty)
        assertEquals(1, empty.single().size)
        // The lone entry is a caption rather than a SimplePortfolioField row.
        assertFalse(empty.single().single() is SimplePortfolioField)

        store.storePortfolio(Portfolio("p1", "Broker", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        store.storePortfolio(Portfolio("p2", "Savings", 0f, BrokerFee.getZERO(), Currency2.EUR, 1, 0f, 0f, 0f, 0L, 0L, 2L))
        // A new view model, so its field list holds only the refresh that follows.
        val viewModel = PortfolioFieldsViewModel(loader)
        val fields = mutableListOf<List<Any>>()
        val picked = mutableListOf<Portfolio>()
        viewModel.fieldsSubject.subscribe { fields += it }
        viewModel.portfolioSubject.subscribe { picked += it }
        viewModel.refreshFields()
        waitFor(fields)
        // The cast fails if the caption or any other non-portfolio row is still present.
        val rows = fields.single().map { (it as SimplePortfolioField).portfolio }
        assertEquals(listOf("Broker", "Savings"), rows.map { it.title })

        viewModel.onAction(SimplePortfolioField.PortfolioSelectedAction(rows[1]))
        // Checked straight after onAction without waiting, so the pick must reach portfolioSubject
        // synchronously.
        assertEquals("p2", picked.single().id)
    }
}
