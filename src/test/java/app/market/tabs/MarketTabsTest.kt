/*
 * Builds the markets tabs' view models through their own factories, using real repositories and
 * HTTP clients over MarketDataFile, then checks the rows those models emit. Each check starts
 * collecting the model's events, triggers an action, and spins the main looper until the expected
 * events arrive or ten seconds pass. The favorites tests cover group rows, collapsing, renaming
 * and deleting. The stocks test covers the stored list, the provider's list and a country with no
 * provider. The last test pins MarketsPagerAdapter's page order, and StubServer runs for the whole
 * class.
 */
package app.market.tabs

import analytics.FirebaseTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads2.NoAds
import app.analytics.LogcatErrorLogger
import app.billing.BillingService
import app.chips.ClickSender
import app.chips.ContentEdgeField
import app.chips.KeyValueFieldItem
import app.chips.SpaceField
import app.countries.CountryNavigator
import app.database.DatabaseSetup
import app.favorites.di.FavoritesLimitChecker
import app.favorites.di.FavoritesPriceUpdater
import app.market.Currency2
import app.market.Exchange
import app.market.Exchange2
import app.market.Market2
import app.market.lists.StockListQuery
import app.marketdata.CandleProvider
import app.marketdata.MarketProvider
import app.marketdata.MarketProviderByCountryFactory
import app.marketdata.ProviderByCountry
import app.marketdata2.UpdateCurrencyPairsUseCase
import app.marketdata2.UpdatePricesService
import app.markets2.RefreshStocksUseCase
import app.markets2.StockMarketViewModelFactory
import app.model3.Ticker2
import app.navigation4.NavigationHost
import app.navigation6.DialogNavigator
import app.navigation6.FavoritesPresenterFactory
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.pairs.UpdatingTickerRepo
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import app.selector.CountrySelectorField
import app.selector.TickerField
import app.settings.storage.PreferenceCountryStore
import app.stocks.tab.StocksTabPresenter_Factory
import app.storage.StorageScheduler
import app.tradingview.TradingViewProviderFactory
import app.yahoo.YahooApiFactory
import app.yahoo2.YahooPrefs
import app.yahoo3.YahooModule
import com.velleto.investgeros.markets.providers.yahoo.data.auth.YahooAuthService
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.exceptions.NotSupportedMarketException
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepositoryProvider
import com.velleto.investgeros.markets.ui.favorites.data.FavoritePrefs
import dagger.internal.DoubleCheck
import favorites2.FavoriteGroup
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import navigation.MainNavigator
import network.di.ApiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.MarketDataFile
import stubserver.StubServer
import ticker.dispatch.TickerNavigator
import ui.actions.PickerItem
import ui.fields.BaseViewModel
import ui.fields.Event
import java.lang.reflect.Proxy

