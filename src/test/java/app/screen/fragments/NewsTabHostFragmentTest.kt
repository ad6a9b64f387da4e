/*
 * Drives the started app through the news tab under Robolectric, with StubServer running for the
 * whole class. Selecting the STOCK tab must list that category's headline but not another
 * category's. Tapping that row must start an ACTION_VIEW intent for the article's link, and
 * selecting POLITICS must show the list's empty row. The companion's settle alternates idling the
 * app with real sleeps so background loads can land, and viewWithText finds the view showing a
 * given text.
 */
package app.screen.fragments

import android.content.Intent
import android.view.View
import app.news.NewsCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.onboarding2.OnBoardingDialog
import com.google.android.material.tabs.TabLayout
import com.velleto.investgeros.StartedApp
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Part H from the app's start: the news tab lists a category's articles from the feed server and opens a tapped one. */
@RunWith(RobolectricTestRunner::class)
class NewsTabHostFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()

        /**
         * Runs one round per 100 ms asked for. The default 1500 gives 15 rounds of a 300 ms idle
         * plus a 100 ms sleep, then one StartedApp.settle. Values under 100 give no rounds, only
         * the final settle.
         */
        fun settle(millis: Long = 1500) { repeat((millis / 100).toInt()) { StartedApp.idle(Duration.ofMillis(300)); Thread.sleep(100) }; StartedApp.settle() }

        /**
         * Searches depth first, children in index order, and returns the first TextView whose text
         * matches exactly, or null if none does.
         */
        fun viewWithText(root: View, text: String): View? = when {
            root is TextView && root.text.toString() == text -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
            else -> null
        }
    }

    @Test
    fun aCategoryListsItsArticles_andATapOpensTheArticle() {
        val started = StartedApp.start()
        started.find(OnBoardingDialog::class.java)!!.dismiss()
        val host = started.openTab("menu_news")
        val tabs = host.requireView().findViewById<TabLayout>(started.id("tabs"))
        // The tab index comes from the enum's order, so this relies on the tabs following
        // NewsCategory.values().
        tabs.getTabAt(NewsCategory.values().indexOf(NewsCategory.STOCK))!!.select()
        settle(3000)
        assertTrue(started.texts().contains("Stock market closes the week higher"))
        assertFalse(started.texts().contains("Apple unveils new chips for its laptops"))

        var row = viewWithText(host.requireView(), "Stock market closes the week higher")!!
        // Climbs from the matched text to the RecyclerView's direct child, so the click lands on
        // the whole row rather than the inner text.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        settle()
        // Takes the intent the tap started; if nothing was started, the next line fails on null.
        val opened = shadowOf(started.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://news.example/stock-week", opened.dataString)

        tabs.getTabAt(NewsCategory.values().indexOf(NewsCategory.POLITICS))!!.select()
        settle(3000)
        // A category without articles gives the list's own empty row.
        assertTrue(started.texts().contains("No news yet"))
    }
}
