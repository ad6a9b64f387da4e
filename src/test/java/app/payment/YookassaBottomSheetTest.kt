/*
 * Robolectric tests that open the payment bottom sheet the way the subscription manager's
 * processPayment does, with a stub server supplying network replies for the whole class. The
 * fields build one object graph for each test: a resumed activity, a navigation host over it,
 * configured remote config, a router, the API client and the subscription manager. injectTheSheet
 * puts an injector on the application so the sheet gets the router and a presenter factory bound
 * to the given user. openTheSheet then starts a monthly payment, and awaitSheet polls the main
 * looper until the sheet's binding meets a condition. One test follows a user with an email to the
 * payment page; the other sends an account without an email back to sign-in.
 */
package app.payment

import account.LoginActivityResultHandler
import account2.UserProfile
import analytics.FirebaseTracker
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.adapters.CashAdapterProvider
import app.analytics.LogcatErrorLogger
import app.billing.ServiceFactory
import app.cloud.CloudPaymentRepo
import app.navigation4.NavigationHost
import app.prefs2.SettingsStore
import app.prefs2.YookassaClient
import app.products.RemoteConfigManagerFactory
import app.products.RemoteProductSource
import app.viewmodel.ViewModelFactory
import auth.FirebaseAuthSource
import com.google.firebase.auth.FirebaseAuth
import com.velleto.investgeros.common.ui.InvestgerosApplication
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaPeriod
import com.velleto.investgeros.subscriptions.yookassa.databinding.BottomSheetYookassaBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.YookassaProduct
import stubserver.MarketDataFile
import stubserver.StubServer

/** The YooKassa payment sheet, opened the way the YooKassa subscriptions open it. */
@RunWith(RobolectricTestRunner::class)
class YookassaBottomSheetTest {

    /**
     * The stub server starts once before all tests and stops after the last one, so both tests
     * share it.
     */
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

    /**
     * setup() takes the activity to the resumed state, so the sheet can be added to its fragment
     * manager.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()
    private val host = object : NavigationHost {
        override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
        override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
        // The host serves only the activity; adding or replacing fragments through it does
        // nothing.
        override val activity: AppCompatActivity get() = this@YookassaBottomSheetTest.activity
    }
    private val context = RuntimeEnvironment.getApplication()
    private val logger = LogcatErrorLogger()
    private val tracker = FirebaseTracker(context)
    /**
     * configure() runs before the config is handed to the router, client, billing service and
     * manager built below.
     */
    private val remoteConfig = RemoteConfigManagerFactory.newInstance(logger, RemoteProductSource()).apply { configure() }
    private val router = YookassaRouterFactory.newInstance(host, LoginActivityResultHandler(tracker, logger))
    private val api = YookassaClient({ MarketDataFile.client() }, remoteConfig)
    private val manager = CashAdapterProvider.createItem(
        SettingsStore(context), router, ServiceFactory.newInstance(context, remoteConfig, host, tracker), remoteConfig, api,
        FirebaseAuthSource(), DoubleCheck.lazy(Provider { CloudPaymentRepo() }), logger, tracker
    )

    @After
    fun signOut() {
        // Signing out clears the anonymous Firebase session the second test creates. Destroying
        // the controller then tears down the activity and its sheet.
        FirebaseAuth.getInstance().signOut()
        controller.destroy()
    }

    /** The sheet's injection, through the members injector in the tree. */
    private fun injectTheSheet(user: UserProfile) {
        // The presenter is built inside a Provider, so each request makes one bound to the user
        // passed in.
        val presenters = ViewModelFactory(Provider {
            PaymentPresenterFactory.newInstance(router, user, api, manager, tracker, SettingsStore(context), remoteConfig)
        })
        val factory = AndroidInjector.Factory<Any> {
            AndroidInjector {
                // The cast holds because the map below reaches this factory only for
                // YookassaBottomSheet.
                NavigatorInjector.injectNavigator(it as YookassaBottomSheet, router)
                NavigatorInjector.injectBillingFlow(it, presenters)
            }
        }
        (context as InvestgerosApplication).androidInjector = DispatchingAndroidInjector_Factory.newInstance(
            mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(YookassaBottomSheet::class.java to Provider { factory }), emptyMap()
        )
    }

