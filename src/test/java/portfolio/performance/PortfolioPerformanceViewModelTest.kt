/*
 * Checks the profit-and-loss list a portfolio performance view model emits for one USD portfolio
 * of eleven one-share purchases. The setup writes tickers to Realm, stores the portfolio and its
 * transactions, then recomputes holdings, so the view model reads stored data through real
 * repositories. The view model's other dependencies are throwing proxies, so any call it makes to
 * them fails the test. The test collects both flows on an unconfined scope and drives each change
 * through a helper that waits for the next emitted list.
 */
package portfolio.performance

import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.cache.TopPortfoliosService
import app.core.UnitType
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.mapping.TickerMapper
import app.market.Currency2
import app.market.Exchange2
import app.model3.Ticker2
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.portfolio.model.ProfitLossModel
import app.portfolio4.BriefItemsMapper
import app.portfolio4.BriefSummaryService
import app.portfolio4.CalculateBriefItemsService
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transaction2.Transaction
import app.transactions2.LoadTransactionsUseCase
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.portfolio.brief.data.ProfitLossPrefs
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
import java.lang.reflect.Proxy

/** Job 2: profit and loss per ticker, top ten, with the fees toggle and the units. */
@RunWith(RobolectricTestRunner::class)
class PortfolioPerformanceViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val transactions = TransactionRepository()
    private val holdings = HoldingRepository()
    /**
     * Shares the same holding and transaction repositories that setUp fills and the view model
     * reads.
     */
    private val valuation = PortfolioValuation(holdings, transactions)
    private val portfolio = Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L)
    // Eleven tickers bought at 10, now at 10 + i; the last one paid a fee of 1.
    private val tickers = (0..10).map {
        // Prices run from 10 for T00 to 20 for T10, so against a cost of 10 each ticker's gain
        // equals its index.
        Ticker2("T%02d".format(it), "Ticker $it", Exchange2.QUOTE_MEDIA, Currency2.USD, 10f + it, 0L, 0f, Market.STOCK, null, null, 0L, null, "QM.T%02d".format(it))
    }

    /**
     * Every method of the proxy throws UnsupportedOperationException carrying the method's name,
     * so an unexpected use names itself in the failure.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    @Before
    fun setUp() = runBlocking {
        // Realm must be set up before getDefaultInstance is called below.
        DatabaseSetup.instance.init(context)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r -> tickers.forEach { r.insertOrUpdate(TickerMapper.INSTANCE.toEntity(it)) } }
        }
        // Every call on this PortfolioSection proxy returns null.
        val store = PortfolioStore(PortfolioTransactionsRepository(), HoldingsValuation(valuation, CurrencyPairRepo()),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                as account2.PortfolioSection)
        store.storePortfolio(portfolio)
        // One share of each ticker at 10, with open dates 1000 to 1010; only the eleventh
        // transaction carries a nonzero broker fee.
        transactions.saveTransactions(*tickers.mapIndexed { i, ticker ->
            Transaction("t$i", ticker.id, "p1", Exchange2.QUOTE_MEDIA, ticker.symbol, 1f, 10f, 1000L + i, 0f, 0L, Currency2.USD, 0f,
                BrokerFee(0f, if (i == 10) 1f else 0f, 0f), BrokerFee.getZERO(), TransactionType.BOUGHT, 1L)
        }.toTypedArray())
        // Calculation dates are reset for all eleven tickers before positions are loaded.
        holdings.resetCalculationDates("p1", tickers.map { it.id }.toSet())
        valuation.loadPositions("p1", true)
        Unit
    }

    @Test
    fun topTenByResultWithTheFeesToggleAndPercentUnits() {
        val holdingsValuation = HoldingsValuation(valuation, CurrencyPairRepo())
        val briefItems = CalculateBriefItemsService(holdingsValuation, LoadTransactionsUseCase(transactions, CurrencyPairRepo()))
        val viewModel = PortfolioPerformanceViewModel(
            context.resources, nothing(), BriefItemsMapper(briefItems), ProfitLossPrefs(context),
            dagger.Lazy<TopPortfoliosService> { throw UnsupportedOperationException() }, BriefSummaryService(briefItems),
            nothing(), transactions,
        )
        val lists = mutableListOf<List<ProfitLossModel>>()
        val more = mutableListOf<Boolean>()
        // With Dispatchers.Unconfined, the collectors run on whichever thread emits, so values
        // land in the lists without a dispatcher of their own.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        viewModel.holdingsFlow.onEach { lists += it }.launchIn(scope)
        viewModel.hasMoreItemsFlow.onEach { more += it }.launchIn(scope)
        // Runs an action and returns the first list emitted after it. It idles the main looper in
        // 20 ms steps until the list count grows, gives up after 10 seconds, and then fails with
        // "no list".
        fun next(action: () -> Unit): List<ProfitLossModel> {
            val seen = lists.size
            action()
            val deadline = System.currentTimeMillis() + 10_000
            while (lists.size == seen && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            return lists.getOrNull(seen) ?: error("no list")
        }

        // Net of fees T10 gained 10 - 1; the smallest result (T00, 0) is cut by the top ten.
        val net = next { viewModel.initialize(portfolio, UnitType.ABSOLUTE, true, true, true, true) }
        // Eleven tickers cut to ten, so the flag for more items is true.
        assertEquals(10, net.size)
        assertEquals(true, more.last())
        assertEquals(9f, net.single { it.tickerId == "QM.T10" }.value, 1e-4f)
        assertEquals(null, net.find { it.tickerId == "QM.T00" })
        // The largest result fills 85% of the bar.
        assertEquals(0.85f, net.maxOf { it.bar }, 1e-4f)

        // Gross: the fee is not taken off.
        val gross = next { viewModel.setIncludeSold(false) }
        // Gross, T10 gains 20 − 10 = 10 and leads T09's 9; net of fees both stood at 9.
        assertEquals(listOf("QM.T10", "QM.T09"), gross.take(2).map { it.tickerId })
        assertEquals(10f, gross[0].value, 1e-4f)

        // Percent of cost: 10 on 10 is 100%.
        val percent = next { viewModel.setUnit(UnitType.PERCENT) }
        assertEquals(100f, percent[0].value, 1e-3f)
        // Cancelling the scope stops both collectors.
        scope.cancel()
    }
}
