/*
 * Builds TransactionViewModel through ScreenModelFactory from real repositories over an
 * initialised database, after storing portfolio p1 and ticker X.AAA, and collects its events and
 * affected ids into lists. Each transaction is submitted first, which yields an Event.Value. It is
 * then processed, which adds an affected id, and the tests wait for each step with awaitUntil. A
 * ReportViewModel then reads the same TransactionRepository to summarise the open position. A
 * model without portfolio and symbol is shown to be refused with an error event.
 */
package notes.edit

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.LogcatErrorLogger
import app.cache.PortfolioHoldingUpdater
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.market.Exchange2
import app.marketdata.CandleProvider
import app.marketdata.MarketProvider
import app.marketdata2.UpdateCurrencyPairsUseCase
import app.marketdata2.UpdatePricesService
import app.model3.Ticker2
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.pairs.UpdatingTickerRepo
import app.portfolio.di.HoldingsValuation
import app.storage.StorageScheduler
import app.transaction.TransactionModel
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transactions2.DeleteTransactionUseCase
import app.transactions2.TransactionUseCase
import app.transactions3.ReportViewModel
import app.transactions3.Summary
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.markets.data.type.Market
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import transaction.TransactionType
import transactions.TransactionCloser
import ui.fields.Event
import java.lang.reflect.Proxy

/** The add-transaction view model (as ScreenModelFactory builds it): closing on a sell, the position's summary, a refused model. */
@RunWith(RobolectricTestRunner::class)
class TransactionViewModelTest {

    private lateinit var transactions: TransactionRepository
    private lateinit var viewModel: TransactionViewModel
    /**
     * Both lists are filled by collectors running in the view model's own scope, appending as the
     * model emits.
     */
    private val events = mutableListOf<Event>()
    private val affected = mutableListOf<String>()
    /**
     * Its 12f and 0.5f match the summary below: worth 36 = 3 × 12, and 1.5 = 3 × 0.5.
     */
    private val ticker = Ticker2("AAA", "Aaa", Exchange2.CASH, Currency2.USD, 12f, 0L, 0.5f, Market.UNKNOWN, 2, null, 0L, null, "X.AAA")

    @Before
    fun setUp(): Unit = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        transactions = TransactionRepository()
        val holdings = HoldingRepository()
        // The third dependency is a noOp proxy whose every method returns null.
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()),
            noOp(),
        )
        store.storePortfolio(Portfolio("p1", "First", 13f, BrokerFee(0.1f, 1f, 0f), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        val tickers = TickerRepo()
        tickers.saveTickers(listOf(ticker))
        // The market and candle providers are noOp proxies, and the currency pair use case runs on
        // StorageScheduler's executor.
        val prices = UpdatePricesService(
            LogcatErrorLogger(), noOp<MarketProvider>(), tickers, UpdatingTickerRepo(tickers),
            UpdateCurrencyPairsUseCase(CurrencyPairRepo(), noOp<CandleProvider>(), Schedulers.from(StorageScheduler.INSTANCE.executor)),
        )
        val updater = PortfolioHoldingUpdater(holdings, store)
        viewModel = ScreenModelFactory.createModel(
            store, tickers, transactions, TransactionCloser(), updater,
            DeleteTransactionUseCase(transactions, updater), TransactionUseCase(transactions), prices,
        )
        // Both collectors start before any submit, so no early event or id is missed.
        viewModel.events.onEach { events += it }.launchIn(viewModel.viewModelScope)
        viewModel.affectedIdChannel.onEach { affected += it }.launchIn(viewModel.viewModelScope)
    }

    /** What TransactionFlowFragment.createWithInitialValues puts in the flow's model. */
    private fun model(type: TransactionType, amount: Float, price: Float) = TransactionModel(
        null, "X.AAA", "p1", "X.AAA", "p1", null, null, amount, price, 1_000L, null, null, null, null, type, null,
    )

    @Test
    fun aSellClosesPartOfTheOpenBuy_andThePositionSummaryShowsTheRest() = runBlocking {
        val buy = model(TransactionType.BUY, 5f, 10f)
        viewModel.submitTransaction(buy)
        // The submit is awaited through its Value event before processTransaction, and processing
        // through a new affected id; both transactions keep this order.
        awaitUntil { events.any { it is Event.Value } }
        viewModel.processTransaction(buy)
        awaitUntil { affected.size == 1 }

        val sell = model(TransactionType.SELL, 2f, 12f)
        viewModel.submitTransaction(sell)
        // The count reaches 2 only after the sell's own Value event, because the buy's event is
        // still in the list.
        awaitUntil { events.count { it is Event.Value } == 2 }
        viewModel.processTransaction(sell)
        awaitUntil { affected.size == 2 }
        val open = transactions.getTickerTransactions("p1", "X.AAA", true)
        // Selling 2 of the open 5 leaves open rows that sum to 3.
        assertEquals(3f, open.sumOf { it.amount.toDouble() }.toFloat())

        // The position's summary: 3 open at 10, worth 36 at 12 (+1.5 today), 6 above its cost of 30.
        val report = ReportViewModel(transactions)
        var summary: Summary? = null
        report.viewState.onEach { summary = (it as Event.Value).value as Summary }.launchIn(report.viewModelScope)
        // setArguments follows the collector, so the first state is caught; the cast expects an
        // Event.Value that holds a Summary.
        report.setArguments("p1", "X.AAA", ticker)
        awaitUntil { summary != null }
        assertEquals(Summary(3f, 10f, 36f, 1.5f, 30f, 6f), summary)
    }

    @Test
    fun aNewTransactionWithoutPortfolioOrTicker_isRefusedWithTheCodesError() {
        viewModel.submitTransaction(
            TransactionModel(null, null, null, null, null, null, null, 1f, 1f, null, null, null, null, null, TransactionType.BUY, null),
        )
        awaitUntil { events.isNotEmpty() }
        // single also requires this to be the only event, so nothing was emitted before the error.
        val error = (events.single() as Event.Error).error
        assertTrue(error is IllegalStateException)
        assertEquals("Args portfolioId and symbol must not by null", error.message)
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms each round, for about ten
     * seconds at most. On timeout it returns silently, and the next assertion reports the failure.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Makes a dynamic proxy of T whose every call returns null; T must be an interface, as Proxy
     * requires.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
