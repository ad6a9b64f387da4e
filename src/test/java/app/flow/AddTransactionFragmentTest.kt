/*
 * Drives the add-transaction flow end to end under Robolectric. The test builds the repositories
 * and services by hand, and it wires every fragment through a DispatchingAndroidInjector whose
 * factories all call one inject lambda. It then opens TransactionHostFragment in HostActivity,
 * taps the list's buy button, fills the purchase block and taps save twice: first without an
 * amount, then with one. It checks the outcome by reading TransactionRepository directly. Work
 * that finishes later is waited on by awaitUntil, which alternates idling the main looper with
 * short sleeps, and DatabaseSetup.instance.init runs before any repository is built.
 */
package app.flow

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.LogcatErrorLogger
import app.binding2.PurchaseBlockBinding
import account2.SubscriptionBilling
import app.analytics.AdEventListener
import app.cache.PortfolioHoldingUpdater
import app.cache.TopPortfoliosService
import app.cashflow.CashflowBuilder
import app.cashflow.ReopenPositionUseCase
import app.controls.SubscriptionBinder
import app.controls.TransactionHostFragment
import app.di.injectors.ProviderResolver
import app.navigation.PortfolioNavigator
import app.navigation.TransactionCoordinator
import app.navigation.TransactionFlowNavigator
import app.navigation4.ScreenNavigator
import app.transactions2.RefreshTransactionUseCase
import app.transactions2.SaveTransactionUseCase
import app.transactions2.UpdateTransactionUseCase
import app.transactions3.ReportViewModel
import app.transactions3.TransactionListFragment
import app.transactions3.TransactionsViewModel
import app.ui.base.BaseTransitionFragment
import androidx.recyclerview.widget.RecyclerView
import ticker.dispatch.TickerNavigator
import app.database.DatabaseSetup
import app.db.DbSchedulerProvider
import app.di.providers2.ProviderAccessors
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.market.Exchange2
import app.marketdata.CandleProvider
import app.marketdata.MarketProvider
import app.marketdata2.UpdateCurrencyPairsUseCase
import app.marketdata2.UpdatePricesService
import app.model3.Ticker2
import account2.PortfolioSection
import app.notes4.NoteRepository
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.pairs.UpdatingTickerRepo
import app.portfolio.di.HoldingsValuation
import app.storage.StorageScheduler
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transactionnote.TransactionNoteController
import app.transactionnote.TransactionNoteNavigator
import app.transactions2.DeleteTransactionUseCase
import app.transactions2.TickerAmountQuery
import app.transactions2.TransactionUseCase
import app.ui.base.BackNavigationListener
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.R
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.screens.transaction.ui.block.PortfolioTickerBlockFragment
import com.velleto.investgeros.screens.transaction.ui.block.PurchaseBlockFragment
import com.velleto.investgeros.screens.transaction.ui.block.TaxBlockFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import notes.edit.NoteEditViewModel
import notes.edit.ScreenModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import transaction.TransactionType
import transactions.TransactionCloser
import ui.base.PortfolioTickerBlockInjector
import ui.base.PurchaseBlockInjector
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Adding a transaction from a position's transaction list (TransactionHostFragment, as the portfolio
 * details open it): the list's Buy button opens the flow with AddTransactionFragment and its blocks;
 * saving closes the flow back to the list. The fragments get what the component's injectors give
 * them (the binders and injectors of each fragment, and the flow's ProviderAccessors).
 */
@RunWith(RobolectricTestRunner::class)
class AddTransactionFragmentTest {

    /**
     * Every injection request from the fragments goes through this activity's injector. goBack
     * does nothing, so back navigation never leaves the activity.
     */
    class HostActivity : AppCompatActivity(), HasAndroidInjector, BackNavigationListener {
        /**
         * This field has to be set before setup() runs, because the fragments created during setup
         * ask the activity for this injector.
         */
        lateinit var injector: DispatchingAndroidInjector<Any>
        override fun androidInjector(): AndroidInjector<Any> = injector
        override fun goBack() = Unit
    }

    /**
     * This single ticker is saved to TickerRepo, passed to the host, and used through its id X.AAA
     * to look up the saved transaction.
     */
    private val ticker = Ticker2("AAA", "Aaa", Exchange2.CASH, Currency2.USD, 12f, 0L, 0f, Market.UNKNOWN, 2, null, 0L, null, "X.AAA")

    @Test
    fun aBuyFromThePositionsListIsSaved_anEmptyAmountIsRefused() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val transactions = TransactionRepository()
        val holdings = HoldingRepository()
        // noOp() infers its interface from the parameter type, and the proxy answers every call
        // with null.
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()),
            noOp(),
        )
        // The portfolio's 13f and BrokerFee(0f, 1f, 0f) are what the saved buy's incomeTax and
        // openBrokerFee are checked against at the end.
        store.storePortfolio(Portfolio("p1", "First", 13f, BrokerFee(0f, 1f, 0f), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        val tickers = TickerRepo()
        tickers.saveTickers(listOf(ticker))
        // MarketProvider and CandleProvider are noOp proxies, so any call to them returns null
        // rather than data.
        val prices = UpdatePricesService(
            LogcatErrorLogger(), noOp<MarketProvider>(), tickers, UpdatingTickerRepo(tickers),
            UpdateCurrencyPairsUseCase(CurrencyPairRepo(), noOp<CandleProvider>(), Schedulers.from(StorageScheduler.INSTANCE.executor)),
        )
        // The same updater is handed to every use case and view model below, so all of them write
        // through one holdings repository and one store.
        val updater = PortfolioHoldingUpdater(holdings, store)
        // This scheduler is used only by TickerAmountQuery for the purchase block.
        val scheduler = DbSchedulerProvider().provideScheduler()
        val noteNavigator = TransactionNoteNavigator()
        val accessors = ProviderAccessors()
        val flowNavigator = TransactionFlowNavigator(PortfolioFragmentFactory())
        // Wrapping the navigator in dagger.Lazy means the ScreenNavigator proxy is created only
        // when it is first asked for.
        val listNavigator = PortfolioNavigator(dagger.Lazy { noOp<ScreenNavigator>() })
        // One NoteRepository is shared by the list's CashflowBuilder and the note editor's view
        // model.
        val noteRepository = NoteRepository(jx.a_2.c(), noOp<PortfolioSection>())

        // It is lateinit because inject refers to it before it exists. It is assigned once the
        // factories map is built, and every fragment receives this same instance as its
        // androidInjector.
        lateinit var dispatching: DispatchingAndroidInjector<Any>
        val inject: (Any) -> Unit = { instance ->
            (instance as? BaseFragment)?.androidInjector = dispatching
            (instance as? BaseTransitionFragment)?.androidInjector = dispatching
            val flow = (instance as? Fragment)?.parentFragment as? TransactionFlowFragment
                ?: ((instance as? Fragment)?.parentFragment?.parentFragment as? TransactionFlowFragment)
            when (instance) {
                is TransactionHostFragment -> SubscriptionBinder.bindRequest(instance, flowNavigator)
                is TransactionListFragment -> {
                    // The list navigates through listNavigator, whose ScreenNavigator is a noOp
                    // proxy.
                    instance.transactionListNavigator = listNavigator
                    // Each ViewModelFactory creates its model through a Provider. Both the report
                    // model and the list model read the same TransactionRepository that the
                    // assertions query.
                    instance.reportViewModelFactory = ViewModelFactory(Provider { ReportViewModel(transactions) })
                    instance.listViewModelFactory = ViewModelFactory(Provider {
                        // The coordinator shares flowNavigator with the host's SubscriptionBinder
                        // binding. TopPortfoliosService sits in a Lazy that throws on its first
                        // get, so the test fails loudly if this path ever touches it.
                        TransactionsViewModel(
                            noOp<AdEventListener>(), RuntimeEnvironment.getApplication().resources,
                            dagger.Lazy { TransactionCoordinator(flowNavigator, listNavigator, TickerNavigator()) },
                            dagger.Lazy { ReopenPositionUseCase(transactions) }, dagger.Lazy { updater },
                            CashflowBuilder(transactions, noteRepository),
                            dagger.Lazy { DeleteTransactionUseCase(transactions, updater) },
                            dagger.Lazy { RefreshTransactionUseCase(transactions, updater) },
                            dagger.Lazy { UpdateTransactionUseCase(transactions, updater) },
                            dagger.Lazy { SaveTransactionUseCase(transactions, updater) },
                            dagger.Lazy<TopPortfoliosService> { error("not used") },
                            prices, tickers, noOp<SubscriptionBilling>(), transactions,
                        )
                    })
                }
                is TransactionFlowFragment -> ActivityCallbacksBinder.setActivityCallbacks(
                    instance, ProviderResolver().resolve(instance.parentFragment as TransactionHostFragment),
                )
                is EditTransactionFragment -> {
                    // flow is the TransactionFlowFragment found one or two parents up. The !!
                    // fails at once if this fragment is attached outside a flow. The repository
                    // and store are fetched per flow through ProviderAccessors.
                    NavigatorBinder.setCallbacks(instance, accessors.provideRepository(flow!!))
                    NavigatorBinder.setStore(instance, accessors.provideStore(flow))
                    NavigatorBinder.setNavigator(instance, noteNavigator)
                    // The edit screen's model gets the same store, tickers, transactions and
                    // updater as the rest of the test, so whatever it saves is what
                    // getTickerTransactions later reads.
                    NavigatorBinder.setDataSource(instance, ViewModelFactory(Provider {
                        ScreenModelFactory.createModel(
                            store, tickers, transactions, TransactionCloser(), updater,
                            DeleteTransactionUseCase(transactions, updater), TransactionUseCase(transactions), prices,
                        )
                    }))
                    // The note editor's model is built with the same noteNavigator that
                    // setNavigator gave the fragment above.
                    NavigatorBinder.setSecondaryDataSource(instance, ViewModelFactory(Provider {
                        NoteEditViewModel(noteRepository, TransactionNoteController(noteNavigator))
                    }))
                }
                is PortfolioTickerBlockFragment -> PortfolioTickerBlockInjector.inject(instance, accessors.provideRepository(flow!!))
                is PurchaseBlockFragment -> PurchaseBlockInjector.inject(instance, TickerAmountQuery(scheduler, transactions))
            }
        }
        // Dagger's DispatchingAndroidInjector throws for a class that has no factory, so every
        // fragment the flow creates and injects has to be listed here. TaxBlockFragment has no
        // branch in inject, so it only gets androidInjector, and only if it is a BaseFragment or
        // BaseTransitionFragment.
        val factories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = listOf<Class<*>>(
            TransactionHostFragment::class.java, TransactionListFragment::class.java,
            TransactionFlowFragment::class.java, AddTransactionFragment::class.java, PortfolioTickerBlockFragment::class.java,
            TaxBlockFragment::class.java, PurchaseBlockFragment::class.java,
        ).associateWith { Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { inject(it) } } } }
        // The second map, keyed by string, is empty. Assigning dispatching here completes the
        // lateinit before any fragment can be injected.
        dispatching = DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap())

        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().injector = dispatching
        // setup() runs the activity through to resumed, so the injector has to be assigned before
        // this call.
        val activity = controller.setup().get()
        // "p1" and "X.AAA" match the stored portfolio and the saved ticker.
        val host = TransactionHostFragment.create("p1", "X.AAA", ticker)
        // commitNow attaches the host synchronously, so its child list can be awaited right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val list = awaitFragment(host) { it is TransactionListFragment }
        idle()
        // No transactions exist yet, so the list has to start empty; this also gives a baseline
        // for the later non-empty check.
        assertEquals(0, list.requireView().findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        list.requireView().findViewById<View>(R.id.fabBuy).performClick()
        val flow = awaitFragment(host) { it is TransactionFlowFragment }
        // AddTransactionFragment is a child of the flow, not of the host, so it is searched for
        // under flow.
        val add = awaitFragment(flow) { it is AddTransactionFragment } as AddTransactionFragment
        // The binding is attached to the purchase child's existing view, which gives the test
        // direct access to its fields.
        val purchase = PurchaseBlockBinding.bind(add.childFragmentManager.findFragmentById(R.id.fragmentEditableTransactionPurchase)!!.requireView())
        // The test waits until the block has filled in its date before typing into the other
        // fields.
        awaitUntil { purchase.dateValue.text!!.isNotEmpty() }

        // Saving with no amount shows the amount's error and saves nothing.
        purchase.priceValue.setText("10")
        add.requireView().findViewById<View>(R.id.fragmentEditableTransactionSave).performClick()
        idle()
        // The !! fails the test if no error was set on the amount field.
        assertTrue(purchase.amount.error!!.isNotEmpty())
        assertEquals(0, transactions.getTickerTransactions("p1", "X.AAA", false).size)

        // With amount 5 and price 10, the second save is expected to succeed; these values come
        // back as saved.amount and saved.openPrice.
        purchase.amountValue.setText("5")
        add.requireView().findViewById<View>(R.id.fragmentEditableTransactionSave).performClick()
        // Once the transaction (and its note) is saved, the flow closes back to the list, which shows it.
        awaitUntil { host.childFragmentManager.fragments.singleOrNull() is TransactionListFragment }
        // The host's only child is read again here, not taken from the earlier list reference.
        val rows = host.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.recycler)
        // The adapter may fill in after the list appears, so its count is polled rather than
        // checked once.
        awaitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        assertTrue(rows.adapter!!.itemCount > 0)
        // single() also confirms that the refused first save stored nothing extra.
        val saved = transactions.getTickerTransactions("p1", "X.AAA", false).single()
        assertEquals(TransactionType.BUY, saved.transactionType)
        assertEquals(5f, saved.amount)
        assertEquals(10f, saved.openPrice)
        // The tax and fee fields start from the portfolio's.
        assertEquals(13f, saved.incomeTax)
        assertEquals(BrokerFee(0f, 1f, 0f), saved.openBrokerFee)
        // Destroyed, so a later test's change of night mode recreates no host without its injector.
        controller.pause().stop().destroy()
        // runBlocking returns its block's last expression. Ending with Unit gives the test method
        // the Unit return type that JUnit requires.
        Unit
    }

    /**
     * Returns the first matching child. If the wait times out without a match, first() throws
     * NoSuchElementException.
     */
    private fun awaitFragment(parent: Fragment, match: (Fragment) -> Boolean): Fragment {
        awaitUntil { parent.childFragmentManager.fragments.any(match) }
        return parent.childFragmentManager.fragments.first(match)
    }

    /**
     * Runs every task that is due on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 1000 times with 10 ms sleeps, about ten seconds plus idling time. On timeout it
     * returns silently, which leaves the caller's next lookup or assertion to fail.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Builds a JDK dynamic proxy of interface T whose every method returns null. T has to be an
     * interface, and any method with a primitive return type throws NullPointerException when it
     * is called.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