/** Job 1: the markets tabs, built as their factories build them, show their rows from the app's own sources. */
@RunWith(RobolectricTestRunner::class)
class MarketTabsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val logger = LogcatErrorLogger()
    private val tracker = FirebaseTracker(context)
    /**
     * configure() runs once, at construction, before billing and the Yahoo factory receive this
     * manager.
     */
    private val remoteConfig = RemoteConfigManager(logger, RemoteProductSource()).apply { configure() }
    private val navigator = MainNavigator(CountryNavigator(), TickerNavigator(), DialogNavigator())
    private val tickers = TickerRepo()

    /**
     * Every call on this proxy throws UnsupportedOperationException carrying the method's name, so
     * any use of these providers shows up in the failure.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    /** Runs [action], then the main looper until [done] holds for the events sent since. */
    private fun BaseViewModel.eventsAfter(action: () -> Unit, done: (List<Event>) -> Boolean): List<Event> {
        val events = mutableListOf<Event>()
        // Unconfined runs the collector directly on the emitting thread, so events are added to
        // the list without a separate dispatcher loop.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Collection starts before action runs, so the events that action triggers are captured.
        this.events.onEach { events.add(it) }.launchIn(scope)
        action()
        // If the deadline passes, the assertion below fails and lists the collected events in its
        // message.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(events) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Cancelling the scope stops this collector, so a later eventsAfter call on the same model
        // starts with a fresh list.
        scope.cancel()
        assertTrue("events: $events", done(events))
        return events
    }

    /**
     * Returns the items of the latest Items event, and throws NoSuchElementException if none was
     * sent.
     */
    private fun List<Event>.rows() = filterIsInstance<Event.Items>().last().items

    /**
     * These are shared by favoritesTab() and the test bodies, so the tests write into the same
     * repository and prefs that the view model reads.
     */
    private val favoriteGroups = FavoriteGroupRepositoryProvider.provideRepository()
    private val favoritePrefs = FavoritePrefs(context)

    /** The Favorites tab's view model, built as FavoritesPresenterFactory builds it, with billing unpaid. */
    private fun favoritesTab(): app.navigation6.FavoriteGroupsViewModel {
        DatabaseSetup.instance.init(context)
        // This NavigationHost ignores fragment requests and has no activity, so BillingService can
        // be built without a screen.
        val host = object : NavigationHost {
            override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
            override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
            override val activity: AppCompatActivity? get() = null
        }
        val billing = BillingService(context, remoteConfig, host, tracker)
        // The market and candle providers throw on any call, so any price fetch through them
        // during these tests throws.
        val prices = UpdatePricesService(logger, nothing<MarketProvider>(), tickers, UpdatingTickerRepo(tickers),
            UpdateCurrencyPairsUseCase(CurrencyPairRepo(), nothing<CandleProvider>(), Schedulers.from(StorageScheduler.INSTANCE.executor)))
        // DoubleCheck.lazy creates FavoritesLimitChecker once, on its first use.
        return FavoritesPresenterFactory.provideFavoritesPresenter(context.resources, navigator,
            FavoritesPriceUpdater(prices, favoriteGroups, context, favoritePrefs, NoAds), favoriteGroups,
            DoubleCheck.lazy { FavoritesLimitChecker(billing, favoriteGroups) }, favoritePrefs, tracker, billing, prices, NoAds)
    }

    /** Runs the main looper until [done] holds. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The final state is asserted here, so a timeout fails at this point rather than at a
        // later assertion.
        assertTrue(done())
    }

    @Test
    fun favoritesTabShowsEachGroupWithItsTickers_andCollapsesAGroup() {
        val vm = favoritesTab()
        val repo = favoriteGroups
        val prefs = favoritePrefs
        val apple = Ticker2("AAPL", "Apple", Exchange2.YAHOO, Currency2.USD, 180f, 0L, 1f, Market.STOCK, null, null, 0L, null, "Y.AAPL")
        runBlocking {
            repo.saveGroup(FavoriteGroup("g1", "Tech", emptyList<Any>(), 1f))
            repo.addTickerToGroup(apple, "g1")
        }

        // Waits for an Items event with five rows. For group g1 with one ticker, those rows are
        // edge, header, ticker, edge and space.
        val shown = vm.eventsAfter({ vm.restart() }) { it.filterIsInstance<Event.Items>().any { e -> e.items.size == 5 } }.rows()
        assertEquals(listOf(ContentEdgeField::class, KeyValueFieldItem::class, TickerField::class, ContentEdgeField::class, SpaceField::class),
            shown.map { it::class })
        assertEquals("AAPL", (shown[2] as TickerField).ticker.symbol)

        // the header's right icon collapses the group: its tickers are hidden and the choice is kept
        val header = shown[1] as KeyValueFieldItem
        vm.cancel()
        // The action carries the header's idHolder with the RIGHT_ICON sender. The wait is for
        // four rows, one fewer than before, because the ticker row is gone.
        val collapsed = vm.eventsAfter({ vm.handleAction(KeyValueFieldItem.KeyValueClickAction(header.idHolder, ClickSender.RIGHT_ICON)) }) {
            it.filterIsInstance<Event.Items>().any { e -> e.items.size == 4 }
        }.rows()
        assertTrue(collapsed.none { it is TickerField })
        // The collapsed choice is checked in FavoritePrefs, as the set of collapsed group ids.
        assertEquals(setOf("g1"), prefs.collapsedGroups)
    }

    @Test
    fun aGroupPickedByItsMenuIconIsRenamedOnceThenDeleted() {
        val vm = favoritesTab()
        runBlocking {
            favoriteGroups.saveGroup(FavoriteGroup("g1", "Tech", emptyList<Any>(), 1f))
            favoriteGroups.saveGroup(FavoriteGroup("g2", "Energy", emptyList<Any>(), 2f))
        }
        // names() reloads from the repository on every call, so it sees the changes the model has
        // made.
        fun names() = runBlocking { favoriteGroups.loadGroups(false, true) }.map { it.name }
        // Tech is taken as the first group, matching the name order the assertions expect.
        val tech = runBlocking { favoriteGroups.loadGroups(false, true) }.first()

        vm.handleAction(KeyValueFieldItem.KeyValueClickAction(tech, ClickSender.LEFT_ICON))
        // The rename arrives through onHeaderChanged under the edit-group header tag.
        vm.onHeaderChanged("tag_edit_favorite_group_header", "Stocks")
        // The rename is applied asynchronously, so the names are polled until they change.
        until { names() == listOf("Stocks", "Energy") }
        // the pick is spent by the rename: a second name renames nothing
        vm.onHeaderChanged("tag_edit_favorite_group_header", "Again")
        // One idle pass lets any queued second rename run before the names are checked again.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Stocks", "Energy"), names())

        // Tech has to be picked again, because the rename used up the earlier pick.
        vm.handleAction(KeyValueFieldItem.KeyValueClickAction(tech, ClickSender.LEFT_ICON))
        // Confirming under the delete tag removes Tech and leaves only Energy.
        vm.onActionClicked("tag_confirm_delete", PickerItem(0, "Delete"))
        until { names() == listOf("Energy") }
    }

    @Test
    fun stocksTabListsTheStoredCountrysStocks_andACountryNoProviderListsGivesTheCodesOwnError() {
        DatabaseSetup.instance.init(context)
        val api = ApiModule()
        // Both providers are built on Retrofit over MarketDataFile.client().
        val tradingView = api.provideService(TradingViewProviderFactory.newInstance(api.provideLoadingViewApi(api.provideRetrofitBuilder(
            b30.g_2.d(), MarketDataFile.client(), bt.Gson(com.google.gson.Gson()))), logger))
        val yahooModule = YahooModule()
        val cookieJar = yahooModule.provideCookieJar(context)
        val yahooApi = yahooModule.provideYahooApi(yahooModule.provideRetrofitBuilder(b30.g_2.d(), MarketDataFile.client(), bt.d_2(), cookieJar))
        val yahoo = YahooApiFactory.newInstance(context, logger, yahooApi, remoteConfig, YahooAuthService(yahooApi, YahooPrefs(context), cookieJar))
        // The map holds providers only for Exchange.USA and Exchange.YAHOO. The later switch to
        // Russia is expected to find none and produce an error.
        val byCountry: ProviderByCountry = MarketProviderByCountryFactory.newInstance(mapOf(Exchange.USA to tradingView, Exchange.YAHOO to yahoo))
        val country = PreferenceCountryStore(context)
        val stocks = StockListQuery(tickers)
        val apple = Ticker2("AAPL", "Apple", Exchange2.YAHOO, Currency2.USD, 180f, 0L, 1f, Market.STOCK, null, null, 0L, null, "Y.AAPL")
        // Storing only AAPL first lets the test tell the stored page, with AAPL alone, from the
        // provider's page, with AAPL and MSFT.
        runBlocking { stocks.replaceTickers(listOf(apple)) }
        val vm = StocksTabPresenter_Factory.newInstance(tracker,
            StockMarketViewModelFactory.createViewModel(byCountry, stocks, country, NoAds, remoteConfig), byCountry,
            dv.c_2.a(javax.inject.Provider { RefreshStocksUseCase(stocks) }), navigator, country, NoAds)

        // the stored list comes first, then the default country's list from its provider replaces it
        val events = vm.eventsAfter({ vm.restart() }) { it.filterIsInstance<Event.Items>().size >= 2 }
        // Each Items event is reduced to its ticker symbols. The first two pages are the stored
        // list, then the fetched list.
        val pages = events.filterIsInstance<Event.Items>().map { page -> page.items.filterIsInstance<TickerField>().map { it.ticker.symbol } }
        assertEquals(listOf(listOf("AAPL"), listOf("AAPL", "MSFT")), pages.take(2))
        // Row 1 is the country selector, and it shows USA before any country is picked.
        assertEquals(Market2.USA, (events.rows()[1] as CountrySelectorField).country)

        // picking a country stores it and drops the other country's stored tickers; no provider lists Russia
        vm.cancel()
        // This waits for an Error event rather than for a set number of Items events.
        val again = vm.eventsAfter({ vm.selectCountry(Market2.RUSSIA) }) { it.any { e -> e is Event.Error } }
        assertEquals(Market2.RUSSIA, country.getCountry())
        // After the switch, only the edge, selector and edge rows remain, and no ticker rows.
        assertEquals(listOf(ContentEdgeField::class, CountrySelectorField::class, ContentEdgeField::class), again.rows().map { it::class })
        assertEquals(Market2.RUSSIA, (again.rows()[1] as CountrySelectorField).country)
        val error = again.filterIsInstance<Event.Error>().single().error
        assertTrue(error is NotSupportedMarketException)
        // The exact message is pinned here, so any change to its wording breaks this assertion.
        assertEquals("MarketProviderByCountry: Not supported market type 'STOCK' for country 'RUSSIA'", error.message)
    }

    @Test
    fun pagesFollowTheTabOrder() {
        // The host fragment is attached to a set-up activity before the adapter is built from it.
        val host = Fragment()
        org.robolectric.Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val adapter = markets.tabs.MarketsPagerAdapter(host)
        // itemCount has to equal the number of MarketTab values. The list below fixes which
        // fragment class each position creates, in order.
        assertEquals(markets.tabs.MarketTab.values().size, adapter.itemCount)
        assertEquals(listOf(app.navigation6.DefaultTabFragment::class, app.stocks.tab.StocksFragment::class,
            app.ui.markets.EtfListFragment::class, app.indices.IndicesFragment::class, app.commodities.CommoditiesFragment::class,
            app.currencies.CurrenciesFragment::class, crypto.CryptoFragment::class),
            (0 until adapter.itemCount).map { adapter.createFragment(it)::class })
    }
}
