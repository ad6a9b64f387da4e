/*
 * Builds HoldingsViewModel through PortfolioDetailsViewModelFactory, using real repositories on
 * the test database and small objects for billing, navigation and key-value storage. setUp stores
 * ACME and a USD cash ticker, portfolios p1 and p2, and sorts holdings by ticker. Each test then
 * adds trades to p1, builds a fresh view model, and reads its rows, its events or the fragments it
 * opens. One test changes a holding to an unknown ticker, expects an error event, and checks that
 * the trade still refers to ACME. The other checks that the open filter drops a fully sold holding
 * and that the import offer then shown adds an "Import" fragment.
 */
package holdings2

import account2.KeyValueStore
import account2.PortfolioSection
import account2.SubscriptionBilling
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads2.NoAds
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.AdEventListener
import app.analytics.LogcatErrorLogger
import app.cache.HistoryCacheCleaner
import app.cache.PortfolioHoldingUpdater
import app.cache.TopPortfoliosService
import app.chips.ClickSender
import app.chips.GenericSingleTextField
import app.chips.IdHolderItem
import app.database.DatabaseSetup
import app.device.RateController
import app.factories.HoldingScaler
import app.factories.RebuildHoldingsUseCase
import app.factories.RefreshHoldingsUseCase
import app.factory2.PortfolioValuation
import app.holdings.adapter.HoldingField
import app.item.Labeled
import app.mapping.TickerMapper
import app.market.Currency2
import app.market.Exchange2
import app.marketdata.CandleProvider
import app.marketdata.MarketProvider
import app.marketdata.MergedMarketProvider
import app.marketdata2.UpdateCurrencyPairsUseCase
import app.marketdata2.UpdatePricesService
import app.model3.Ticker2
import app.navigation4.NavigationHost
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.pairs.UpdatingTickerRepo
import app.portfolio.di.HoldingsValuation
import app.portfolio.di.TransactionSync
import app.portfolio3.CashHoldingsInvalidator
import app.portfolio3.HoldingsListBuilder
import app.portfolio3.MissingTickersRestorer
import app.portfolio3.PortfolioDeleter
import app.portfolio3.TickerListLoader
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import app.storage.StorageScheduler
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transaction2.Transaction
import calculations.HoldingRepository
import calculations.PortfolioFilter
import calculations.SortField
import calculations.TransactionRepository
import cash.CashPositionFactory
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import locale.LocaleDetector
import locale.LocaleStore
import navigation2.AssetAllocationNavigator
import navigation2.HoldingsNavigator
import navigation2.PortfolioDetailsFlowNavigator
import navigation2.PortfolioNavigator
import navigation4.ActionsDialogNavigator
import oj.Presenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import transaction.TransactionType
import ui.fields.Event
import ui.fields.rowsAfter
import java.lang.reflect.Proxy

