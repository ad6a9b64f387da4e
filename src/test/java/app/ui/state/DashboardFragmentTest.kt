package app.ui.state

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dashboard2.CellSpan
import app.dashboard3.DashboardRepository
import app.labels.NewsPreferences
import app.onboarding2.OnBoardingDialog
import app.portfolio.ui2.PortfolioWidgetSheet
import app.portfolio.ui2.TickerSizeBottomSheet
import com.velleto.investgeros.StartedApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import ui.actions.ActionBottomSheet
import java.time.Duration

/** Part B from the app's start: the seeded dashboard cards, their edit mode with the size sheets, and the news cards. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()

        /** Lets background work (storage, the stub server) finish while the main looper runs. */
        fun settle(millis: Long = 1500) = repeat((millis / 100).toInt()) { StartedApp.idle(Duration.ofMillis(300)); Thread.sleep(100) }

        fun startPastOnboarding(): StartedApp = StartedApp.start().also { started ->
            started.find(OnBoardingDialog::class.java)!!.requireView().findViewById<View>(started.id("btnSkip")).performClick()
            settle()
        }

        fun viewWithText(root: View, text: String): View? = when {
            root is TextView && root.text.toString() == text -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
            else -> null
        }
    }

    private fun cards(): Map<String, CellSpan> = runBlocking { DashboardRepository().getPortfolioIds() }.associate { it.compositeId to it.size }

    /** The card (list row) that shows the given text. */
    private fun card(recycler: RecyclerView, text: String): View =
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { viewWithText(it, text) != null }

    private fun pickInSheet(started: StartedApp, sheet: DialogFragment?, optionId: String) {
        val view = sheet!!.requireView()
        view.findViewById<View>(started.id(optionId)).performClick()
        view.findViewById<View>(started.id("addButton")).performClick()
        settle()
    }

    @Test
    fun seededCardsAreResizedAndRemovedInEditMode() {
        val started = startPastOnboarding()
        val recycler = started.find(DashboardFragment::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recyclerView"))
        assertTrue(started.texts().containsAll(listOf("Demo USA", "^GSPC", "VXX", "Apple Inc.", "Bitcoin USD")))
        val portfolioId = "67OEcC1snbdDtFcaSHUQcc"
        assertEquals(CellSpan.CELL_2, cards()[portfolioId])

        // A long press starts edit mode; each card's size icon opens its sheet.
        card(recycler, "Demo USA").performLongClick()
        settle()
        card(recycler, "Demo USA").findViewById<View>(started.id("secondImage")).performClick()
        settle()
        pickInSheet(started, started.find(PortfolioWidgetSheet::class.java), "cardThree")
        assertEquals(CellSpan.CELL_4, cards()[portfolioId])

        card(recycler, "VXX").findViewById<View>(started.id("secondImage")).performClick()
        settle()
        pickInSheet(started, started.find(TickerSizeBottomSheet::class.java), "infoCard")
        assertEquals(listOf(portfolioId, "yh.^GSPC", "yh.AAPL", "yh.BTC-USD"), cards().keys.toList())
        assertTrue("VXX" !in started.texts())

        // The done button leaves edit mode.
        started.find(DashboardFragment::class.java)!!.requireView().findViewById<View>(started.id("actionButton")).performClick()
        settle()
        assertTrue(started.texts().contains("Apple Inc."))
    }

    @Test
    fun newsCardsFollowTheEditionPickedFromTheNewsCaption() {
        val started = startPastOnboarding()
        settle(3000)
        assertTrue(started.texts().toString(), started.texts().contains("Stock market closes the week higher"))
        val recycler = started.find(DashboardFragment::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recyclerView"))
        card(recycler, "News").findViewById<View>(started.id("imageView")).performClick()
        settle()
        val picker = started.find(ActionBottomSheet::class.java)!!.requireView()
        var row = viewWithText(picker, "English (United Kingdom)")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(started.id("background")).performClick()
        settle(3000)
        assertEquals("GB", NewsPreferences(started.activity).locLang!!.loc)
        assertTrue(started.texts().contains("Stock market closes the week higher"))
    }
}
