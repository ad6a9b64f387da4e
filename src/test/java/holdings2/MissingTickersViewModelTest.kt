/*
 * Checks the missing-ticker banner of MissingTickersViewModel, built through
 * PortfolioViewModelFactory with a restorer whose market answers only fetchMissingCandles. A trade
 * on a ticker with no stored record makes that ticker an orphan, and idleState then reports the
 * banner. fetchTickers stores the fetched ticker and signals refreshState. After
 * refreshMissingTickers, the test waits for the current orphans to be recorded as hidden in
 * PortfolioPrefs, and a later view model shows no banner. The store, repositories and prefs are
 * shared, so state carries across all three view models.
 */
package holdings2

import account2.PortfolioSection
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.LogcatErrorLogger
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.market.Exchange
import app.market.Exchange2
import app.marketdata.MarketProvider
import app.marketdata.MergedMarketProvider
import app.model3.Ticker
import app.model3.Ticker2
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.portfolio.di.HoldingsValuation
import app.portfolio3.MissingTickersRestorer
import app.reactive.h_2
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transaction2.Transaction
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import transaction.TransactionType
import java.lang.reflect.Proxy

/** Job 5, restoring missing tickers: the banner, its fetch and its dismissal. */
@RunWith(RobolectricTestRunner::class)
class MissingTickersViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val holdings = HoldingRepository()
    private val transactions = TransactionRepository()
    private val valuation = PortfolioValuation(holdings, transactions)
    /**
     * Its PortfolioSection proxy answers null to every call.
     */
    private val store = PortfolioStore(
        PortfolioTransactionsRepository(), HoldingsValuation(valuation, CurrencyPairRepo()),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PortfolioSection::class.java)) { _, _, _ -> null } as PortfolioSection,
    )
    private val prefs = PortfolioPrefs(context)

    /** A market that knows the one ticker the portfolio lost, as a price source would answer. */
    private val market = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketProvider::class.java)) { _, m, args ->
        if (m.name != "fetchMissingCandles") throw UnsupportedOperationException(m.name)
        // Only fetchMissingCandles is answered; any other method throws with its name. Each asked
        // ticker comes back as a USD stock named "Gone Inc" priced 12, keeping its symbol, region
        // and id, so every asked ticker is found.
        val asked = (args[0] as List<*>).map { it as Ticker }
        h_2.wrap(Flowable.just(asked.map {
            Ticker2(it.symbol, "Gone Inc", it.marketRegion, Currency2.USD, 12f, 0L, 0f, Market.STOCK, null, null, 0L, null, it.tickerId)
        }))
    } as MarketProvider

    /**
     * Each call makes a new view model over the same store and prefs, so hidden tickers saved by
     * one are read by the next. Every Exchange maps to the same market.
     */
    private fun viewModel() = PortfolioViewModelFactory.newInstance(
        store,
        MissingTickersRestorer(LogcatErrorLogger(), store, TickerRepo(), holdings, MergedMarketProvider(Exchange.values().associateWith { market }), valuation),
        prefs,
    )

    /**
     * Starts collecting the flow into seen on the emitting thread and returns the scope, which the
     * caller must cancel.
     */
    private fun <T> MissingTickersViewModel.watch(flow: kotlinx.coroutines.flow.Flow<T>, seen: MutableList<T>) =
        CoroutineScope(Dispatchers.Unconfined).also { scope -> flow.onEach { seen += it }.launchIn(scope) }

    /**
     * Up to 1000 checks, 10 ms apart, with the main looper idled before each wait, so about 10 s
     * at most before AssertionError.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun aTradeOnAnUnknownTickerShowsTheBanner_fetchingRestoresIt_andDismissingKeepsItHidden() = runBlocking {
        // The database is initialised inside the test, before anything is stored.
        DatabaseSetup.instance.init(context)
        store.storePortfolio(Portfolio("p1", "p1", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        // The trade refers to QM.GONE, for which no ticker record exists, so p1 has one orphan.
        transactions.saveTransactions(Transaction("t1", "QM.GONE", "p1", Exchange2.QUOTE_MEDIA, "GONE", 2f, 10f, 1L, 0f, 0L,
            Currency2.USD, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.BOUGHT, 1L))

        val vm = viewModel()
        val banner = mutableListOf<Boolean>()
        val refreshed = mutableListOf<Unit>()
        // Both flows are collected before setPortfolioId, so their first values are caught.
        val scopes = listOf(vm.watch(vm.idleState, banner), vm.watch(vm.refreshState, refreshed))
        vm.setPortfolioId("p1")
        awaitUntil { banner.isNotEmpty() }
        // Exactly one value, true: the banner is shown.
        assertEquals(listOf(true), banner)

        // The banner's fetch button: the ticker is stored again and the holdings list is told to reload.
        vm.fetchTickers("p1")
        awaitUntil { refreshed.isNotEmpty() }
        // No orphan remains once the fetched ticker is stored.
        assertEquals(listOf<String>(), store.findOrphanTickers("p1"))
        // The company name can only have come from the market proxy, so the stored record is the
        // fetched one.
        assertEquals("Gone Inc", TickerRepo().fetchTicker("QM.GONE").companyName)
        scopes.forEach { it.cancel() }

        // The other button hides the banner for the portfolio's current orphans, also on the next visit.
        transactions.saveTransactions(Transaction("t2", "QM.LOST", "p1", Exchange2.QUOTE_MEDIA, "LOST", 1f, 5f, 2L, 0f, 0L,
            Currency2.USD, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.BOUGHT, 2L))
        // QM.GONE is restored by now, so QM.LOST is the only orphan and the hidden set should
        // contain just it.
        val dismissed = viewModel()
        dismissed.setPortfolioId("p1")
        dismissed.refreshMissingTickers()
        awaitUntil { prefs.hiddenMissedTickers["p1"] == setOf("QM.LOST") }
        val next = viewModel()
        val shown = mutableListOf<Boolean>()
        val scope = next.watch(next.idleState, shown)
        next.setPortfolioId("p1")
        awaitUntil { shown.isNotEmpty() }
        scope.cancel()
        // The next view model emits exactly one value, false: the hidden set keeps the banner off.
        assertEquals(listOf(false), shown)
    }
}
