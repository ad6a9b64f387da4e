/*
 * Robolectric test of the payouts view model for portfolio p1 on an unpaid account. Setup seeds
 * Realm with two tickers, stores the portfolio, saves one buy of each and loads positions, so the
 * view model finds holdings. viewModel() wires real repositories around reflective proxies. The
 * market provider answers fetchHistory with two ACME dividends and throws for everything else,
 * BETA included. The actions navigator just records the name of each method called on it. The test
 * reads the rows built after a portfolio change, then starts adding a payout and waits for the
 * paywall's analytics event.
 */
package app.portfolio.details2

import analytics.FirebaseTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads2.NoAds
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.LogcatErrorLogger
import app.billing.BillingService
import app.chips.KeyValueField
import app.database.DatabaseSetup
import app.factory2.PortfolioValuation
import app.mapping.TickerMapper
import app.market.Currency2
import app.market.Exchange2
import app.marketdata.MarketProvider
import app.model3.Payout
import app.model3.Ticker2
import app.navigation4.NavigationHost
import app.pairs.CurrencyPairRepo
import app.payouts.PayoutsBriefFactory
import app.payouts.PayoutsDetailsBuilder
import app.portfolio.di.HoldingsValuation
import app.portfolio.di.TransactionSync
import app.portfolio.dividends.CashflowGrouper
import app.portfolio.dividends.DividendYieldCalculator
import app.portfolio.dividends.PortfolioRepository
import app.products.RemoteConfigManagerFactory
import app.products.RemoteProductSource
import app.subscription.features.UnlimitedFeaturesField
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.transaction2.Transaction
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.portfolio.payouts.data.PayoutsPrefs
import finance.format.ValueFormatter2
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import navigation4.ActionsDialogContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import payout.PayoutDetailField
import transaction.TransactionType
import ui.actions.PickerItem
import ui.fields.rowsAfter
import java.lang.reflect.Proxy

