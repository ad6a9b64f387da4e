/*
 * Builds the ticker brief view model from ServiceFactory over a SummaryPresenter and a
 * TickerBriefPresenter, and checks the rows it produces for an AAPL ticker held in portfolio p1.
 * The market provider is a dynamic proxy whose summary answer each test chooses, while payouts
 * always come back as one upcoming dividend. A summary that throws must be logged and leave only
 * its own rows out. A click on the payouts header must open a HelpDialog in the observing
 * fragment.
 */
package app.di.factories

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.ErrorLogger
import app.analytics.LogcatErrorLogger
import app.chips.ClickEvent
import app.chips.ClickSender
import app.chips.KeyValueField
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.market.Currency2
import app.market.Exchange2
import app.marketdata.MarketProvider
import app.model3.Payout
import app.model3.PriceBar
import app.model3.Ticker2
import app.navigation.HelpDialog
import app.summary.SummaryMetric
import app.pairs.CurrencyPairRepo
import app.portfolio.di.HoldingsValuation
import app.summary.SummaryPresenter
import app.ticker.fields.TickerOpenPositionField
import app.ticker.fields.TickerPayoutField
import app.transaction2.BrokerFee
import app.transaction2.Holding
import app.transaction2.Portfolio
import app.ui.navigation2.PickerNavigator
import app.ui.ticker.TickerBriefPresenter
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.markets.data.type.Market
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import ui.fields.rowsAfter

@RunWith(RobolectricTestRunner::class)
class TickerBriefViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The price of 50 is the base the payout yield is computed from.
     */
    private val ticker = Ticker2("AAPL", "Apple", Exchange2.values()[0], Currency2.USD, 50f, 0L, 0f,
        Market.values()[0], null, null, 0L, null, "AAPL")
    /**
     * Collects every exception the presenter reports through the test's ErrorLogger.
     */
    private val logged = mutableListOf<Throwable>()

    /**
     * A 2.5 dividend dated one day (86,400,000 ms) ahead, so it counts as upcoming.
     */
    private val upcoming = Payout(2.5f, Currency2.USD, null, System.currentTimeMillis() + 86_400_000L,
        Payout.PayoutType.DIVIDEND, null, false)

    /** A market provider answering the summary (fetchPrice) and the payouts (fetchHistory). */
    private fun provider(summary: () -> PriceBar?): MarketProvider =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketProvider::class.java)) { _, method, _ ->
            when (method.name) {
                "fetchPrice" -> summary()
                "fetchHistory" -> listOf(upcoming)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as MarketProvider

    private fun briefRows(summary: () -> PriceBar?): List<Any> = runBlocking {
        // The database is set up before the portfolio and the holding are stored in it.
        DatabaseSetup.instance.init(context)
        // The store gets a PortfolioSection proxy that answers null to every call.
        val store = PortfolioStore(
            PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), CurrencyPairRepo()),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                as account2.PortfolioSection,
        )
        store.storePortfolio(Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        // Holding h1 ties ticker AAPL to portfolio p1, which gives the open-position row the tests
        // look for.
        HoldingRepository().saveHoldings(listOf(Holding("h1", "p1", "AAPL", ticker, 40f, 3f, 1L, 1L)))
        val errors = object : ErrorLogger {
            override fun logInfo(str: String?) {}
            override fun logError(str: String?) {}
            // Only exceptions are recorded, and info and error strings are dropped.
            override fun logException(th: Throwable?) { th?.let(logged::add) }
        }
        val presenter = SummaryPresenter(provider(summary), context, errors, HoldingRepository(), store)
        val viewModel = ServiceFactory.newInstance(presenter, TickerBriefPresenter(PickerNavigator()))
        // The rows produced after ticker(ticker) is called are what each test inspects.
        viewModel.rowsAfter(atLeast = 3) { viewModel.ticker(ticker) }
    }

    @Test
    fun briefShowsTheOpenPositionKeyFiguresAndUpcomingPayoutWithItsYield() {
        val rows = briefRows { PriceBar(2_500_000_000L, null, null, null, 12.5f, null, null, null) }

        val position = rows.filterIsInstance<TickerOpenPositionField>().single()
        assertEquals("h1", position.holding.id)
        val figures = rows.filterIsInstance<KeyValueField>().map { it.key.text.toString() }
        assertTrue(figures.toString(), figures.containsAll(listOf("Summary", "Market cap", "P/S")))
        val payout = rows.filterIsInstance<TickerPayoutField>().single()
        // 2.5 of a price of 50 is a 5 % yield.
        assertEquals(5f, payout.yieldPercents!!, 1e-4f)
    }

    @Test
    fun aFailedSummaryIsLoggedAndOnlyItsRowsAreLeftOut() {
        val rows = briefRows { throw IllegalStateException("quote down") }

        // Exactly one exception is logged, and it is the one the summary threw.
        assertEquals("quote down", logged.single().message)
        val figures = rows.filterIsInstance<KeyValueField>().map { it.key.text.toString() }
        assertTrue(figures.toString(), "Summary" !in figures && "Market cap" !in figures)
        // The position and payout rows still appear once each without a summary.
        assertEquals(1, rows.filterIsInstance<TickerOpenPositionField>().size)
        assertEquals(1, rows.filterIsInstance<TickerPayoutField>().size)
    }

    @Test
    fun tappingThePayoutsHeaderExplainsPayouts() {
        // setup() drives the activity far enough that a fragment can be added and committed with
        // commitNow.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = Fragment()
        activity.supportFragmentManager.beginTransaction().add(screen, "brief").commitNow()
        // The navigator observes the screen, so the dialog it opens is added to the screen's child
        // fragments.
        val navigator = PickerNavigator().apply { observe(screen) }
        val viewModel = ServiceFactory.newInstance(
            SummaryPresenter(provider { null }, context, LogcatErrorLogger(), HoldingRepository(), PortfolioStore(
                PortfolioTransactionsRepository(),
                HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), CurrencyPairRepo()),
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
                    as account2.PortfolioSection)),
            TickerBriefPresenter(navigator))

        viewModel.handleAction(ClickEvent(SummaryMetric.HOLDINGS.ordinal, ClickSender.CLICK))
        viewModel.handleAction(ClickEvent(SummaryMetric.PAYOUTS_HEAD.ordinal, ClickSender.CLICK))
        // Idling the main looper runs any work queued on it, so the dialog is attached before it
        // is looked up.
        ShadowLooper.idleMainLooper()

        val dialog = screen.childFragmentManager.fragments.single() as HelpDialog
        // The dialog's title and message arguments are string resource ids, compared as the text
        // they resolve to.
        assertEquals(context.getString(app.currency.TickerIds.PAGE), context.getString(dialog.requireArguments().getInt("title")))
        assertEquals(context.getString(app.currency.TickerIds.PAYOUTS), context.getString(dialog.requireArguments().getInt("message")))
    }
}
