/*
 * Tests the cash-flow presenter that CashFlowPresenterFactory builds, wired to Realm repositories.
 * Proxy no-ops stand in for the ad listener and for the store's PortfolioSection. Lists that the
 * presenter emits as Event.Items are collected in its viewModelScope. A USD cash holding is set
 * first, then two deposits come in, EUR before USD. Only the USD deposit may be listed and stored.
 * awaitUntil pumps the main looper between checks, because the test thread is held in runBlocking.
 */
package app.cashtransactions

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.AdEventListener
import app.cache.PortfolioHoldingUpdater
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.navigation.TransactionActionsNavigator
import app.navigation.TransactionsController
import app.navigation.TransactionsNavigator
import app.navigation4.NavigationHost
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.transaction2.Holding
import app.transactions.TransactionClassifier
import app.transactions.ui2.CashTransactionField
import app.transactions2.DeleteTransactionUseCase
import app.transactions2.RefreshTransactionUseCase
import calculations.HoldingRepository
import calculations.TransactionRepository
import cash.CashPositionFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import oj.ChipModel
import oj.CrashReporter
import oj.FieldsPresenter
import oj.Presenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.fields.Event
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CashTransactionsViewModelTest {

    @Test
    fun aDepositInThePositionsCurrencyIsListed_andOneInAnotherCurrencyIsIgnored() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        DatabaseSetup.instance.init(app)
        val transactions = TransactionRepository()
        val holdings = HoldingRepository()
        val valuation = PortfolioValuation(holdings, transactions)
        val store = PortfolioStore(PortfolioTransactionsRepository(), HoldingsValuation(valuation, CurrencyPairRepo()), noOp())
        val updater = PortfolioHoldingUpdater(holdings, store)
        // A host with no activity; the presenter needs one, but this test never navigates.
        val host = object : NavigationHost {
            override fun addFragment(fragment: androidx.fragment.app.Fragment, tag: String, addToBackstack: Boolean) = Unit
            override fun animateReplace(fragment: androidx.fragment.app.Fragment, tag: String, addToBackstack: Boolean, transition: Int) = Unit
            override val activity get() = null
        }
        val delete = DeleteTransactionUseCase(transactions, updater)
        // Each dagger.Lazy hands out an object built above. The delete and chip lazies share one
        // DeleteTransactionUseCase.
        val viewModel = CashFlowPresenterFactory.newInstance(
            app.resources, noOp<AdEventListener>(), FieldsPresenter(transactions),
            TransactionsController(TransactionActionsNavigator(), TransactionsNavigator(), host),
            CrashReporter(valuation),
            dagger.Lazy { delete }, dagger.Lazy { ChipModel(transactions, delete) },
            dagger.Lazy { RefreshTransactionUseCase(transactions, updater) },
            dagger.Lazy { Presenter(transactions, updater) }, dagger.Lazy { store }, transactions,
        )
        val lists = mutableListOf<List<Any>>()
        // Keeps every emitted list in order, so lists.last() is the newest state.
        viewModel.events.onEach { if (it is Event.Items) lists += it.items }.launchIn(viewModel.viewModelScope)
        val usd = CashPositionFactory.INSTANCE.createPosition(Currency2.USD)
        // A holding in portfolio p1 on the USD cash position, which makes USD the position's
        // currency.
        val holding = Holding("h1", "p1", usd.id, usd, 1f, 0f, 0L, 0L)

        // Before any deposit, the list emitted for the holding must be empty.
        viewModel.onHoldingChanged(holding)
        awaitUntil { lists.isNotEmpty() }
        assertEquals(emptyList<Any>(), lists.last())

        // The EUR deposit comes first. If it were listed, single() below would fail on two rows.
        viewModel.onCashAmountChanged(Currency2.EUR, 20f, 1_000L, CashFlow.IN)
        viewModel.onCashAmountChanged(Currency2.USD, 50f, 2_000L, CashFlow.IN)
        awaitUntil { lists.last().isNotEmpty() }

        // single() needs exactly one row, so this checks that the EUR deposit never appears.
        val deposit = (lists.last().single() as CashTransactionField).transaction
        assertEquals(50f, deposit.amount)
        assertEquals(CashFlow.IN, TransactionClassifier.classify(deposit))
        // One stored transaction in p1 shows that the EUR amount was not saved either.
        assertEquals(1, transactions.getTransactions("p1").size)
    }

    /**
     * Up to 1000 rounds of idling the main looper and sleeping 10 ms, about ten seconds. On
     * timeout it returns quietly and leaves the next assertion to fail.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A proxy for any interface T whose methods all return null. reified lets T's class object be
     * read at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
