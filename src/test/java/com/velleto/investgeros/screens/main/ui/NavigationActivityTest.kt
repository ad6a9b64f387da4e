/*
 * Robolectric tests that start the app through StartedApp, with StubServer running, and drive it:
 * the onboarding, screens opened over the main screen, the dashboard hint, the rate prompt and the
 * onboarding surviving recreation. Each test expects the onboarding on its first start, and a
 * second start within a test checks what the first run left behind. The companion helpers pump the
 * main looper and find texts in a view tree.
 */
package com.velleto.investgeros.screens.main.ui

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager2.widget.ViewPager2
import app.onboarding2.OnBoardingDialog
import app.settings2.SettingsFragment
import app.subscriptions2.SubscriptionsFragment
import app.ui.fragments.TickerSearchFragment
import app.ui.state.DashboardFragment
import com.velleto.investgeros.R
import com.velleto.investgeros.StartedApp
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import portfolio.inject.PortfolioDetailsFragment
import stubserver.StubServer

/** Part A from the app's start: first-run seeding with the onboarding pages, moving between tabs and screens, the one-time hint and the rate prompt. */
@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()

        /**
         * Runs millis/100 rounds, each moving the looper clock 300 ms and sleeping 100 ms of real
         * time, then waits for quiet through StartedApp.settle; the default 1500 gives 15 rounds
         * and 4.5 s of looper time, and any value under 100 gives none.
         */
        fun settle(millis: Long = 1500) { repeat((millis / 100).toInt()) { StartedApp.idle(Duration.ofMillis(300)); Thread.sleep(100) }; StartedApp.settle() }

        /** Runs the main-thread work, moving the clock by [step] each time, until [done] holds. */
        fun until(step: Duration = Duration.ZERO, done: () -> Boolean) {
            // The condition is checked only after an idle, so at least one pass runs; with the
            // zero step only tasks already due run and the clock stays put, while 200 ms steps
            // move it up to 20 s over the 100 tries.
            for (i in 1..100) { StartedApp.idle(step); if (done()) return; Thread.sleep(50) }
            throw AssertionError("timed out")
        }

        fun withText(view: View, text: String): View? = when {
            view is TextView && view.isShown && view.text.toString() == text -> view
            // Depth-first, the first exact match wins; the text is compared untrimmed, unlike the
            // trimmed strings StartedApp.texts returns.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
            else -> null
        }
    }

    @Test
    fun firstStartSeedsTheDemoAndWalksTheOnboardingToTheSubscriptionOffer_once() {
        val started = StartedApp.start()
        settle()
        // The dialog is found anywhere in the fragment tree; the !! fails the test if it is
        // absent.
        val dialog = started.find(OnBoardingDialog::class.java)!!.requireView()
        val pager = dialog.findViewById<ViewPager2>(started.id("viewPager"))
        val next = dialog.findViewById<com.google.android.material.button.MaterialButton>(started.id("primaryButton"))
        // Four clicks should leave the pager on index 4, checked below; settle(500) gives each
        // page turn five looper rounds.
        repeat(4) { next.performClick(); settle(500) }
        assertEquals(4, pager.currentItem)
        // The last page holds the subscription offer (billing is unpaid) and finishes the onboarding.
        assertTrue(started.find(SubscriptionsFragment::class.java)!!.isResumed)
        assertEquals("Finish", next.text.toString())
        next.performClick()
        settle()
        assertNull(started.find(OnBoardingDialog::class.java))
        // texts() reads the whole window, so these come from the main screen once the dialog is
        // gone.
        assertTrue(started.texts().containsAll(listOf("Demo USA", "^GSPC", "VXX", "Apple Inc.", "Bitcoin USD")))

        started.activity.finish()
        // A second start in the same test sees what the first stored: no onboarding comes up.
        val again = StartedApp.start()
        settle()
        assertNull(again.find(OnBoardingDialog::class.java))
        // The demo portfolio was seeded once.
        again.openTab("menu_portfolios")
        settle()
        // Filtering for the exact name counts its rows, so a second seeding would show it twice.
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
        // topScreen reads the activity's navigationContainer, so finding MainFragment there means
        // the opened screen was popped.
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
    fun theDashboardHintShowsOnce_andTakingItStartsEditMode() {
        val started = StartedApp.start()
        started.find(OnBoardingDialog::class.java)!!.requireView().findViewById<View>(started.id("btnSkip")).performClick()
        settle()
        // the first dashboard card's one-time hint shows over it; taking it starts the dashboard's edit mode
        val hint = ShadowDialog.getLatestDialog() as AlertDialog
        // texts() also walks shown dialogs, so the hint's title and message are found along with
        // the screen's texts.
        assertTrue(hint.isShowing && started.texts().containsAll(listOf("Dashboard cards", "Long-press a card to move, resize or remove it")))
        val done = started.activity.findViewById<View>(started.id("actionButton"))
        // The edit mode's actionButton stays hidden until the hint's positive button is taken.
        assertFalse(done.isShown)
        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(!hint.isShowing && done.isShown)

        started.activity.finish()
        StartedApp.start()
        settle()
        // taken once, it is not shown again on the next start
        assertTrue(ShadowDialog.getLatestDialog() === hint)
    }

    @Test
    fun theRatePromptShowsOnTheThirdVisitOfAPortfolioWithoutMissingCash_andNotAgainAfterARating() {
        val started = StartedApp.start()
        started.find(OnBoardingDialog::class.java)!!.requireView().findViewById<View>(started.id("btnSkip")).performClick()
        settle()
        val screen = started.activity.window.decorView
        val prompt = started.activity.getString(R.string.rate_prompt_title)
        val thanks = started.activity.getString(R.string.rate_prompt_thanks)
        // Taps the first dashboard card, moves the clock 200 ms per try until the details screen
        // lists Apple Inc., then settles.
        val openDemo = {
            started.find(DashboardFragment::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recyclerView"))
                .getChildAt(0).performClick()
            until(Duration.ofMillis(200)) { started.topScreen() is PortfolioDetailsFragment && "Apple Inc." in started.texts() }
            settle()
        }
        val back = { started.activity.onBackPressedDispatcher.onBackPressed(); settle() }

        openDemo()
        // The demo holds dollar stocks without dollar cash: the missing-cash row stands where the prompt would; skip it.
        (withText(screen, "Cash missing: US dollar, $")!!.parent as View).findViewById<View>(started.id("primaryButton")).performClick()
        until(Duration.ofMillis(200)) { started.texts().none { it.startsWith("Cash missing") } }
        assertFalse(prompt in started.texts())
        back()
        openDemo()
        assertFalse(prompt in started.texts())
        back()
        // the third visit reaches remote_config_defaults' rate_field_threshold
        openDemo()
        assertTrue(prompt in started.texts())
        (withText(screen, prompt)!!.parent as View).findViewById<View>(started.id("endImage")).performClick()
        // No clock step here, so the thanks is seen before any delayed removal of the row runs.
        until { thanks in started.texts() }
        // a like opens the store page
        assertEquals("play.google.com", shadowOf(started.activity).nextStartedActivity.data!!.host)
        // a second later the row goes
        StartedApp.idle(Duration.ofSeconds(1))
        until { thanks !in started.texts() && prompt !in started.texts() }
        back()
        // rated once, the prompt does not come back
        openDemo()
        assertFalse(prompt in started.texts())
    }

    @Test
    fun theOnboardingOutlivesItsHostBeingRebuiltTwice() {
        val started = StartedApp.start()
        settle()
        // Looks the dialog up through the given activity, because recreate replaces it; a missing
        // dialog gives null.
        val onboarding = { activity: FragmentActivity ->
            activity.supportFragmentManager.findFragmentByTag("MainFragment")!!.childFragmentManager.findFragmentByTag("OnBoardingDialog") as OnBoardingDialog? }
        // The main screen's view is torn down and rebuilt twice (a screen opened over it and closed) while the onboarding shows.
        repeat(2) {
            started.activity.findViewById<View>(started.id("mainToolbarSettings")).performClick()
            settle()
            started.activity.onBackPressedDispatcher.onBackPressed()
            settle()
            assertTrue(onboarding(started.activity)!!.dialog!!.isShowing)
        }
        // So is the whole activity (two configuration changes).
        var activity = started.activity
        repeat(2) {
            activity.recreate()
            settle()
            // recreate makes a new activity instance, so the old reference is stale; single()
            // requires exactly one resumed activity.
            activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as FragmentActivity
            assertTrue(onboarding(activity)!!.dialog!!.isShowing)
        }
        // Ids are looked up through the first activity; they name the same resources in the
        // recreated one.
        onboarding(activity)!!.requireView().findViewById<View>(started.id("btnSkip")).performClick()
        settle()
        assertNull(onboarding(activity))
    }
}
