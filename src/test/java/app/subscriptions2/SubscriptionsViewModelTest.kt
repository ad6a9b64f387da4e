package app.subscriptions2

import analytics.FirebaseTracker
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.analytics.LogcatErrorLogger
import app.billing.BillingService
import app.billing2.BillingStore
import app.navigation4.NavigationHost
import app.products.RemoteConfigManagerFactory
import app.products.RemoteProductSource
import app.subscription.SubscriptionViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import coordinator.Presenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import subscriptions.GoogleSubscriptionItem
import ui.fields.Event

@RunWith(RobolectricTestRunner::class)
class SubscriptionsViewModelTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val host = object : NavigationHost {
        override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
        override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
        override val activity: AppCompatActivity get() = this@SubscriptionsViewModelTest.activity
    }
    private val context = RuntimeEnvironment.getApplication()
    private val remoteConfig = RemoteConfigManagerFactory.newInstance(LogcatErrorLogger(), RemoteProductSource()).apply { configure() }
    private val billing = BillingService(context, remoteConfig, host, FirebaseTracker(context))

    @After
    fun emptyTheStore() {
        BillingClient.testProducts.clear()
        BillingClient.testPurchases.clear()
    }

    private fun plan(id: String, period: String, micros: Long) = ProductDetails.SubscriptionOfferDetails(
        id, "$id-token", emptyList(), listOf(ProductDetails.PricingPhase("$$micros", micros, "USD", period, 0))
    )

    private fun <T> awaitUntil(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun paywallListsTheStorePlansAndBuyingUnpaidKeepsTheLock() {
        BillingClient.testProducts += ProductDetails(
            "premium", "Premium", "All features", listOf(plan("monthly", "P1M", 4_990_000), plan("yearly", "P1Y", 39_990_000))
        )
        val viewModel = SubscriptionsViewModel(
            FirebaseTracker(context), Presenter(host), LogcatErrorLogger(), BillingStore(context), context.resources, billing, billing
        )
        val items = mutableListOf<List<Any>>()
        val active = mutableListOf<Boolean>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val collecting = listOf(
            scope.launch { viewModel.events.collect { if (it is Event.Items) items += it.items } },
            scope.launch { viewModel.activeSubscriptionEvents.collect { active += it } },
        )

        viewModel.onVisibilityChanged(true)
        val plans = awaitUntil { items.lastOrNull() }
        assertEquals(listOf("monthly-token", "yearly-token"), plans.map { (it as GoogleSubscriptionItem).subscription.id })
        assertEquals(false, active.last())

        // Buying ends without payment (the store stand-in takes none); the user stays locked out.
        viewModel.onAction(SubscriptionViewModel((plans[0] as GoogleSubscriptionItem).subscription))
        viewModel.onVisibilityChanged(true)
        awaitUntil { active.size.takeIf { it >= 2 } }
        assertEquals(false, active.last())

        // Once the store reports a purchase (the test's own call), the list shows it as active.
        BillingClient.testPurchases += Purchase(listOf("premium"), "paid", Purchase.PurchaseState.PURCHASED)
        viewModel.onVisibilityChanged(true)
        awaitUntil { active.lastOrNull()?.takeIf { it } }
        collecting.forEach { it.cancel() }
    }
}
