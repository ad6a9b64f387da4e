/*
 * Builds the annual report view model on real repositories over a Realm database, with portfolio
 * p1 holding ACME and GONE, both bought two years before the current one. setUp stores ACME's
 * close of 10 a few days before this year starts, but nothing for GONE, so GONE has no price at
 * the start of the year. The first test reads the rows on an unpaid account: the premium banner, a
 * blank IRR, ACME's gain and a missing-tickers row that opens the custom prices. The second test
 * saves a price for GONE's missing year through the custom price view model. It then checks that
 * the report prices GONE and, sorted by rate, lists it first.
 */
package annualreport

import analytics.FirebaseTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.history.PriceHistoryReader
import app.history.PriceHistoryWriter
import app.portfolio.ui.TickerCustomPriceViewModel
import app.reactive.w_2
import app.storage.StorageScheduler
import app.summary2.SummaryColumn
import io.reactivex.schedulers.Schedulers
import org.robolectric.shadows.ShadowLooper
import app.ads2.NoAds
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.LogcatErrorLogger
import app.annualreport.AnnualReportLoader
import app.annualreport.GetAnnualReportUseCase
import app.annualreport.PeriodItemsBuilder
import app.annualreport.PortfolioSummaryBuilder
import app.annualreport.ReportSection
import app.billing.BillingService
import app.chips.KeyValueField
import app.chips.SingleTextField
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.mapping.TickerMapper
import app.market.Currency2
import app.market.Exchange2
import app.marketdata.CandleProvider
import app.marketdata.MergedMarketProvider
import app.model3.Ticker2
import app.navigation4.NavigationHost
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.performance.AnnualReportService
import app.performance.AnnualizedReturnCalculator
import app.performance.CurrencyPairCollector
import app.performance.CurrencyPairHistoryCache
import app.performance.CurrencyValueCalculator
import app.performance.PortfolioResultsCalculator
import app.performance.PortfolioValueCalculator
import app.performance.ProfitLossCalculator
import app.performance.RateCalculator
import app.performance.TickerHistoryCache
import app.performance.TickerHistoryFetcher
import app.performance.TransactionChecker
import app.performance.XirrCalculator
import app.portfolio.di.HoldingsValuation
import app.portfolio.di.TransactionSync
import app.products.RemoteConfigManagerFactory
import app.products.RemoteProductSource
import app.subscription.features.UnlimitedFeaturesField
import app.summary2.PeriodFlag
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transaction2.Transaction
import app.ui.DateRanges
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.portfolio.revenue.data.AnnualReportPrefs
import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity
import com.velleto.investgeros.storage.data.entity.TickerHistoryEntity
import finance.format.ValueFormatter2
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.runBlocking
import navigation4.ActionsDialogContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import portfolio.fields.SimpleHoldingField
import transaction.TransactionType
import ui.fields.rowsAfter
import java.lang.reflect.Proxy

/** Job 3: the annual report of a portfolio, on an unpaid account. */
@RunWith(RobolectricTestRunner::class)
class AnnualReportViewModelTest {
    /**
     * The Robolectric application; the database, preferences, tracker, billing and view model are
     * all built on it.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val logger = LogcatErrorLogger()
    private val transactions = TransactionRepository()
    private val holdings = HoldingRepository()
    /**
     * The PortfolioSection proxy answers every call with null.
     */
    private val store = PortfolioStore(
        PortfolioTransactionsRepository(),
        HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
            as account2.PortfolioSection,
    )
    /**
     * The report's year; the trades date from two years earlier and ACME's stored close from the
     * end of the year before this one.
     */
    private val year = PeriodFlag.FACTORY.currentPeriod
    /**
     * A last price of 15 is the end value in ACME's expected gain of 50.
     */
    private val acme = ticker("ACME", 15f)
    // No stored history and no market provider: its price at the start of the year can't be had.
    private val gone = ticker("GONE", 5f)
    /**
     * Every field list the custom price view model emits, in order; awaitLists waits on its size.
     */
    private val lists = mutableListOf<List<*>>()
    /**
     * Names of the ActionsDialogContract methods the report called, recorded by the navigator
     * proxy.
     */
    private val shown = mutableListOf<String>()

