package app.onboarding

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.LogcatErrorLogger
import app.billing.BillingService
import app.navigation3.FragmentHost
import app.onboarding2.OnBoardingDialog
import app.products.RemoteConfigManager
import app.products.RemoteProductSource
import app.whatsnew.WhatsNewController
import analytics.FirebaseTracker
import com.google.android.material.button.MaterialButton
import com.velleto.investgeros.R
import onboarding.OnBoardingFullAccessFragment
import onboarding.OnBoardingPageFragment
import onboarding.OnBoardingWelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 3: on a fresh install the onboarding pages show once, from the welcome to the subscription offer. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun firstStartShowsThePagesOnce_endingInTheSubscriptionOffer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        val billing = BillingService(context, RemoteConfigManager(LogcatErrorLogger(), RemoteProductSource()), FragmentHost(), FirebaseTracker(context))
        val whatsNew = WhatsNewController(context, OnboardingFlow_Factory.newInstance(context, billing))

        whatsNew.show(activity, fragments)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragments.findFragmentByTag("OnBoardingDialog") as OnBoardingDialog
        val view = dialog.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        val pages = pager.adapter as FragmentStateAdapter
        assertEquals(5, pages.itemCount)
        assertTrue(pages.createFragment(0) is OnBoardingWelcomeFragment)
        assertTrue(pages.createFragment(2) is OnBoardingPageFragment)
        assertTrue(pages.createFragment(4) is OnBoardingFullAccessFragment)

        val next = view.findViewById<MaterialButton>(R.id.primaryButton)
        assertEquals(context.getString(R.string.next), next.text.toString())
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)

        view.findViewById<View>(R.id.btnSkip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragments.findFragmentByTag("OnBoardingDialog"))

        // The next start of the main screen shows nothing.
        whatsNew.show(activity, fragments)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragments.findFragmentByTag("OnBoardingDialog"))
    }
}
