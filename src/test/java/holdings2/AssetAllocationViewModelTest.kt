/*
 * Builds one portfolio of five one-share stock holdings in the database, then drives
 * AssetAllocationViewModel and reads the pies it sends on its event flow. setUp stores the
 * tickers, the portfolio and one trade per ticker, then recomputes positions, so the view model
 * finds valued holdings. The test sets the threshold three ways: the default, a value from the
 * dialog, and an empty field. Each time it checks which small slices merge into the given "Other"
 * label, and it checks that the dialog value is saved for the portfolio.
 */
package holdings2

import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.mapping.TickerMapper
import app.market.Currency2
import app.market.Exchange2
import app.model3.Ticker2
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.portfolio.notes.PieAndListData
import app.portfolio3.AllocationCalculator
import app.portfolio3.AssetAllocationLabeler
import app.portfolio3.PieChartDataBuilder
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transaction2.Transaction
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.github.mikephil.charting.data.PieEntry
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.screens.portfoliodetails.ui.prefs.AssetAllocationPrefs
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import transaction.TransactionType
import ui.fields.Event
import java.lang.reflect.Proxy

/** Job 1: the asset allocation pie of a portfolio and its threshold setting. */
@RunWith(RobolectricTestRunner::class)
class AssetAllocationViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val transactions = TransactionRepository()
    private val holdings = HoldingRepository()
    /**
     * valuation reads the same holding and transaction repositories that setUp fills and the view
     * model is given.
     */
    private val valuation = PortfolioValuation(holdings, transactions)
    private val portfolio = Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L)
    // One share each, worth 90, 6, 2, 1 and 1.
    private val tickers = listOf("A" to 90f, "B" to 6f, "C" to 2f, "D" to 1f, "E" to 1f).map { (symbol, price) ->
        Ticker2(symbol, symbol, Exchange2.QUOTE_MEDIA, Currency2.USD, price, 0L, 0f, Market.STOCK, null, null, 0L, null, "QM.$symbol")
    }

    @Before
    fun setUp() = runBlocking {
        // The database is initialised first, since the ticker inserts and every repository below
        // use it.
        DatabaseSetup.instance.init(context)
        // All five ticker entities are written in one transaction, so each holding can find its
        // ticker by id.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r -> tickers.forEach { r.insertOrUpdate(TickerMapper.INSTANCE.toEntity(it)) } }
        }
        // The PortfolioSection proxy answers null to every call; storing the portfolio here does
        // not depend on its answers.
        PortfolioStore(PortfolioTransactionsRepository(), HoldingsValuation(valuation, CurrencyPairRepo()),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                as account2.PortfolioSection).storePortfolio(portfolio)
        // One BOUGHT trade per ticker, of one share at its price, dated 1000, 1001 and so on. The
        // portfolio total is therefore 90 + 6 + 2 + 1 + 1 = 100, and each holding's worth equals
        // its percent.
        transactions.saveTransactions(*tickers.mapIndexed { i, ticker ->
            Transaction("t$i", ticker.id, "p1", Exchange2.QUOTE_MEDIA, ticker.symbol, 1f, ticker.lastPrice, 1000L + i, 0f, 0L,
                Currency2.USD, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.BOUGHT, 1L)
        }.toTypedArray())
        // The calculation dates are reset for all five tickers so that loadPositions recomputes
        // them from the trades just saved.
        holdings.resetCalculationDates("p1", tickers.map { it.id }.toSet())
        valuation.loadPositions("p1", true)
        // Ending with Unit makes runBlocking, and so setUp, return Unit, as JUnit requires of a
        // @Before method.
        Unit
    }

    @Test
    fun smallSlicesMergeByTheThresholdAndAnEmptyThresholdKeepsThemAll() {
        val prefs = AssetAllocationPrefs(context)
        // One constructor argument is a lambda that throws, so these paths must never call it.
        val viewModel = AssetAllocationViewModel(
            HoldingsValuation(valuation, CurrencyPairRepo()), AssetAllocationLabeler(prefs), AllocationCalculator(),
            PieChartDataBuilder(context), { throw UnsupportedOperationException() }, prefs, { context.resources }, transactions,
        )
        val shown = mutableListOf<PieAndListData>()
        // Unconfined runs the collector on the emitting thread, so pies are appended to shown
        // without a separate dispatcher.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Only Value events carrying PieAndListData are kept; all other events are skipped.
        viewModel.events.onEach { if (it is Event.Value && it.value is PieAndListData) shown += it.value as PieAndListData }
            .launchIn(scope)
        // Notes how many pies were seen, runs the action, then idles the main looper every 20 ms
        // for up to 10 s until a new pie arrives. It returns the first pie after the action as
        // label and value pairs, or fails with "no pie".
        fun pieAfter(action: () -> Unit): List<Pair<String, Float>> {
            val seen = shown.size
            action()
            val deadline = System.currentTimeMillis() + 10_000
            while (shown.size == seen && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            return (shown.getOrNull(seen) ?: error("no pie")).pie.map { (it as PieEntry).let { e -> e.label to e.value } }
        }

        // The default 3%: C, D and E become one slice.
        assertEquals(listOf("A" to 90f, "B" to 6f, "Other" to 4f), pieAfter { viewModel.setPortfolio(portfolio, "Other") })
        // The list still holds all five holdings, although the pie merged three of them.
        assertEquals(5, shown.last().list.size)
        // A 7% threshold from the dialog also takes B, and is kept for the portfolio.
        assertEquals(listOf("A" to 90f, "Other" to 10f), pieAfter { viewModel.onThresholdChanged(7f) })
        // The dialog's 7 is stored as the fraction 0.07 under the portfolio id "p1". At 7%, B's 6%
        // also falls below the threshold, so Other is 6 + 2 + 1 + 1 = 10.
        assertEquals(0.07f, prefs.minAllocations.getValue("p1"), 1e-6f)
        // An empty field means no threshold: every holding keeps its slice.
        assertEquals(listOf("A", "B", "C", "D", "E"), pieAfter { viewModel.onThresholdChanged(null) }.map { it.first }.sorted())
        // Cancelling the scope ends the collection started above.
        scope.cancel()
    }
}
