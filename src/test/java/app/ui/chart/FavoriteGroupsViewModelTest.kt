/*
 * Builds a FavoriteGroupsViewModel through FavoritesStateProvider with real repositories and
 * billing, and checks the ticker screen's dashboard toggle and the paywall prompt for a favorite
 * group past the free limit. The SubscriptionBilling handed in is a proxy that records the message
 * of showSubscriptionRequired in prompts and forwards every other call to the real BillingService.
 * That way the limit checkers and the view model see the same unpaid state. Results arrive
 * asynchronously, so each test idles the main looper in a loop with a 10 second deadline.
 */
package app.ui.chart

import account2.SubscriptionBilling
import analytics.FirebaseTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.analytics.AdEventListener
import app.analytics.LogcatErrorLogger
import app.billing.BillingService
import app.dashboard3.DashboardRepository
import app.database.DatabaseSetup
import app.favorites.di.FavoritesAvailabilityChecker
import app.favorites.di.FavoritesLimitChecker
import app.market.Currency2
import app.market.Exchange2
import app.model3.Ticker2
import app.navigation4.NavigationHost
import app.products.RemoteConfigManagerFactory
import app.products.RemoteProductSource
import app.ticker.navigation.TickerChartNavigator
import app.ticker.navigation.TickerFlowNavigator
import app.ticker.navigation.TickerNavigator
import com.velleto.investgeros.R
import com.velleto.investgeros.markets.data.type.Market
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepositoryProvider
import favorites2.FavoriteGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ui.fields.Event
import java.lang.reflect.Proxy

/** Job 1: the ticker screen's Add-to-dashboard and Favorite menu items. */
@RunWith(RobolectricTestRunner::class)
class FavoriteGroupsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val ticker = Ticker2("AAPL", "Apple", Exchange2.values()[0], Currency2.USD, 50f, 0L, 0f,
        Market.values()[0], null, null, 0L, null, "AAPL")
    private val prompts = mutableListOf<String>()

    /**
     * The database is set up before any repository is made, and the activity is taken through
     * setup so the host can hand out a live activity.
     */
    private fun viewModel(): FavoriteGroupsViewModel {
        DatabaseSetup.instance.init(context)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Fragment transactions asked of this host do nothing, so navigation requested by the view
        // model has no effect on the test.
        val host = object : NavigationHost {
            override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
            override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
            override val activity: AppCompatActivity get() = activity
        }
        // Play Billing's stand-in answers unpaid.
        val billing = BillingService(context,
            RemoteConfigManagerFactory.newInstance(LogcatErrorLogger(), RemoteProductSource()).apply { configure() },
            host, FirebaseTracker(context))
        // The screen's paywall prompt, recorded; everything else goes to the real billing.
        val subscriptions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SubscriptionBilling::class.java)) { _, method, args ->
            if (method.name == "showSubscriptionRequired") {
                // The first argument is a string resource id; it is resolved to text so the test
                // can compare it with the expected string.
                prompts += context.getString(args[0] as Int); Unit
            } else method.invoke(billing, *(args ?: emptyArray()))
        } as SubscriptionBilling
        // Every call on this listener returns null, so ad analytics go nowhere.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdEventListener::class.java)) { _, _, _ -> null }
            as AdEventListener
        val repo = FavoriteGroupRepositoryProvider.provideRepository()
        val coordinator = TickerFlowNavigator(TickerNavigator(), TickerChartNavigator(), host)
        return FavoritesStateProvider.newInstance(repo, DashboardRepository(), dv.c_2.a { coordinator },
            dv.c_2.a { FavoritesLimitChecker(billing, repo) }, dv.c_2.a { FavoritesAvailabilityChecker(billing, repo) },
            dv.c_2.a { context.resources }, dv.c_2.a { analytics }, subscriptions)
    }

    /**
     * Subscribes to events on an Unconfined scope before running action, so a value emitted while
     * action runs is caught. Only Event.Value payloads are kept. It idles the main looper until
     * count values arrive or 10 s pass, then cancels the subscription, so it can return fewer than
     * count, which the callers' single() then rejects.
     */
    private fun FavoriteGroupsViewModel.valuesAfter(count: Int, action: () -> Unit): List<Any> {
        val values = mutableListOf<Any>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        events.onEach { if (it is Event.Value) values += it.value }.launchIn(scope)
        action()
        val deadline = System.currentTimeMillis() + 10_000
        while (values.size < count && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        scope.cancel()
        return values
    }

    @Test
    fun theDashboardItemAddsTheTickerAndASecondTapTakesItOff() = runBlocking {
        val viewModel = viewModel()

        // The first toggle on a ticker not yet on the dashboard yields an enabled state and stores
        // the ticker through DashboardRepository.
        val added = viewModel.valuesAfter(1) { viewModel.toggleFavoriteState(ticker) }
        assertTrue((added.single() as ToggleState).isEnabled)
        assertTrue(DashboardRepository().existsTicker(ticker))

        // A second toggle on the same ticker yields a disabled state and removes it from the
        // dashboard.
        val removed = viewModel.valuesAfter(1) { viewModel.toggleFavoriteState(ticker) }
        assertFalse((removed.single() as ToggleState).isEnabled)
        assertFalse(DashboardRepository().existsTicker(ticker))
    }

    @Test
    fun unpaid_aNewFavoriteGroupPastTheFreeLimitShowsThePaywall() = runBlocking {
        val viewModel = viewModel()
        val repo = FavoriteGroupRepositoryProvider.provideRepository()
        // Two stored groups put the next one past the free limit that FavoritesLimitChecker
        // applies while billing is unpaid.
        repo.saveGroup(FavoriteGroup("g1", "Tech", emptyList<Any>(), 1f))
        repo.saveGroup(FavoriteGroup("g2", "Energy", emptyList<Any>(), 2f))

        viewModel.onAddGroupClicked()
        // Polls until a prompt is recorded or 10 s pass; a timeout leaves prompts empty and fails
        // the assertion below.
        val deadline = System.currentTimeMillis() + 10_000
        while (prompts.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals(listOf(context.getString(R.string.favorite_group_subscription_required)), prompts)
    }
}
