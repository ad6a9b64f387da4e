/*
 * Builds a SettingsViewModel from real repositories over an initialized database. Reflection
 * proxies stand in for the sync, billing, user, ad and calculator interfaces. It then turns sync
 * on and watches the view model's events. The proxies report no subscription and a guest user, and
 * record only show, showMessage and refresh calls. Because events are collected on
 * Dispatchers.Main, nothing arrives until the Robolectric main looper is idled. The test expects
 * exactly one show call and a single emitted BooleanHolderThree holding false.
 */
package app.settings2

import account2.PortfolioSection
import account2.SubscriptionBilling
import account2.UserProfile
import android.os.Looper
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.analytics.AdEventListener
import app.database.DatabaseSetup
import app.export.PortfolioCsvWriter
import app.export.RestoreImporter
import app.factory2.PortfolioValuation
import app.notes4.NoteRepository
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.portfolio.di.DashboardViewModel
import app.portfolio.di.HoldingsValuation
import calculations.Calculator
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.velleto.investgeros.portfolio.core.data.prefs.DalvaVanPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.SyncPreferences
import ui.fields.Event
import java.lang.reflect.Proxy

/** Job 1: with billing unpaid, turning portfolio sync on shows the paywall and the switch goes back off. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    /**
     * Shared by every proxy from recording, in call order, so the final check sees calls from all
     * of them together.
     */
    private val calls = mutableListOf<String>()

    /**
     * Matches by method name alone, across every interface. Any other method returns null, and a
     * proxy method with a primitive return type then throws NullPointerException when unboxing.
     */
    private fun <T> recording(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.name) {
                // Billing answers unpaid; the user is a guest.
                "isSubscribed", "hasActiveSubscription" -> false
                "isGuest" -> true
                "observeState", "observeStates", "getItems" -> emptyFlow<Unit>()
                "show", "showMessage", "refresh" -> { calls += method.name; null }
                else -> null
            }
        })

    @Test
    fun syncWithoutSubscriptionShowsThePaywallAndSwitchesBackOff() {
        val context = RuntimeEnvironment.getApplication()
        DatabaseSetup.instance.init(context)
        val holdings = HoldingRepository()
        val transactions = TransactionRepository()
        val sync = recording(PortfolioSection::class.java)
        val store = PortfolioStore(PortfolioTransactionsRepository(),
            HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()), sync)
        val notes = NoteRepository(jx.a_2.c(), sync)
        val syncPrefs = SyncPreferences(context)
        val viewModel = SettingsViewModel(
            PortfolioCsvWriter(store, holdings, transactions, TickerRepo(), notes),
            RestoreImporter(store, holdings, transactions, TickerRepo(), notes),
            recording(AdEventListener::class.java), context, context.resources, syncPrefs,
            DashboardViewModel(DalvaVanPrefs(context), recording(Calculator::class.java)),
            recording(SubscriptionBilling::class.java), recording(UserProfile::class.java), sync,
            dagger.Lazy { null }, dagger.Lazy { null },
        )
        val values = mutableListOf<Any>()
        val scope = CoroutineScope(Dispatchers.Main)
        // Records only Event.Value payloads; any other event kind is ignored.
        scope.launch { viewModel.events.collect { if (it is Event.Value) values += it.value } }
        // Idling here lets the launched collector subscribe before setSyncEnabled runs.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.setSyncEnabled(true)
        // Polls up to 1000 times, idling the main looper and sleeping 10 ms each time, about ten
        // seconds at most. It stops idling once a value arrives.
        repeat(1000) { if (values.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // Stops the collector so it does not outlive the test.
        scope.cancel()

        assertEquals(listOf("show"), calls)
        // single() also fails if more than one value was emitted.
        assertEquals(false, (values.single() as BooleanHolderThree).value)
    }
}