    /** Opens the sheet for a monthly plan, as YookassaSubscriptionManager.processPayment does, and waits for its message. */
    private fun openTheSheet(user: UserProfile): BottomSheetYookassaBinding {
        injectTheSheet(user)
        // processPayment is suspending, so runBlocking waits for it. The product is a monthly plan
        // priced 199.
        runBlocking { manager.processPayment(YookassaProduct(YookassaPeriod.MONTH, 199, "Month", "All features", false)) }
        // The sheet counts as open once its notify container is visible, which is where both tests
        // find their first message.
        return awaitSheet { it.notifyContainer.visibility == View.VISIBLE }
    }

    private fun awaitSheet(ready: (BottomSheetYookassaBinding) -> Boolean): BottomSheetYookassaBinding {
        // Polls for up to 10 seconds. Each pass drains the main looper, binds the view of the
        // fragment found by tag and returns it once ready holds, otherwise it sleeps 10 ms. A
        // fragment or view not there yet just means another pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            (activity.supportFragmentManager.findFragmentByTag("YookassaBottomSheet") as YookassaBottomSheet?)
                ?.view?.let { BottomSheetYookassaBinding.bind(it) }?.takeIf(ready)?.let { return it }
            Thread.sleep(10)
        }
        // Reached only when the deadline passes without the condition ever holding.
        throw AssertionError("timed out")
    }

    @Test
    fun theEmailIsConfirmedThenThePaymentPageOpensAndTheBillStaysUnpaid() {
        val user = object : UserProfile {
            override fun getEmail() = "user@example.com"
            override fun getName() = "User"
            override fun getUserId() = "user-1"
            override fun isSignedIn() = true
            override fun signOut() {}
            override suspend fun deleteProfile() {}
            override suspend fun updateProfile() = true
        }
        var sheet = openTheSheet(user)
        // The title must begin with the profile's email, so the address is confirmed before
        // paying. The title text doubles as the failure message.
        assertTrue(sheet.titleView.text.toString(), sheet.titleView.text.startsWith("user@example.com"))

        // Tapping the message is expected to swap it for the web view loading the checkout page.
        sheet.notifyContainer.performClick()
        sheet = awaitSheet { it.webView.visibility == View.VISIBLE }
        assertTrue(shadowOf(sheet.webView).lastLoadedUrl.startsWith("https://yoomoney.example/checkout/"))

        // The payment page returns to the success address, but the server never reports the bill paid.
        val fragment = activity.supportFragmentManager.findFragmentByTag("YookassaBottomSheet") as YookassaBottomSheet
        // Passing the success address to the presenter plays the page's redirect. The server never
        // reports the bill paid, so the sheet hides the web view, shows its processing message,
        // and the manager still has no active subscription.
        fragment.presenter.handleSberResult(api.successUrl)
        sheet = awaitSheet { it.webView.visibility == View.GONE }
        assertTrue(sheet.titleView.text.toString(), sheet.titleView.text.startsWith("Ваш платеж обрабатывается"))
        assertFalse(runBlocking { manager.hasActiveSubscription() })
    }

    @Test
    fun anAccountWithoutEmailCannotPayAndIsAskedToSignInAgain() {
        // The sign-in stand-in's accounts have no email, which the payment's receipt needs.
        FirebaseAuth.getInstance().signInAnonymously()
        // The profile here is the auth source over the anonymous session, which carries no email
        // for the receipt.
        val sheet = openTheSheet(FirebaseAuthSource())
        assertEquals("Month", sheet.toolbar.title)
        assertTrue(sheet.titleView.text.toString(), sheet.titleView.text.contains("электронную почту"))
        assertEquals(View.GONE, sheet.webView.visibility)

        // Tapping the message signs out and starts the sign-in again; nothing was paid.
        sheet.notifyContainer.performClick()
        // Idling lets the sign-out and the new sign-in run. Afterwards no user is signed in and an
        // activity has been started.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(FirebaseAuthSource().isSignedIn)
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertFalse(runBlocking { manager.hasActiveSubscription() })
    }
}
