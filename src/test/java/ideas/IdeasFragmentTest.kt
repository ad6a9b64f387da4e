/*
 * Drives the started app to the ideas page of the news tab, checks that the default feed shows
 * stock ideas, then taps the chip labelled Stocks and picks Crypto from the action sheet. The
 * final assertions require the crypto idea to appear and the stock idea to disappear, so the feed
 * must be replaced for the new category rather than added to.
 */
package ideas

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.onboarding2.OnBoardingDialog
import app.screen.fragments.NewsTabHostFragmentTest.Companion.settle
import app.screen.fragments.NewsTabHostFragmentTest.Companion.viewWithText
import com.velleto.investgeros.StartedApp
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import ui.actions.ActionBottomSheet

/** Part H from the app's start: the ideas page of the news tab, with its asset category picked from the feed's chip. */
@RunWith(RobolectricTestRunner::class)
class IdeasFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    @Test
    fun theIdeasFeedFollowsThePickedAssetCategory() {
        val started = StartedApp.start()
        // The onboarding dialog is up on start and blocks the tabs, so it is dismissed first; the
        // !! fails the test at once if it is missing.
        started.find(OnBoardingDialog::class.java)!!.dismiss()
        val ideas = started.openTab("menu_news").let { settle(); started.find(IdeasFragment::class.java)!!.requireView() }
        assertTrue(started.texts().containsAll(listOf("AAPL: breakout above resistance", "MSFT: channel continues")))

        viewWithText(ideas, "Stocks")!!.performClick()
        settle()
        var row = viewWithText(started.find(ActionBottomSheet::class.java)!!.requireView(), "Crypto")!!
        // Climbs from the label to the list's direct child, because the view with id background
        // sits inside that row and not inside the text view.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(started.id("background")).performClick()
        // Settle gets 3000 here, unlike the bare calls above, so the category reload has longer to
        // finish before the screen's texts are read.
        settle(3000)
        assertTrue(started.texts().contains("BTC: range before the next move"))
        assertFalse(started.texts().contains("AAPL: breakout above resistance"))
    }
}