/** Job 5, the holdings tab, through the view model as PortfolioDetailsViewModelFactory builds it: the paths that the start-based PortfoliosTabTest does not take. */
@RunWith(RobolectricTestRunner::class)
class HoldingsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val logger = LogcatErrorLogger()
    private val holdings = HoldingRepository()
    private val transactions = TransactionRepository()
    private val valuation = PortfolioValuation(holdings, transactions)
    /**
     * The store, the updater, the valuation and the view model all share these holding and
     * transaction repositories, so a trade saved in a test is seen by every part.
     */
    private val store = PortfolioStore(
        PortfolioTransactionsRepository(), HoldingsValuation(valuation, CurrencyPairRepo()), proxy<PortfolioSection>(),
    )
    /**
     * updater recomputes one holding of a portfolio from its stored trades; both tests call it
     * after saving trades.
     */
    private val updater = PortfolioHoldingUpdater(holdings, store)
    private val tickers = TickerRepo()
    private val prefs = PortfolioPrefs(context)
    private val acme = stock("ACME", 40f)
    /**
     * The USD cash position's ticker is stored alongside ACME in setUp.
     */
    private val cash = CashPositionFactory.INSTANCE.createPosition(Currency2.USD)

    private fun stock(symbol: String, price: Float) =
        Ticker2(symbol, symbol, Exchange2.QUOTE_MEDIA, Currency2.USD, price, 0L, 0f, Market.STOCK, null, null, 0L, null, "QM.$symbol")

    /**
     * Every call on the proxy returns null, so it suits only interfaces whose used methods return
     * objects. A method with a primitive return type would throw when that null is unboxed.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** Play Billing as the stand-in leaves it: nobody has paid. */
    private val billing = object : SubscriptionBilling {
        // Every query answers that no subscription exists or can be restored, and every action
        // does nothing.
        override suspend fun hasActiveSubscription() = false
        override suspend fun hasRestorableSubscription() = false
        override suspend fun processFirstActive() {}
        override suspend fun refreshAll() {}
        override suspend fun getSubscriptionOptions(): List<Labeled> = emptyList()
        override fun isEnabled() = true
        override fun observeStates(): Flow<Unit> = emptyFlow()
        override fun close() {}
        override fun getBillingFlow() {}
        override suspend fun processPayment(item: Labeled) {}
    }

    @Before
    fun setUp() = runBlocking {
        DatabaseSetup.instance.init(context)
        // ACME and the cash ticker are written in one transaction.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r -> listOf(acme, cash).forEach { r.insertOrUpdate(TickerMapper.INSTANCE.toEntity(it)) } }
        }
        // p1 and p2 get positions 0 and 1 and last fields 1 and 2, so both exist before any view
        // model is built.
        listOf("p1", "p2").forEachIndexed { i, id ->
            store.storePortfolio(Portfolio(id, id, 0f, BrokerFee.getZERO(), Currency2.USD, i, 0f, 0f, 0f, 0L, 0L, 1L + i))
        }
        // Sorting by ticker keeps the row order fixed by symbol.
        prefs.holdingSortOrder = SortField.TICKER
    }

    /**
     * Always books into p1: a BOUGHT trade dated 1 with no fees, followed by a recompute of that
     * holding so the view model sees it.
     */
    private suspend fun buy(id: String, ticker: Ticker2, amount: Float, price: Float) {
        transactions.saveTransactions(Transaction(id, ticker.id, "p1", Exchange2.QUOTE_MEDIA, ticker.symbol, amount, price, 1L, 0f, 0L,
            Currency2.USD, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.BOUGHT, 1L))
        updater.updateHolding("p1", ticker.id)
    }

    /**
     * Collects, in order, the tags of fragments the host was asked to add; the import test expects
     * exactly one, "Import".
     */
    private val added = mutableListOf<String>()

    /**
     * Builds a new view model on each call, sharing the class's repositories, store, prefs and
     * billing. The remote config is configured before the rate controller and list builder receive
     * it.
     */
    private fun viewModel(): HoldingsViewModel {
        val remoteConfig = RemoteConfigManager(logger, RemoteProductSource()).apply { configure() }
        val prices = UpdatePricesService(logger, proxy<MarketProvider>(), tickers, UpdatingTickerRepo(tickers),
            UpdateCurrencyPairsUseCase(CurrencyPairRepo(), proxy<CandleProvider>(), Schedulers.from(StorageScheduler.INSTANCE.executor)))
        // The host records added tags, ignores animated replaces and reports no activity.
        val host = object : NavigationHost {
            override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) { added += tag }
            override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
            override val activity: AppCompatActivity? get() = null
        }
        // none throws when resolved, so the navigators built from it must not be used by the
        // tested paths.
        val none = dagger.Lazy<Any> { throw UnsupportedOperationException() }
        val navigator = PortfolioNavigator(host, HoldingsNavigator(none, none), app.navigation5.PortfolioNavigator(),
            PortfolioDetailsFlowNavigator(), none, none, none, AssetAllocationNavigator(), ActionsDialogNavigator())
        val rate = RateController(context, remoteConfig, host)
        val top = TopPortfoliosService(store, billing, LocaleDetector(logger, LocaleStore(context), context.resources))
        // The same TransactionSync goes to the factory and to HoldingsListBuilder.
        val demo = TransactionSync(transactions)
        return PortfolioDetailsViewModelFactory.newInstance(
            NoAds, av.a_2 { Presenter(transactions, updater) }, av.a_2 { CashHoldingsInvalidator(TickerListLoader(tickers), updater) },
            proxy<AdEventListener>(), av.a_2 { RefreshHoldingsUseCase(tickers, transactions, updater) }, demo,
            av.a_2 { HistoryCacheCleaner() }, navigator, av.a_2 { PortfolioDeleter(store, holdings, transactions) },
            MissingTickersRestorer(logger, store, tickers, holdings, MergedMarketProvider(emptyMap<Any, Any>()), valuation),
            av.a_2 { top }, HoldingsListBuilder(NoAds, demo, context, top, valuation, prefs, rate, remoteConfig, transactions),
            holdings, av.a_2 { valuation }, av.a_2 { RebuildHoldingsUseCase(transactions, holdings, updater) }, prefs, av.a_2 { rate },
            context.resources, av.a_2 { HoldingScaler(transactions, updater) }, billing,
            object : KeyValueStore {
                // The store never reports a key as present and keeps nothing it is given.
                override fun contains(version: String) = false
                override fun put(name: String) {}
            },
            transactions, prices,
        )
    }

    /**
     * Keeps only holding rows and maps each to its ticker's symbol; a holding row without a ticker
     * would fail on !!.
     */
    private fun List<Any>.symbols() = filterIsInstance<HoldingField>().map { it.holding.ticker!!.symbol }

    /**
     * Blocks to load p1 so it can be passed from inside non-suspending lambdas.
     */
    private fun portfolio() = runBlocking { store.loadPortfolio("p1") }

    @Test
    fun changingToAnUnknownTickerReportsTheErrorAndKeepsTheTrades() = runBlocking {
        // Buying 10 ACME at 30 gives the single holding row that single() below requires.
        buy("t1", acme, 10f, 30f)
        val vm = viewModel()
        val holding = vm.rowsAfter { vm.setPortfolio(portfolio()) }.filterIsInstance<HoldingField>().single().holding
        // The long click on the holding comes before changeTicker, and the test keeps that order.
        vm.handleAction(HoldingField.HoldingClickEvent(holding, ClickSender.LONG_CLICK))

        val events = mutableListOf<Event>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Collection starts before changeTicker, so an error sent during the change is recorded.
        vm.events.onEach { events += it }.launchIn(scope)
        // No ticker with id "QM.NOPE" was stored in setUp.
        vm.changeTicker("QM.NOPE", "NOPE")
        awaitUntil { events.any { it is Event.Error } }
        scope.cancel()
        // Every trade of p1 still carries ACME's id, so the failed change rewrote nothing.
        assertEquals(listOf(acme.id), tickerIds("p1"))
    }

    @Test
    fun theOpenFilterLeavesOutAClosedHolding_andTheImportOfferThenShownOpensTheImport() = runBlocking {
        buy("t1", acme, 10f, 30f)
        // Selling the same 10 shares at 40, dated 2 after the buy at 1, leaves zero shares: a
        // closed holding.
        transactions.saveTransactions(Transaction("t2", acme.id, "p1", Exchange2.QUOTE_MEDIA, "ACME", 10f, 40f, 2L, 0f, 0L,
            Currency2.USD, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.SOLD, 2L))
        updater.updateHolding("p1", acme.id)
        val vm = viewModel()
        val all = vm.rowsAfter { vm.setPortfolio(portfolio()) }
        // Under the default filter the closed holding is still listed, and no import offer
        // appears.
        assertEquals(listOf("ACME"), all.symbols())
        assertTrue(all.none { it is GenericSingleTextField })

        prefs.holdingFilter = PortfolioFilter.OPENED
        // refreshHoldings rebuilds the rows with the filter now read from prefs.
        val opened = vm.rowsAfter { vm.refreshHoldings() }
        assertEquals(emptyList<String>(), opened.symbols())
        val offer = opened.filterIsInstance<GenericSingleTextField>().single()
        // Clicking the offer by its id holder makes the navigator add the fragment whose tag is
        // checked next.
        vm.handleAction(IdHolderItem(offer.idHolder))
        assertEquals(listOf("Import"), added)
    }

    /**
     * Lists the ticker id of every trade in the portfolio.
     */
    private fun tickerIds(portfolioId: String) = runBlocking { transactions.getTransactions(portfolioId).map { it.tickerId } }

    /**
     * Checks the condition up to 1000 times, idling the main looper and sleeping 10 ms between
     * checks, so it waits about 10 s at most before throwing AssertionError. Idling runs the
     * main-thread work the view model has posted.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }
}
