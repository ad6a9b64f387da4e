package app.subscriptions

import account.LoginActivityResultHandler
import analytics.FirebaseTracker
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.adapters.CashAdapterProvider
import app.analytics.LogcatErrorLogger
import app.billing.ServiceFactory
import app.billing2.BillingStore
import app.cloud.CloudPaymentRepo
import app.navigation4.NavigationHost
import app.payment.YookassaRouterFactory
import app.prefs2.SettingsStore
import app.prefs2.YookassaClient
import app.presenter.CapustaApiClient
import app.products.RemoteConfigManagerFactory
import app.products.RemoteProductSource
import app.subscriptions2.ComponentInjector
import app.subscriptions2.DetailScreenFactory
import app.subscriptions2.SubscriptionsFragment
import app.viewmodel.ViewModelFactory
import auth.FirebaseAuthSource
import chartperiod.SubscriptionData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.velleto.investgeros.R
import com.velleto.investgeros.common.ui.InvestgerosApplication
import com.velleto.investgeros.subscriptions.capusta.CapustaController
import coordinator.Presenter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.MarketDataFile
import stubserver.StubServer
import ui.binding2.BottomSheetBuySubscriptionBinding

/** The billing router as the component builds it: Play Billing, YooKassa and Capusta, all unpaid. */
@RunWith(RobolectricTestRunner::class)
class CompositeBillingProviderTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StubServer.stop()
        }
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val host = object : NavigationHost {
        override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
        override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
        override val activity: AppCompatActivity get() = this@CompositeBillingProviderTest.activity
    }
    private val context = RuntimeEnvironment.getApplication()
    private val logger = LogcatErrorLogger()
    private val tracker = FirebaseTracker(context)
    private val remoteConfig = RemoteConfigManagerFactory.newInstance(logger, RemoteProductSource()).apply { configure() }
    private val billing = ServiceFactory.newInstance(context, remoteConfig, host, tracker)
    private val composite = SubscriptionFactory.createSubscriptionView(
        billing,
        CapustaController(CapustaApiClient({ MarketDataFile.client() }, remoteConfig), FirebaseAuthSource(), remoteConfig, host),
        CashAdapterProvider.createItem(
            SettingsStore(context), YookassaRouterFactory.newInstance(host, LoginActivityResultHandler(tracker, logger)), billing,
            remoteConfig, YookassaClient({ MarketDataFile.client() }, remoteConfig), FirebaseAuthSource(),
            DoubleCheck.lazy(Provider { CloudPaymentRepo() }), logger, tracker
        ),
        host,
    )

    @After
    fun emptyTheStore() {
        BillingClient.testProducts.clear()
        BillingClient.testPurchases.clear()
    }

    private fun plan(id: String, period: String, micros: Long) = ProductDetails.SubscriptionOfferDetails(
        id, "$id-token", emptyList(), listOf(ProductDetails.PricingPhase("$$micros", micros, "USD", period, 0))
    )

    /** The paywall's injection, through the members injector in the tree, on the composite. */
    private fun injectThePaywall() {
        val viewModels = ViewModelFactory(Provider {
            DetailScreenFactory.newInstance(tracker, Presenter(host), logger, BillingStore(context), context.resources, composite, billing)
        })
        val factory = AndroidInjector.Factory<Any> { AndroidInjector { ComponentInjector.injectField(it as SubscriptionsFragment, viewModels) } }
        (context as InvestgerosApplication).androidInjector = DispatchingAndroidInjector_Factory.newInstance(
            mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(SubscriptionsFragment::class.java to Provider { factory }), emptyMap()
        )
    }

    @Test
    fun unpaidOpensThePaywallOnPlayPlansUntilAPurchase() = runBlocking {
        BillingClient.testProducts += ProductDetails(
            "premium", "Premium", "All features", listOf(plan("monthly", "P1M", 4_990_000), plan("yearly", "P1Y", 39_990_000))
        )
        composite.refreshAll()
        assertFalse(composite.hasActiveSubscription())
        // Play is asked first; YooKassa and Capusta are off in the app's remote config defaults.
        assertEquals(listOf("monthly-token", "yearly-token"), composite.getSubscriptionOptions().map { (it as SubscriptionData).id })

        injectThePaywall()
        composite.showPaywall(R.string.portfolio_locked)
        var paywall: BottomSheetBuySubscriptionBinding? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && (paywall?.recycler?.adapter?.itemCount ?: 0) == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            paywall = (activity.supportFragmentManager.findFragmentByTag("Subscriptions") as SubscriptionsFragment?)
                ?.view?.let { BottomSheetBuySubscriptionBinding.bind(it) }
            Thread.sleep(10)
        }
        assertEquals(context.getString(R.string.portfolio_locked), paywall!!.hint.text.toString())
        assertTrue(paywall.recycler.adapter!!.itemCount > 0)
        assertEquals(View.GONE, paywall.activeSubscription.visibility)

        // Only the test's own purchase makes the user a subscriber.
        BillingClient.testPurchases += Purchase(listOf("premium"), "paid", Purchase.PurchaseState.PURCHASED)
        assertTrue(composite.hasActiveSubscription())
    }
}
