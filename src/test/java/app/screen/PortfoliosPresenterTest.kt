/*
 * Builds PortfoliosPresenter through ScreenFactory over a real PortfolioStore and repositories,
 * with dynamic proxies for ads, market data, navigation and PortfolioSection. Navigation calls and
 * billing messages are recorded in calls. The shown list is read from itemsSubject by awaitList,
 * which pumps the main looper until the wanted number of portfolios appears. Action sheets open
 * through DialogNavigator into a ListHost fragment, and their rows are tapped by pick, which
 * passes the chosen item back to the presenter. The three tests cover the list layout and free
 * limit, how an aggregate click clears a long-pressed portfolio, and which sync kind reloads the
 * list.
 */
package app.screen

import account2.KeyValueStore
import account2.PortfolioSection
import account2.SubscriptionBilling
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.aggregate.DalvaVanSaver
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.AdEventListener
import app.analytics.LogcatErrorLogger
import app.cache.DalvaVanSyncService
import app.cache.GetAggPortfoliosService
import app.chips.ClickSender
import app.chips.DiffableItem
import app.dashboard3.DashboardRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.item.Labeled
import app.market.Currency2
import app.marketdata.CandleProvider
import app.marketdata.MarketProvider
import app.marketdata2.UpdateCurrencyPairsUseCase
import app.marketdata2.UpdatePricesService
import app.navigation4.NavigationHost
import app.navigation5.DialogNavigator
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.pairs.UpdatingTickerRepo
import app.portfolio.PortfolioControllerFactory
import app.portfolio.di.DashboardViewModel
import app.portfolio.di.HoldingsValuation
import app.portfolio5.PortfolioOverview
import app.storage.StorageScheduler
import app.subscription.features.UnlimitedFeaturesField
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.R
import com.velleto.investgeros.portfolio.core.data.prefs.DalvaVanPrefs
import holding.HoldingsLoader
import holding.PortfolioFlows
import holding.PortfolioSyncUseCase
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import navigation4.NavigationEvents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import portfolio.fields.DalvaVanField
import portfolioadapter.PortfolioField
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PortfoliosPresenterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    /**
     * There is one navigator per test instance. The presenter's controller gets it through a
     * lambda, and host() registers the ListHost with it.
     */
    private val dialogNavigator = DialogNavigator()

    /** Hands the picks of its action sheets to the presenter, as the list screen does. */
    class ListHost : Fragment(), ActionBottomSheet.ActionHost {
        // This must be set before any sheet delivers an action; otherwise lateinit throws on the
        // first pick.
        lateinit var presenter: PortfoliosPresenter
        // The name passed in is the sheet's tag, which the presenter uses to tell the actions
        // sheet from the delete confirmation.
        override fun deliverAction(name: String?, action: PickerItem) = presenter.onMenuItemSelected(name, action)
    }

    /** Taps the row of the open action sheet [tag] that reads [label]. */
    private fun ListHost.pick(tag: String, label: String) {
        // Idling first lets the sheet's fragment transaction commit, so the tag lookup can find
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = childFragmentManager.findFragmentByTag(tag) as DialogFragment
        // Flattens a view tree depth first, with the root first, into a single list.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // A row is a direct child of a RecyclerView that has a TextView reading label somewhere
        // inside it. first throws NoSuchElementException if the sheet has no such row.
        val row = views(sheet.requireDialog().window!!.decorView).first { row ->
            row.parent is androidx.recyclerview.widget.RecyclerView && views(row).any { (it as? TextView)?.text?.toString() == label }
        }
        // Because views(row) starts with the row itself, the row is clicked if it has a listener;
        // otherwise its first clickable descendant that is not an ImageView is clicked.
        views(row).first { it.hasOnClickListeners() && it !is ImageView }.performClick()
        // Idling after the click delivers the pick and any dialog it opens.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * reified lets the interface class come from the type argument. Each call is answered by
     * answer with the method name and arguments, so one lambda can both record and reply.
     */
    private inline fun <reified T> proxy(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /** Play Billing as the stand-in leaves it: nobody has paid. */
    private val billing = object : SubscriptionBilling {
        override suspend fun hasActiveSubscription() = false
        override suspend fun hasRestorableSubscription() = false
        override suspend fun processFirstActive() {}
        override suspend fun refreshAll() {}
        override suspend fun getSubscriptionOptions(): List<Labeled> = emptyList()
        override fun isEnabled() = true
        override fun observeStates(): Flow<Unit> = emptyFlow()
        // This is the only billing call that is recorded, as "paywall " plus the message id, which
        // awaitCall later looks for.
        override fun showMessage(messageId: Int, isError: Boolean) { calls += "paywall $messageId" }
        override fun close() {}
        override fun getBillingFlow() {}
        override suspend fun processPayment(item: Labeled) {}
    }

    /**
     * The id doubles as the title. The last long is 1 + order, so "second" with order 1 gets 2.
     */
    private fun portfolio(id: String, order: Int) =
        Portfolio(id, id, 0f, BrokerFee.getZERO(), Currency2.USD, order, 0f, 0f, 0f, 0L, 0L, 1L + order)

    /** The list once it shows [count] portfolios, read on the main thread like the fragment. */
    private fun PortfoliosPresenter.awaitList(count: Int): List<DiffableItem> {
        // At most 500 rounds of 10 ms. Only a snapshot with exactly count PortfolioFields is
        // returned, so a list that is still stale is skipped.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val items = itemsSubject.value
            if (items != null && items.count { it is PortfolioField } == count) return items
            Thread.sleep(10)
        }
        // The failure message includes the last list seen, to show what was on screen instead.
        throw AssertionError("no list with $count portfolios: ${itemsSubject.value}")
    }

    private fun awaitCall(call: String) {
        // This waits up to 1000 rounds of 10 ms for call to appear anywhere in the list, then
        // requires it to be the latest entry, so a call recorded after it also fails the test.
        repeat(1000) { if (call !in calls) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(call, calls.lastOrNull())
    }

    /**
     * The default empty sync flow never emits, so lists built this way reload only through the
     * presenter's own actions.
     */
    private fun presenter(store: PortfolioStore, syncs: Flow<PortfolioSection.PortfolioKind> = emptyFlow()): PortfoliosPresenter {
        DatabaseSetup.instance.init(context)
        val pairs = CurrencyPairRepo()
        // The same DashboardViewModel is shared by GetAggPortfoliosService and DalvaVanSyncService
        // below, so both see one set of dashboard settings.
        val settings = DashboardViewModel(DalvaVanPrefs(context), DashboardRepository())
        val tickers = TickerRepo()
        val prices = UpdatePricesService(
            LogcatErrorLogger(), proxy<MarketProvider> { _, _ -> null }, tickers, UpdatingTickerRepo(tickers),
            UpdateCurrencyPairsUseCase(pairs, proxy<CandleProvider> { _, _ -> null }, Schedulers.from(StorageScheduler.INSTANCE.executor))
        )
        // Each navigation call is recorded as its name and first argument, trimmed; a call with no
        // arguments, such as onBack, records just its name.
        val events = proxy<NavigationEvents> { name, args -> calls += "$name ${args?.firstOrNull() ?: ""}".trim(); null }
        // This host ignores fragment requests and has no activity, so any screen change shows up
        // only through events.
        val host = object : NavigationHost {
            override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
            override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
            override val activity: AppCompatActivity? get() = null
        }
        return ScreenFactory.newInstance(
            context.resources, proxy<AdEventListener> { _, _ -> null }, PortfolioFlows(store),
            HoldingsLoader(HoldingRepository()), PortfolioSyncUseCase(billing, store), billing,
            PortfolioControllerFactory.newInstance(events) { dialogNavigator },
            DalvaVanSyncService(pairs, GetAggPortfoliosService(settings, store), settings, DalvaVanSaver()),
            { PortfolioOverview(store, HoldingRepository(), TransactionRepository(), PortfolioTransactionsRepository(), DashboardRepository()) },
            host,
            object : KeyValueStore {
                override fun contains(version: String) = false
                override fun put(name: String) {}
            },
            prices, proxy<PortfolioSection> { name, _ -> if (name == "getItems") syncs else null }, settings,
        )
    }

    private fun store(): PortfolioStore {
        DatabaseSetup.instance.init(context)
        return PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), CurrencyPairRepo()),
            proxy<PortfolioSection> { _, _ -> null },
        )
    }

    /**
     * These items let the second test call onMenuItemSelected directly, without opening any sheet.
     */
    private val edit = PickerItem(0, "Edit")
    private val delete = PickerItem(1, "Delete")

    private fun host(presenter: PortfoliosPresenter): ListHost {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = ListHost().also { it.presenter = presenter }
        // commitNow attaches the host synchronously, so it can be registered and show dialogs in
        // its childFragmentManager straight away, where pick looks for them.
        activity.supportFragmentManager.beginTransaction().add(host, "list").commitNow()
        dialogNavigator.register(host)
        return host
    }

    @Test
    fun theListOpensEditsAndDeletesByLongPress_andAddsWithinTheFreeLimit() = runBlocking {
        val store = store()
        store.storePortfolio(portfolio("first", 0))
        store.storePortfolio(portfolio("second", 1))
        val presenter = presenter(store)
        presenter.onViewCreated()

        // Unpaid: the aggregate first, then the portfolios, the subscription banner after the second.
        val items = presenter.awaitList(2)
        assertEquals(listOf(DalvaVanField::class, PortfolioField::class, PortfolioField::class, UnlimitedFeaturesField::class),
            items.map { it::class })
        // Destructuring takes the first two portfolios in list order, which follows their order
        // values 0 and 1.
        val (first, second) = items.filterIsInstance<PortfolioField>().map { it.portfolio }

        // A third portfolio is over the free limit.
        presenter.onNewPortfolioClick()
        // The paywall message goes through billing.showMessage, so it is recorded as "paywall"
        // plus the string resource id.
        awaitCall("paywall ${R.string.portfolio_subscription_required}")

        // The test expects a plain click on "first" to be reported through showError, with the
        // portfolio recorded as its first argument.
        presenter.handleAction(PortfolioField.PortfolioClickEvent(first, ClickSender.CLICK))
        assertEquals("showError first", calls.last())

        // A long press opens the actions sheet; its picks come back to the presenter.
        val host = host(presenter)
        presenter.handleAction(PortfolioField.PortfolioClickEvent(second, ClickSender.LONG_CLICK))
        // Choosing Edit is expected to reach navigation as showMessage for "second".
        host.pick("tag_portfolio_actions", "Edit")
        assertEquals("showMessage second", calls.last())

        presenter.handleAction(PortfolioField.PortfolioClickEvent(second, ClickSender.LONG_CLICK))
        host.pick("tag_portfolio_actions", "Delete")
        // The second sheet is the delete confirmation, and its Delete row carries out the
        // deletion.
        host.pick("tag_confirm_delete", "Delete")
        val left = presenter.awaitList(1)
        assertEquals(listOf("first"), left.filterIsInstance<PortfolioField>().map { it.portfolio.id })
        // With a single portfolio left, the subscription banner is expected to disappear from the
        // list.
        assertEquals(0, left.count { it is UnlimitedFeaturesField })

        // With one portfolio left the editor opens.
        presenter.onNewPortfolioClick()
        // The test expects onBack to be the last navigation call once a new portfolio is allowed.
        awaitCall("onBack")
    }

    @Test
    fun aClickOnTheAggregateClearsTheLongPressedPortfolio_soAConfirmDeletesNothing() = runBlocking {
        val store = store()
        store.storePortfolio(portfolio("first", 0))
        store.storePortfolio(portfolio("second", 1))
        val presenter = presenter(store)
        presenter.onViewCreated()
        // Index 1 is the portfolio with order 1, that is "second".
        val second = presenter.awaitList(2).filterIsInstance<PortfolioField>()[1].portfolio

        presenter.handleAction(PortfolioField.PortfolioClickEvent(second, ClickSender.LONG_CLICK))
        // The aggregate click comes between the long press and the picks and is expected to forget
        // the long-pressed portfolio.
        presenter.handleAction(DalvaVanField.DalvaVanFieldClick.instance)
        // Picks are delivered straight to the presenter under each sheet's tag, as if the sheets
        // had been shown.
        presenter.onMenuItemSelected("tag_confirm_delete", delete)
        presenter.onMenuItemSelected("tag_portfolio_actions", edit)

        // Both portfolios remain, so the confirmation deleted nothing.
        assertEquals(2, store.countPendingPortfolios())
        // No showMessage was recorded, so the Edit pick opened nothing either.
        assertEquals(emptyList<String>(), calls.filter { it.startsWith("showMessage") })
    }

    @Test
    fun onlyASyncOfThePortfoliosReloadsTheList() = runBlocking<Unit> {
        val store = store()
        store.storePortfolio(portfolio("first", 0))
        // With replay = 1, the last emitted kind also reaches a collector that subscribes after
        // the emission.
        val syncs = MutableSharedFlow<PortfolioSection.PortfolioKind>(replay = 1)
        val presenter = presenter(store, syncs)
        presenter.onViewCreated()
        presenter.awaitList(1)

        // The new portfolio is stored without any sync event, so only a reload can show it.
        store.storePortfolio(portfolio("synced", 1))
        syncs.emit(PortfolioSection.PortfolioKind.NOTES)
        // This waits a fixed 50 rounds, about half a second, because what is being checked is that
        // no reload happens, and there is no event to wait for.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, presenter.itemsSubject.value!!.count { it is PortfolioField })

        syncs.emit(PortfolioSection.PortfolioKind.PORTFOLIOS)
        // awaitList throws if the PORTFOLIOS sync does not bring the second portfolio into the
        // list.
        presenter.awaitList(2)
    }
}
