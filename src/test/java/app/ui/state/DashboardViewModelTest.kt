package app.ui.state

import account2.KeyValueStore
import account2.PortfolioSection
import account2.SubscriptionBilling
import account2.VibroController
import analytics.FirebaseTracker
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads2.NoAds
import app.aggregate.PortfolioStore
import app.analytics.LogcatErrorLogger
import app.banners.BannerManager
import app.banners.HiddenBannerStore
import app.cache.GetAggPortfoliosService
import app.dashboard.DashboardTickerField
import app.dashboard.offer.ContributionOffer
import app.dashboard.offer.VpnOffer
import app.dashboard2.CellSpan
import app.dashboard3.DashboardRepository
import app.database.DatabaseSetup
import app.portfolio.di.HoldingsValuation
import app.factory2.PortfolioValuation
import app.labels.NewsLocLangProvider
import app.labels.NewsPreferences
import app.market.Currency2
import app.market.Exchange2
import app.marketdata.CandleProvider
import app.marketdata.MarketProvider
import app.marketdata2.UpdateCurrencyPairsUseCase
import app.marketdata2.UpdatePricesService
import app.model3.Ticker2
import app.navigation4.NavigationHost
import app.news2.DashboardNewsRepository
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.pairs.UpdatingTickerRepo
import app.portfolio.di.DashboardViewModel as DalvaVanSettings
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import app.storage.StorageScheduler
import calculations.TransactionRepository
import app.aggregate.PortfolioTransactionsRepository
import calculations.HoldingRepository
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.portfolio.core.data.prefs.DalvaVanPrefs
import dashboard.DashboardBuilder
import dashboard.NewsDashboardSource
import dashboard.PortfolioRefresher
import dashboard2.DashboardPreferences
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import locale.LocaleDetector
import locale.LocaleStore
import news.NewsSource
import news2.NewsUpdater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.fields.Event
import java.lang.reflect.Proxy

/** Job 1: the dashboard opens with its stored cards, and a card dropped elsewhere keeps its place. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val logger = LogcatErrorLogger()
    private val tracker = FirebaseTracker(context)
    private val remoteConfig = RemoteConfigManager(logger, RemoteProductSource()).apply { configure() }
    private val prefs = DashboardPreferences(context)

    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    private fun ticker(id: String) = Ticker2(id, id, Exchange2.QUOTE_MEDIA, Currency2.USD, 10f, 0L, 1f, Market.STOCK, null, null, 0L, null, "QM.$id")

    private fun viewModel(repo: DashboardRepository): DashboardViewModel {
        val tickers = TickerRepo()
        val prices = UpdatePricesService(logger, nothing<MarketProvider>(), tickers, UpdatingTickerRepo(tickers),
            UpdateCurrencyPairsUseCase(CurrencyPairRepo(), nothing<CandleProvider>(), Schedulers.from(StorageScheduler.INSTANCE.executor)))
        val settings = DalvaVanSettings(DalvaVanPrefs(context), repo)
        val store = PortfolioStore(PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), CurrencyPairRepo()),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PortfolioSection::class.java)) { _, _, _ -> null } as PortfolioSection)
        val newsRepo = DashboardNewsRepository()
        val locale = LocaleDetector(logger, LocaleStore(context), context.resources)
        val unused = dagger.Lazy<Any> { throw UnsupportedOperationException() }
        val host = object : NavigationHost {
            override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
            override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
            override val activity: AppCompatActivity? get() = null
        }
        return DashboardViewModel(
            unused, repo, NewsDashboardSource(newsRepo, prefs), DashboardBuilder(context.resources, prefs, NoAds, remoteConfig),
            prices, PortfolioRefresher(prices, tracker, HoldingRepository(), GetAggPortfoliosService(settings, store)), settings,
            unused, NoAds, tracker, unused,
            NewsUpdater(nothing<NewsSource>(), newsRepo, NewsLocLangProvider(context, locale, NewsPreferences(context)), logger), unused,
            ContributionOffer(prefs, remoteConfig, locale, tracker, context), VpnOffer(context, remoteConfig, prefs, tracker),
            BannerManager(tracker, HiddenBannerStore(context), context, logger, remoteConfig, context.resources, nothing<SubscriptionBilling>()),
            host,
            object : KeyValueStore {
                override fun contains(version: String) = false
                override fun put(name: String) {}
            },
            VibroController { },
        )
    }

    /** Runs the main looper until the view model has sent [count] lists of cards. */
    private fun cardLists(events: List<Event>, count: Int): List<List<String>> {
        repeat(500) {
            val lists = events.filterIsInstance<Event.Items>()
            if (lists.size >= count) return lists.map { items -> items.items.map { (it as DashboardTickerField).dashboard.compositeId } }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("only ${events.filterIsInstance<Event.Items>().size} card lists")
    }

    @Test
    fun theDashboardOpensWithItsCards_andADroppedCardKeepsItsNewPlace() {
        DatabaseSetup.instance.init(context)
        val repo = DashboardRepository()
        runBlocking {
            repo.upsertTicker(ticker("A"))
            repo.upsertTicker(ticker("B"), CellSpan.CELL_2)
        }
        val vm = viewModel(repo)
        val events = mutableListOf<Event>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { vm.events.collect { events += it } }

        vm.restart()
        assertEquals(listOf("QM.A", "QM.B"), cardLists(events, 1).last())

        val dropped = runBlocking { repo.getPortfolioIds()[1] }
        vm.saveDashboard(dropped, 0)
        assertEquals(listOf("QM.B", "QM.A"), cardLists(events, 2).last())

        // Not in edit mode: finishing it changes nothing.
        assertFalse(vm.finishEditing())
        vm.cancel()
        scope.cancel()
    }
}
