package app.ui.chart

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.charts.ChartDataBuilder
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.market.Exchange2
import app.model3.Ticker2
import app.navigation4.NavigationHost
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.reactive.w_2
import app.ticker.navigation.TickerChartNavigator
import app.ticker.navigation.TickerFlowNavigator
import app.ticker.navigation.TickerNavigator
import app.transaction2.BrokerFee
import app.transaction2.Holding
import app.transaction2.Portfolio
import app.ui.fragments.TransactionFlowFragment
import calculations.HoldingRepository
import calculations.TransactionRepository
import chart.TransactionChartProvider
import chart.settings.ChartPrefs
import chart.settings.ShowOption
import com.github.mikephil.charting.components.LimitLine
import com.velleto.investgeros.markets.data.type.Market
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import transaction.TransactionType
import ui.actions.PickerItem
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ChartTransactionsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val ticker = Ticker2("AAPL", "Apple", Exchange2.values()[0], Currency2.USD, 50f, 0L, 0f,
        Market.values()[0], null, null, 0L, null, "AAPL")
    private val added = mutableListOf<Pair<Fragment, String>>()

    /** The activity's navigation host, recording what the ticker screen adds to it. */
    private val host = object : NavigationHost {
        override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {
            added += fragment to tag
        }

        override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
        override val activity: AppCompatActivity? get() = null
    }
    private val coordinator = TickerFlowNavigator(TickerNavigator(), TickerChartNavigator(), host)
    private val scheduler = w_2.wrap(Schedulers.trampoline())

    @Before
    fun setUp() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() { RxAndroidPlugins.reset() }

    @Test
    fun buyAndSellOpenTheTransactionFlowForTheTicker() {
        val prefs = ChartPrefs(context)
        val viewModel = ChartViewModelProvider.newInstance(prefs, ChartDataBuilder(context.resources),
            TransactionChartProvider(scheduler, TransactionRepository(), prefs, context), coordinator)

        viewModel.openTransaction(ticker, TransactionType.BUY)
        viewModel.openTransaction(ticker, TransactionType.SELL)

        assertEquals(listOf("EditableTransactionFlowWrapperFragment", "EditableTransactionFlowWrapperFragment"),
            added.map { it.second })
        val types = added.map { (fragment, _) ->
            assertEquals(TransactionFlowFragment::class.java, fragment.javaClass)
            assertEquals(ticker, fragment.requireArguments().get("ticker"))
            fragment.requireArguments().get("transactionType")
        }
        assertEquals(listOf(TransactionType.BUY, TransactionType.SELL), types)
    }

    @Test
    fun averagePriceLinesComeOnePerPortfolioHolding_andGoWhenTheOptionIsSwitchedOff() = runBlocking {
        DatabaseSetup.instance.init(context)
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), CurrencyPairRepo()),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                as account2.PortfolioSection,
        )
        for ((id, title) in listOf("p1" to "Main", "p2" to "Pension")) {
            store.storePortfolio(Portfolio(id, title, 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        }
        HoldingRepository().saveHoldings(listOf(
            Holding("h1", "p1", "AAPL", ticker, 40f, 3f, 1L, 1L),
            Holding("h2", "p2", "AAPL", ticker, 45f, 1f, 1L, 1L),
            Holding("h3", "p2", "MSFT", null, 300f, 1f, 1L, 1L),
        ))
        val prefs = ChartPrefs(context).apply { showPortfolioAvgPrices = true }
        val viewModel = ChartItemsProvider.newInstance(scheduler, context.resources, store,
            PortfolioValuation(HoldingRepository(), TransactionRepository()), prefs, dv.c_2.a { coordinator })
        val lines = LinkedBlockingQueue<List<LimitLine>>()
        viewModel.limitLinesSubject.subscribe { lines.put(it) }

        viewModel.requestLimitLines(ticker)
        val shown = lines.poll(10, TimeUnit.SECONDS)!!
        assertEquals(listOf(40f to "Main", 45f to "Pension"), shown.map { it.limit to it.label }.sortedBy { it.first })

        // The chart's show picker switches the option off, which clears the lines at once.
        viewModel.onValueSelected(ticker, "tag_chart_settings", PickerItem(ShowOption.SHOW_AVG_PRICE.ordinal, ""))
        assertEquals(emptyList<LimitLine>(), lines.poll(10, TimeUnit.SECONDS))
        assertEquals(false, ChartPrefs(context).showPortfolioAvgPrices)
    }
}
