/*
 * Builds StartupViewModel through the same factories the DI graph joins, over real Realm
 * repositories. The test checks that prepareStartup seeds a ticker, a demo portfolio and five
 * dashboard cards, and that it drops old news. It seeds a news category with one old and one fresh
 * item, runs startup once, removes a card, and then runs startup with a second view model. The
 * final assertion shows that second run adds nothing back.
 */
package app.di.services

import account2.PortfolioSection
import analytics.FirebaseTracker
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.LogcatErrorLogger
import app.billing.BillingService
import app.cache.TopPortfoliosService
import app.dashboard3.DashboardRepository
import app.database.DatabaseSetup
import app.demo.CheckerModule
import app.demo.ClientFactory
import app.demo.ContextFactory
import app.demo.NewsSyncerFactory
import app.demo.ServiceFactory
import app.demo.UseCaseFactory
import app.export.RestoreImporter
import app.factory2.PortfolioValuation
import app.navigation3.FragmentHost
import app.news2.NewsCacheRepository
import app.notes4.NoteRepository
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.portfolio.di.HoldingsValuation
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import app.settings2.ThemePreferences
import app.storage.realm.RealmQueriesKt
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository
import com.velleto.investgeros.storage.data.entity.DashboardEntity
import com.velleto.investgeros.storage.data.entity.NewsCategoryEntity
import com.velleto.investgeros.storage.data.entity.NewsEntity
import dagger.internal.DoubleCheck
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import locale.LocaleDetector
import locale.LocaleStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

/** Job 2: the first run seeds the tickers, the demo portfolio and the dashboard once, and prunes old news. */
@RunWith(RobolectricTestRunner::class)
class StartupViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A PortfolioSection whose methods do nothing and whose items flow is empty, given to each
     * PortfolioStore built here.
     */
    private val noSync = object : PortfolioSection {
        override fun close() {}
        override fun getItems(): Flow<*> = emptyFlow<Any>()
        override fun open() {}
        override fun refresh() {}
    }
    /**
     * Reassigned by every startupViewModel() call, so it always refers to the store of the latest
     * view model.
     */
    private lateinit var store: PortfolioStore

    @Before
    fun setUp() {
        // Initialises the database before each test, before any repository is created.
        DatabaseSetup.instance.init(context)
    }

    /** Builds the view model from the first commit's factories, as the DI graph joins them. */
    private fun startupViewModel(): StartupViewModel {
        val logger = LogcatErrorLogger()
        val tracker = FirebaseTracker(context)
        val holdings = HoldingRepository()
        val transactions = TransactionRepository()
        store = PortfolioStore(PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()), noSync)
        val notes = NoteRepository(jx.a_2.c(), noSync)
        val importer = Provider { RestoreImporter(store, holdings, transactions, TickerRepo(), notes) }
        val contextProvider = Provider<android.content.Context> { context }
        val dashboard = Provider { DashboardRepository() }
        val billing = BillingService(context, RemoteConfigManager(logger, RemoteProductSource()), FragmentHost(), tracker)
        val analytics = UseCaseFactory.newInstance(tracker, store, holdings, transactions, notes, billing,
            FavoriteGroupRepository(), TopPortfoliosService(store, billing, LocaleDetector(logger, LocaleStore(context), context.resources)),
            ThemePreferences(context))
        // Arguments are passed in the order AppServicesFactory.newInstance declares them.
        return AppServicesFactory.newInstance(
            tracker, CheckerModule.createChecker(), NewsSyncerFactory.newInstance(NewsCacheRepository()),
            DoubleCheck.lazy(ContextFactory.create(contextProvider, importer)),
            DoubleCheck.lazy(ClientFactory.create(contextProvider, importer, { store }, { PortfolioTransactionsRepository() }, dashboard)),
            DoubleCheck.lazy(ServiceFactory.create(contextProvider, dashboard, { TickerRepo() }, importer)),
            analytics, DoubleCheck.lazy(Provider { logger }))
    }

    /**
     * Composite ids of all dashboard cards sorted by their order field; use closes the Realm
     * instance afterwards.
     */
    private fun dashboardIds(): List<String> = Realm.getDefaultInstance().use { realm ->
        realm.where(DashboardEntity::class.java).findAll().sortedBy { it.order }.map { it.compositeId }
    }

    @Test
    fun firstRunSeedsOnce_andOldNewsIsPruned() = runBlocking {
        // The old item is dated 1 ms after the epoch and the fresh one now, so only the old one
        // should be pruned by prepareStartup.
        val now = System.currentTimeMillis()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                RealmQueriesKt.userProfile(it).newsCategory.add(
                    NewsCategoryEntity(1, RealmList(NewsEntity(id = "old", date = 1L), NewsEntity(id = "fresh", date = now)), now))
            }
        }

        val first = startupViewModel()
        // isReady is true on a new view model and false after prepareStartup.
        assertTrue(first.isReady)
        first.prepareStartup()
        assertFalse(first.isReady)

        assertEquals("Apple Inc.", TickerRepo().fetchTicker("yh.AAPL").companyName)
        assertEquals("Demo USA", store.loadPortfolio("67OEcC1snbdDtFcaSHUQcc").title)
        // Expected card order: the demo portfolio first, then four tickers.
        val seeded = listOf("67OEcC1snbdDtFcaSHUQcc", "yh.^GSPC", "yh.VXX", "yh.AAPL", "yh.BTC-USD")
        assertEquals(seeded, dashboardIds())
        Realm.getDefaultInstance().use { realm ->
            assertEquals(listOf("fresh"), RealmQueriesKt.userProfile(realm).newsCategory.single().news.map { it.id })
        }

        // A card removed by the user stays removed: the next start seeds nothing.
        DashboardRepository().deleteByIds(arrayOf("yh.VXX"))
        // A second view model over the same database; the expected list is the seeded one without
        // yh.VXX, with the other four in their original order.
        startupViewModel().prepareStartup()
        assertEquals(seeded - "yh.VXX", dashboardIds())
    }
}
