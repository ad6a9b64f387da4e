package com.velleto.investgeros.screens.main.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.onboarding2.OnBoardingDialog
import app.settings2.SettingsFragment
import app.ui.fragments.TickerSearchFragment
import app.ui.state.DashboardFragment
import portfolio.inject.PortfolioDetailsFragment
import androidx.recyclerview.widget.RecyclerView
import app.subscriptions2.SubscriptionsFragment
import com.velleto.investgeros.StartedApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.Duration

/** Part A from the app's start: first-run seeding with the onboarding pages, and moving between tabs and screens. */
@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()

        fun settle(millis: Long = 1500) = repeat((millis / 100).toInt()) { StartedApp.idle(Duration.ofMillis(300)); Thread.sleep(100) }
    }

    @Test
    fun firstStartSeedsTheDemoAndWalksTheOnboardingToTheSubscriptionOffer_once() {
        val started = StartedApp.start()
        settle()
        val dialog = started.find(OnBoardingDialog::class.java)!!.requireView()
        val pager = dialog.findViewById<ViewPager2>(started.id("viewPager"))
        val next = dialog.findViewById<com.google.android.material.button.MaterialButton>(started.id("primaryButton"))
        repeat(4) { next.performClick(); settle(500) }
        assertEquals(4, pager.currentItem)
        // The last page holds the subscription offer (billing is unpaid) and finishes the onboarding.
        assertTrue(started.find(SubscriptionsFragment::class.java)!!.isResumed)
        assertEquals("Finish", next.text.toString())
        next.performClick()
        settle()
        assertNull(started.find(OnBoardingDialog::class.java))
        assertTrue(started.texts().containsAll(listOf("Demo USA", "^GSPC", "VXX", "Apple Inc.", "Bitcoin USD")))

        started.activity.finish()
        val again = StartedApp.start()
        settle()
        assertNull(again.find(OnBoardingDialog::class.java))
        // The demo portfolio was seeded once.
        again.openTab("menu_portfolios")
        settle()
        assertEquals(listOf("Demo USA"), again.texts().filter { it == "Demo USA" })
    }

    @Test
    fun tabsAndScreensOpenOverTheMainScreenAndBackReturns() {
        val started = StartedApp.start()
        started.find(OnBoardingDialog::class.java)!!.requireView().findViewById<View>(started.id("btnSkip")).performClick()
        settle()
        assertNull(started.find(OnBoardingDialog::class.java))
        val back = { started.activity.onBackPressedDispatcher.onBackPressed(); settle() }

        started.activity.findViewById<View>(started.id("mainToolbarSettings")).performClick()
        settle()
        assertTrue(started.topScreen() is SettingsFragment)
        back()
        assertTrue(started.topScreen() is MainFragment)

        started.activity.findViewById<View>(started.id("mainToolbarCard")).performClick()
        settle()
        assertTrue(started.topScreen() is TickerSearchFragment)
        back()
        assertTrue(started.topScreen() is MainFragment)

        // A dashboard card opens its portfolio over the main screen.
        val dash = started.find(DashboardFragment::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recyclerView"))
        dash.getChildAt(0).performClick()
        settle()
        assertTrue(started.topScreen() is PortfolioDetailsFragment)
        assertTrue(started.texts().containsAll(listOf("Holdings", "Apple Inc.", "Demo USA")))
        back()
        assertTrue(started.topScreen() is MainFragment)
    }

    @Test
    fun theDashboardHintShowsOnceAndNotAfterItWasAccepted() {
        val started = StartedApp.start()
        started.find(OnBoardingDialog::class.java)!!.requireView().findViewById<View>(started.id("btnSkip")).performClick()
        settle()
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // the first dashboard card's one-time hint shows over it; tapping it accepts it
        val hint = app.latestPopupWindow
        assertTrue(hint != null && hint.isShowing)
        hint.contentView.performClick()
        settle()
        assertTrue(!hint.isShowing)

        started.activity.finish()
        StartedApp.start()
        settle()
        // accepted once, it is not shown again on the next start
        assertTrue(app.latestPopupWindow === hint)
    }
}
