/*
 * Tests BillingService against the test-side BillingClient, whose testProducts and testPurchases
 * lists the tests fill and the @After hook clears. The service gets a configured remote config, a
 * FirebaseTracker, and a NavigationHost whose fragment calls do nothing and which hands out a
 * Robolectric activity. The first test checks that only a PURCHASED entry turns the user premium.
 * The second runs a purchase that never gets paid and expects exactly one cancel signal while the
 * user stays unpaid.
 */
package app.billing

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import analytics.FirebaseTracker
import app.analytics.LogcatErrorLogger
import app.navigation4.NavigationHost
import app.products.RemoteConfigManagerFactory
import app.products.RemoteProductSource
import chartperiod.ChartPeriod
import chartperiod.SubscriptionData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingServiceTest {

    /**
     * Taken through setup, so the activity is resumed and a purchase can be launched from it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private val host = object : NavigationHost {
        override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
        override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
        override val activity: AppCompatActivity get() = this@BillingServiceTest.activity
    }

    private val context = RuntimeEnvironment.getApplication()

    private val billing = BillingService(
        context,
        RemoteConfigManagerFactory.newInstance(LogcatErrorLogger(), RemoteProductSource()).apply { configure() },
        host,
        FirebaseTracker(context),
    )

    /**
     * Clears both static lists; without this, a purchase added in one test would make the other
     * test see a subscriber.
     */
    @After
    fun emptyTheStore() {
        BillingClient.testProducts.clear()
        BillingClient.testPurchases.clear()
    }

    @Test
    fun unpaidUntilTheStoreReportsAPurchase() = runBlocking {
        // With an empty purchase list the user is neither subscribed nor restorable.
        assertFalse(billing.isSubscribed())
        assertFalse(billing.hasRestorableSubscription())

        // A PENDING purchase alone must not count as premium.
        BillingClient.testPurchases += Purchase(listOf("premium"), "pending-token", Purchase.PurchaseState.PENDING)
        assertFalse(billing.isPremium())

        // Only the test's own call makes the user a subscriber.
        BillingClient.testPurchases += Purchase(listOf("premium"), "paid-token", Purchase.PurchaseState.PURCHASED)
        assertTrue(billing.isPremium())
        assertTrue(billing.isEnabled())
    }

    @Test
    fun buyingWithoutPaymentEndsCancelledAndStaysUnpaid() = runBlocking {
        // Two pricing phases priced in micros, 1 000 000 per currency unit: 0.99 is 990 000 and
        // 4.99 is 4 990 000.
        val phases = listOf(
            ProductDetails.PricingPhase("$0.99", 990_000, "USD", "P1M", 1),
            ProductDetails.PricingPhase("$4.99", 4_990_000, "USD", "P1M", 0),
        )
        val offer = ProductDetails.SubscriptionOfferDetails("monthly", "offer-token", listOf("intro"), phases)
        val plan = SubscriptionData(ProductDetails("premium", "Premium", "All features", listOf(offer)), offer, phases)
        // The plan's price is the later phase's 4 990 000 micros, not the 990 000 of the first
        // phase.
        assertEquals("USD", plan.label)
        assertEquals(4_990_000, plan.priceMicros)
        assertEquals(ChartPeriod.P1M, plan.period)
        assertTrue(plan.hasDiscount())
        assertFalse(plan.isDiscount())

        val cancels = mutableListOf<Unit>()
        // Collects on Dispatchers.Unconfined, so a cancel is recorded as soon as it is emitted.
        // The collector starts before buying, so a signal sent during the purchase is not missed.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { billing.cancelCheckFlow().collect { cancels += it } }
        // The purchase flow starts on the main thread, so it runs while the test idles it.
        val buying = CoroutineScope(Dispatchers.IO).launch { billing.purchase(plan) }
        // runBlocking holds the test thread, so this loop drives the main looper by hand. Without
        // idle() the main-thread part of the purchase would never run, and the loop would never
        // end.
        while (!buying.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Stops the collector, which would otherwise outlive the test.
        collecting.cancel()

        // Exactly one cancel must come from the unpaid purchase.
        assertEquals(1, cancels.size)
        assertFalse(billing.isSubscribed())
    }
}