    /**
     * A USD stock on one exchange; only the symbol and lastPrice differ between the two tickers.
     */
    private fun ticker(symbol: String, lastPrice: Float) =
        Ticker2(symbol, symbol, Exchange2.QUOTE_MEDIA, Currency2.USD, lastPrice, 0L, 0f, Market.STOCK, null, null, 0L, null, "QM.$symbol")

    /**
     * One buy per ticker in portfolio p1, dated at the start of the year two before the report's,
     * so the position is held through all of last year and this one.
     */
    private fun buy(ticker: Ticker2, amount: Float, price: Float) = Transaction(
        "buy-${ticker.symbol}", ticker.id, "p1", Exchange2.QUOTE_MEDIA, ticker.symbol, amount, price,
        DateRanges.instance.startOfYear(year - 2).millis, 0f, 0L, Currency2.USD, 0f,
        BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.BUY, 1L,
    )

    @Before
    fun setUp() = runBlocking {
        // The database is set up for the test application before any repository touches Realm.
        DatabaseSetup.instance.init(context)
        // ACME closed the last year at 10.
        val lastYearEnd = DateRanges.instance.startOfYear(year).millis - 3 * 86_400_000L
        // use closes the Realm instance once the write transaction has run.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(TickerMapper.INSTANCE.toEntity(acme))
                it.insertOrUpdate(TickerMapper.INSTANCE.toEntity(gone))
                // Only ACME gets a stored history; GONE gets none.
                it.insertOrUpdate(TickerHistoryEntity(acme.id, RealmList(PriceHistoryEntity(lastYearEnd, 10f))))
            }
        }
        // Portfolio p1 in USD, which both buys below refer to.
        store.storePortfolio(Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        // ACME: 10 shares at 8; GONE: 20 shares at 5.
        transactions.saveTransactions(buy(acme, 10f, 8f), buy(gone, 20f, 5f))
    }

    /**
     * Each call wires a fresh view model, so it reads the database and preferences as they stand
     * at that moment.
     */
    private fun viewModel(): AnnualReportViewModel {
        val tracker = FirebaseTracker(context)
        // A navigation host whose methods do nothing and that has no activity.
        val host = object : NavigationHost {
            override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
            override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
            override val activity: AppCompatActivity? get() = null
        }
        // configure runs on the remote config manager before the billing service receives it.
        val billing = BillingService(context, RemoteConfigManagerFactory.newInstance(logger, RemoteProductSource()).apply { configure() }, host, tracker)
        // Records each called method's name into shown and returns null.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActionsDialogContract::class.java)) { _, m, _ ->
            shown += m.name; null
        } as ActionsDialogContract
        // Any candle request throws UnsupportedOperationException, named after the method that was
        // called.
        val noCandles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CandleProvider::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as CandleProvider
        val report = GetAnnualReportUseCase(
            store, transactions, TickerHistoryFetcher(TickerRepo()), CurrencyPairCollector(),
            TickerHistoryCache(MergedMarketProvider(emptyMap<Any, Any>()), logger),
            CurrencyPairHistoryCache(noCandles, CurrencyPairRepo(), logger),
            PortfolioValueCalculator(transactions), RateCalculator(), TransactionChecker(transactions), XirrCalculator(),
            AnnualizedReturnCalculator(), ProfitLossCalculator(), CurrencyValueCalculator(transactions), PortfolioResultsCalculator(),
        )
        val prefs = AnnualReportPrefs(context)
        return ReportViewModelFactory.newInstance(
            context.resources, tracker, navigator, prefs, AnnualReportService(transactions, prefs), PeriodItemsBuilder(context),
            AnnualReportLoader(transactions, report),
            PortfolioSummaryBuilder(context.resources, context, logger, billing, TransactionSync(transactions), NoAds),
            NoAds, billing, transactions,
        ).apply { setPortfolioId("p1") }
    }

    @Test
    fun yearResultOfTheFirstHoldingShowsAndTheRestStaysLockedWhenUnpaid() {
        val viewModel = viewModel()
        // Collects the rows that follow onResume, asking for at least five.
        val rows = viewModel.rowsAfter(atLeast = 5) { viewModel.onResume() }

        // Unpaid: the premium banner leads, and the IRR row shows the placeholder, not a number.
        assertTrue(rows.any { it is UnlimitedFeaturesField })
        val irr = rows.filterIsInstance<KeyValueField>().first { it.id == ReportSection.INTERNAL_RATE_OF_RETURN.id }
        assertEquals(" ", irr.value.text.toString())
        // The first holding's result is shown: 10 shares from 10 to 15 over the year.
        val holdingsRows = rows.filterIsInstance<SimpleHoldingField>()
        assertEquals(listOf("ACME", "GONE"), holdingsRows.map { it.ticker.symbol })
        // The expected text uses the same formatting as the report: signed, in USD, with two
        // decimals.
        assertEquals(ValueFormatter2.instance.formatSignedValue(50f, Currency2.USD, 2), holdingsRows[0].profitLoss.toString())
        // The second holding's result is the blank placeholder, since only the first holding's
        // shows on an unpaid account.
        assertEquals(" ", holdingsRows[1].profitLoss.toString())

        // GONE has no price at the start of the year: the report says so, and the row opens the
        // custom prices.
        val missing = rows.filterIsInstance<SingleTextField>().single { it.id == ReportSection.MISSING_TICKERS.id }
        // A CLICK on the missing-tickers row must reach the navigator, so showParams is the only
        // call recorded.
        viewModel.onAction(app.chips.ClickEvent(missing.id, app.chips.ClickSender.CLICK))
        assertEquals(listOf("showParams"), shown)
    }

    @Test
    fun aYearEndPriceTypedForTheUnpricedTickerFillsTheReport() {
        // Job 4: the custom prices screen lists GONE's missing year; saving a price takes it off.
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActionsDialogContract::class.java)) { _, _, _ -> null }
            as ActionsDialogContract
        // Writes run on the storage scheduler's executor, wrapped as an Rx scheduler.
        val prices = TickerCustomPriceViewModel(navigator, PriceHistoryReader(),
            PriceHistoryWriter(w_2.wrap(Schedulers.from(StorageScheduler.INSTANCE.executor))))
        // Each emission is recorded so awaitLists can wait for it.
        prices.fieldsSubject.subscribe { lists += it as List<*> }
        // Asks for GONE's price in last year, the year before the report's.
        prices.loadTickerYearMap(mapOf(gone to listOf(year - 1)))
        awaitLists(1)
        // One field: GONE's single missing year.
        assertEquals(1, lists.last().size)
        // Saves a price of 1 for GONE in last year; the view model then emits a new list.
        prices.saveCustomPrice(gone, 1f, year - 1)
        awaitLists(2)
        // Empty: no year is missing any more.
        assertEquals(0, lists.last().size)

        // The report now prices GONE from 1 to 5: 20 shares gain 80, the best result, shown first.
        AnnualReportPrefs(context).sortOrder = SummaryColumn.RATE
        // Built after the price and the sort order are saved, so it reads both.
        val viewModel = viewModel()
        val rows = viewModel.rowsAfter(atLeast = 5) { viewModel.onResume() }
        // No missing-tickers row once GONE has a price for last year.
        assertEquals(null, rows.filterIsInstance<SingleTextField>().find { it.id == ReportSection.MISSING_TICKERS.id })
        val first = rows.filterIsInstance<SimpleHoldingField>().first()
        assertEquals("GONE", first.ticker.symbol)
        // 20 × (5 − 1) = 80.
        assertEquals(ValueFormatter2.instance.formatSignedValue(80f, Currency2.USD, 2), first.profitLoss.toString())
    }

    /**
     * Polls for up to ten seconds, idling the main looper so emissions posted there get delivered;
     * on timeout it returns quietly and leaves the size assertions to fail.
     */
    private fun awaitLists(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (lists.size < count && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
