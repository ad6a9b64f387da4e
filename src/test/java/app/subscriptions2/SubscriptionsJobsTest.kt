/*
 * Drives the started app end to end under Robolectric against the stub server, checking the
 * subscription paywall, ads hidden for subscribers and the start-up analytics event. Tests seed
 * BillingClient.testProducts and testPurchases, and emptyTheStore clears both after each test, so
 * a purchase made in one test does not carry into the next start. The helpers poll instead of
 * waiting once: waitUntil alternates idling the app's looper with short real sleeps until a lookup
 * returns non-null. recyclers, items and clickables walk the view tree depth first to reach list
 * rows, their adapter items and their clickable views.
 */
package app.subscriptions2

import account2.PortfolioSection
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.nativeads.NativeAdItem
import app.notes.NoteField
import app.notes4.NoteRepository
import app.onboarding2.OnBoardingDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.velleto.investgeros.StartedApp
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import note.Note
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.time.Duration

/** Part K from the app's start: the paywall and a test's own purchase, ads hidden for subscribers, analytics. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsJobsTest {

    /**
     * The server is started once before the class's first test and stopped after its last, so
     * every test's network calls reach it.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop() }
    }

    /**
     * The billing test hooks are shared static lists; without clearing them, a purchase added by
     * one test would make the next test's app start as a subscriber.
     */
    @After
    fun emptyTheStore() {
        BillingClient.testProducts.clear()
        BillingClient.testPurchases.clear()
    }

    /**
     * Polls up to 200 rounds: each idles the app for 200 ms of looper time and then sleeps 50 ms
     * of real time so background threads can progress. It returns the first non-null result of
     * what, or fails with "timed out" after at least 10 s of real sleep.
     */
    private fun <T> waitUntil(what: () -> T?): T {
        repeat(200) {
            StartedApp.idle(Duration.ofMillis(200))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * Collects the view itself if it is a RecyclerView, then searches every child depth first, so
     * a list nested inside another comes after its parent.
     */
    private fun recyclers(view: View): List<RecyclerView> = listOfNotNull(view as? RecyclerView) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { recyclers(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Only adapters of type AsyncListDifferDelegationAdapter contribute items; a list behind any
     * other adapter adds nothing.
     */
    private fun items(view: View): List<Any?> =
        recyclers(view).flatMap { (it.adapter as? AsyncListDifferDelegationAdapter<*>)?.items ?: emptyList() }

    /**
     * Builds a single-phase offer whose token is the id plus "-token". The price text divides
     * micros by 10,000 with integer division to get cents, then by 100.0: 4,990,000 gives 499 and
     * then "$4.99".
     */
    private fun plan(id: String, period: String, micros: Long) = ProductDetails.SubscriptionOfferDetails(
        id, "$id-token", emptyList(), listOf(ProductDetails.PricingPhase("$" + micros / 10_000 / 100.0, micros, "USD", period, 0))
    )

    @Test
    fun theUpgradeButtonOpensThePaywallWhereBuyingUnpaidKeepsTheLockUntilAPurchase() {
        // One product with a one-phase monthly offer and a yearly offer of two phases, $19.99 then
        // $39.99, which are the texts the paywall is expected to list.
        BillingClient.testProducts += ProductDetails(
            "premium", "Premium", "All features", listOf(plan("monthly", "P1M", 4_990_000), ProductDetails.SubscriptionOfferDetails(
                "yearly", "yearly-token", emptyList(), listOf(ProductDetails.PricingPhase("\$19.99", 19_990_000, "USD", "P1Y", 1), ProductDetails.PricingPhase("\$39.99", 39_990_000, "USD", "P1Y", 0))
            ))
        )
        val app = StartedApp.start()
        // The first run's onboarding covers the main screen until it is skipped.
        waitUntil { app.find(OnBoardingDialog::class.java)?.view }.findViewById<View>(app.id("btnSkip")).performClick()
        // Idling lets the skipped onboarding close before the settings button is looked up in the
        // activity.
        StartedApp.idle(Duration.ofSeconds(1))
        app.activity.findViewById<View>(app.id("mainToolbarSettings")).performClick()
        // Waits until the paywall's first list holds exactly two rows, one for each offer, so the
        // monthly row read later is already bound.
        fun openPaywall(button: String): View {
            app.waitFor<View>(button).performClick()
            return waitUntil { app.find(SubscriptionsFragment::class.java)?.view?.takeIf { (recyclers(it).first().adapter?.itemCount ?: 0) == 2 } }
        }

        var paywall = openPaywall("fragmentSettingsUpgrade")
        // events holds the logged event names as strings and is read again after the purchase
        // attempt to check its last two entries.
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        assertTrue(events.toString(), "Settings__Upgrade_clicked" in events)
        // the yearly plan's card lists its phases: the introductory year, then the regular price
        assertTrue(StartedApp.until { app.texts().containsAll(listOf("$4.99", "A month", "1 year", "$19.99", "then", "$39.99", "A year")) })

        // Buying the monthly plan: the store stand-in's payment sheet ends cancelled, so the lock stays.
        val monthly = recyclers(paywall).first().getChildAt(0)
        // The first view with a click listener inside the monthly row, in depth-first order, is
        // taken as its buy control.
        clickables(monthly).first().performClick()
        waitUntil { events.lastOrNull()?.takeIf { it == "Billing__User_canceled" } }
        // The buy event carries the offer token, here "monthly-token" as plan built it.
        assertEquals(listOf("Subscriptions__Buy_clicked {type=monthly-token}", "Billing__User_canceled"), events.takeLast(2))
        assertFalse(paywall.findViewById<View>(app.id("activeSubscription")).isShown)

        // The test's own purchase: settings, opened again, offer all subscriptions, and the paywall shows the active one.
        BillingClient.testPurchases += Purchase(listOf("premium"), "paid", Purchase.PurchaseState.PURCHASED)
        // Closing the paywall and then settings, and opening settings again, makes the screens
        // read the billing state anew with the purchase in place.
        app.find(SubscriptionsFragment::class.java)!!.dismiss()
        StartedApp.idle(Duration.ofSeconds(1))
        app.activity.onBackPressedDispatcher.onBackPressed()
        StartedApp.idle(Duration.ofSeconds(1))
        app.waitFor<View>("mainToolbarSettings").performClick()
        paywall = openPaywall("fragmentSettingsAllSubscriptions")
        // The active subscription view is shown only once the paid purchase is seen, which is the
        // state the first attempt never reached.
        waitUntil { paywall.findViewById<View>(app.id("activeSubscription")).takeIf { it.isShown } }
    }

    /** With no test hook, the store's plans come from its plans file and the paywall lists them. */
    @Test
    fun theUpgradeSheetListsEachPlanWithItsPrice() {
        // Products were cleared after the other test, so the prices checked here, $3.99 and
        // $29.99, are not the ones that test seeds.
        val app = StartedApp.start()
        waitUntil { app.find(OnBoardingDialog::class.java)?.view }.findViewById<View>(app.id("btnSkip")).performClick()
        StartedApp.idle(Duration.ofSeconds(1))
        app.activity.findViewById<View>(app.id("mainToolbarSettings")).performClick()
        app.waitFor<View>("fragmentSettingsUpgrade").performClick()
        val sheet = waitUntil { app.find(SubscriptionsFragment::class.java)?.view }
        assertTrue(StartedApp.until { StartedApp.texts(sheet).containsAll(listOf("$3.99", "A month", "$29.99", "A year")) })
    }

    /**
     * Lists the view itself if it has a click listener, then its descendants depth first.
     */
    private fun clickables(view: View): List<View> = listOfNotNull(view.takeIf { it.hasOnClickListeners() }) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { clickables(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theNotesFeedShowsAnAdAfterTheDefaultPlacementUnpaidAndNoneToASubscriber() {
        // A portfolio section that opens, refreshes and closes without doing anything and emits no
        // items.
        val noSync = object : PortfolioSection {
            override fun close() {}
            override fun getItems() = emptyFlow<Any>()
            override fun open() {}
            override fun refresh() {}
        }
        runBlocking {
            // Seven notes, n1 to n7 with timestamps 1,000 to 7,000, are stored before the app
            // starts, so the notes feed holds them on its first load.
            NoteRepository(jx.a_2.c(), noSync).upsertNotes(
                *(1..7).map { Note("n$it", "Note $it", it * 1000L, emptyList(), emptyList(), emptyList(), 0) }.toTypedArray()
            )
        }
        val app = StartedApp.start()
        // Each call opens the notes tab again and waits until the notes and ads among its list
        // items number at least 7.
        fun feed() = waitUntil { items(app.openTab("menu_notes").requireView()).filter { it is NoteField || it is NativeAdItem }.takeIf { it.size >= 7 } }

        // The remote config's default placements for notes (5, 20), read at the start: an ad after the fifth note.
        val unpaid = feed()
        // Index 5 means notes fill positions 0 to 4 and the ad comes sixth.
        assertEquals(5, unpaid.indexOfFirst { it is NativeAdItem })

        BillingClient.testPurchases += Purchase(listOf("premium"), "paid", Purchase.PurchaseState.PURCHASED)
        // Leaving the notes tab means feed opens it again and the list is read with the purchase
        // in place.
        app.openTab("menu_dashboard")
        assertTrue(feed().none { it is NativeAdItem })
    }

    @Test
    fun theStartReportsTheStoredDataAndTheUnpaidStateToAnalytics() {
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        // Earlier tests in the same process may already have logged events, so the list is emptied
        // before the app starts.
        events.clear()
        StartedApp.start()
        // The event's parameters follow its name as "{k=v, k=v}"; the braces are stripped and the
        // body is split on ", " so single pairs such as "portfolios=1" can be compared.
        val meta = waitUntil { events.firstOrNull { it.startsWith("Splash__Meta ") } }
        assertTrue(meta, meta.substringAfter("{").removeSuffix("}").split(", ")
            .containsAll(listOf("portfolios=1", "transactions=4", "notes=0", "isPremium=false")))
    }
}