/** Job 5: the payouts calendar of a portfolio, on an unpaid account. */
@RunWith(RobolectricTestRunner::class)
class PayoutsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val transactions = TransactionRepository()
    private val holdings = HoldingRepository()
    private val valuation = PortfolioValuation(holdings, transactions)
    /**
     * The store's PortfolioSection is a proxy that returns null from every call.
     */
    private val store = PortfolioStore(PortfolioTransactionsRepository(), HoldingsValuation(valuation, CurrencyPairRepo()),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)) { _, _, _ -> null }
            as account2.PortfolioSection)
    private val acme = Ticker2("ACME", "Acme", Exchange2.QUOTE_MEDIA, Currency2.USD, 40f, 0L, 0f, Market.STOCK, null, null, 0L, null, "QM.ACME")
    // Its market fails: ACME's payouts must still show.
    private val beta = Ticker2("BETA", "Beta", Exchange2.QUOTE_MEDIA, Currency2.USD, 20f, 0L, 0f, Market.STOCK, null, null, 0L, null, "QM.BETA")
    private val day = 86_400_000L
    /**
     * now is read once per test instance, so the dividend dates below stay fixed relative to it.
     */
    private val now = System.currentTimeMillis()
    /**
     * Collects, in order, the names of the methods called on the navigator.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() = runBlocking {
        DatabaseSetup.instance.init(context)
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { r -> listOf(acme, beta).forEach { r.insertOrUpdate(TickerMapper.INSTANCE.toEntity(it)) } } }
        store.storePortfolio(Portfolio("p1", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L))
        // 10 ACME at 30 and 1 BETA at 20, both BOUGHT. The 10 ACME shares are what make the first
        // month's sum 15.
        transactions.saveTransactions(Transaction("t1", acme.id, "p1", Exchange2.QUOTE_MEDIA, "ACME", 10f, 30f, 1000L, 0f, 0L,
            Currency2.USD, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.BOUGHT, 1L),
            Transaction("t2", beta.id, "p1", Exchange2.QUOTE_MEDIA, "BETA", 1f, 20f, 1000L, 0f, 0L,
                Currency2.USD, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.BOUGHT, 1L))
        holdings.resetCalculationDates("p1", setOf(acme.id, beta.id))
        valuation.loadPositions("p1", true)
        Unit
    }

    private fun viewModel(): PayoutsViewModel {
        val tracker = FirebaseTracker(context)
        val host = object : NavigationHost {
            override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
            override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
            override val activity: AppCompatActivity? get() = null
        }
        val billing = BillingService(context, RemoteConfigManagerFactory.newInstance(LogcatErrorLogger(), RemoteProductSource()).apply { configure() }, host, tracker)
        // The market's dividend calendar of ACME: 1.50 in ten days, 2.00 in ten weeks.
        val market = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketProvider::class.java)) { _, m, args ->
            if (m.name != "fetchHistory" || (args[0] as Ticker2).id == beta.id) throw UnsupportedOperationException(m.name)
            // The dates are 10 and 70 days out. Sixty days apart can never share a calendar month,
            // so the two payouts always land in different month groups.
            listOf(Payout(1.5f, Currency2.USD, null, now + 10 * day, Payout.PayoutType.DIVIDEND, null, false),
                Payout(2f, Currency2.USD, null, now + 70 * day, Payout.PayoutType.DIVIDEND, null, false))
        } as MarketProvider
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActionsDialogContract::class.java)) { _, m, _ ->
            calls += m.name; null
        } as ActionsDialogContract
        val prefs = PayoutsPrefs(context)
        return PayoutsViewModelFactory.newInstance(
            context.resources, tracker, navigator, PortfolioRepository(valuation, market, transactions),
            PayoutsBriefFactory(context, DividendYieldCalculator(store, CurrencyPairRepo()), prefs, NoAds),
            PayoutsDetailsBuilder(context, CashflowGrouper(), prefs, billing, TransactionSync(transactions)),
            prefs, billing, { throw UnsupportedOperationException() }, NoAds, transactions,
        )
    }

    @Test
    fun firstMonthShowsItsSumAndTheRestIsLockedWhenUnpaid() {
        val viewModel = viewModel()
        // rowsAfter gathers the rows the view model produces in response to the portfolio change.
        val rows = viewModel.rowsAfter { viewModel.onPortfolioChanged("p1") }

        val payouts = rows.filterIsInstance<PayoutDetailField>()
        assertEquals(listOf(1.5f, 2f), payouts.map { it.payout.payout.value })
        // The first month is shown in full: 10 shares x 1.50.
        val first = rows.indexOf(payouts[0])
        // A month's header is the row just before its first payout. Its key should end with ": "
        // and 15 USD formatted (10 shares × 1.50).
        val firstMonth = rows[first - 1] as KeyValueField
        assertTrue(firstMonth.key.text.endsWith(": " + ValueFormatter2.instance.formatValueWithPrefix(15f, Currency2.USD, null)))
        // Later months come after the premium offer.
        val offer = rows.indexOfFirst { it is UnlimitedFeaturesField }
        // The offer sits at or after the first payout and before the second, so the ten-week
        // payout is behind the lock.
        assertTrue(offer in first until rows.indexOf(payouts[1]))

        // Adding the payout to the portfolio is premium: unpaid, the check (on billing's thread) ends at the paywall, which
        // it logs, and the order dialog does not open.
        val events = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).events.apply { clear() }
        viewModel.handleAction(PayoutDetailField.PayoutDetailPlaceholder(payouts[0].payout))
        // Item 0, "Add", is chosen from the actions dialog that handleAction opened for the first
        // payout.
        viewModel.onActionSelected("payout_details_actions", PickerItem(0, "Add"))
        val deadline = System.currentTimeMillis() + 10_000
        // The premium check runs on billing's thread. The loop keeps idling the main looper and
        // sleeping 20 ms until the event appears or 10 seconds pass.
        while ("Payouts_Premium_Clicked" !in events && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(events.toString(), "Payouts_Premium_Clicked" in events)
        // Only showActions reached the navigator: the actions dialog opened, and no order dialog
        // followed.
        assertEquals(listOf("showActions"), calls)
    }
}
