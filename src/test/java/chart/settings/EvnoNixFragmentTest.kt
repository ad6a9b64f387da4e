package chart.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.CombinedChart
import com.velleto.investgeros.StartedApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** Part D from the app's start: a market row opens the ticker screen; its tabs and menu items work on the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class EvnoNixFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    private fun texts(view: View): List<String> =
        if (!view.isShown) emptyList()
        else ((view as? TextView)?.text?.toString()?.let { listOf(it) } ?: emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** Runs the main looper, with real time for the stand-in server's answers, until [done] holds. */
    private fun until(done: () -> Boolean): Boolean {
        repeat(50) { if (done()) return true; StartedApp.idle(Duration.ofMillis(300)); Thread.sleep(100) }
        return done()
    }

    /** Starts the app, opens Markets > Stocks and taps the AAPL row. */
    private fun openApple(app: StartedApp): EvnoNixFragment {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // the first-run onboarding
        val markets = app.openTab("menu_markets")
        markets.requireView().findViewById<ViewPager2>(app.id("pager")).setCurrentItem(1, false)
        until { markets.childFragmentManager.fragments.any { it.javaClass.simpleName == "StocksFragment" && it.isResumed } }
        val stocks = markets.childFragmentManager.fragments.first { it.javaClass.simpleName == "StocksFragment" }
        val list = stocks.requireView().findViewById<RecyclerView>(app.id("recycler"))
        assertTrue(until { (0 until list.childCount).any { "AAPL" in texts(list.getChildAt(it)) } })
        (0 until list.childCount).map { list.getChildAt(it) }.first { "AAPL" in texts(it) }.performClick()
        assertTrue(until { app.topScreen() is EvnoNixFragment })
        return app.topScreen() as EvnoNixFragment
    }

    private fun page(screen: EvnoNixFragment, index: Int, name: String): Fragment {
        screen.requireView().findViewById<ViewPager2>(screen.resources.getIdentifier("fragmentTickerTabHostViewPager", "id", screen.requireContext().packageName))
            .setCurrentItem(index, false)
        until { screen.childFragmentManager.fragments.any { it.javaClass.simpleName == name && it.isResumed } }
        return screen.childFragmentManager.fragments.first { it.javaClass.simpleName == name && it.isResumed }
    }

    @Test
    fun aMarketRowOpensTheTickerScreenWithItsChartBriefIdeasNewsAndNotes() {
        val app = StartedApp.start()
        val screen = openApple(app)
        val toolbar = screen.requireView().findViewById<Toolbar>(app.id("toolbar"))
        assertEquals("AAPL", toolbar.title)
        assertEquals("Apple Inc.", toolbar.subtitle)
        assertTrue(app.texts().containsAll(listOf("Chart", "Brief", "Ideas", "News", "Notes")))

        // Chart: the server's daily closes drawn as a line, with Buy and Sell
        val chartTab = page(screen, 0, "TickerChartTab")
        val chart = chartTab.requireView().findViewById<CombinedChart>(app.id("fragmentTickerChartTabChart"))
        assertTrue(until { chart.data != null && chart.data.entryCount > 0 })
        // the line of closes, the rising and falling candles, and the (empty: no AAPL trades) buy and sell points
        assertEquals(listOf("Buy", "Sell"), chart.data.dataSets.takeLast(2).map { it.label })
        val closes = chart.data.dataSets[0].entryCount
        assertEquals(closes, chart.data.dataSets[1].entryCount + chart.data.dataSets[2].entryCount)
        assertTrue("+0.77 (+0.40 %)" in texts(chartTab.requireView()))

        // Brief: key figures of the symbol
        val brief = page(screen, 1, "TickerBriefFragment")
        val briefList = brief.requireView().findViewById<RecyclerView>(app.id("recycler"))
        assertTrue(until { (briefList.adapter?.itemCount ?: 0) > 0 })

        // Ideas and News about the symbol from the server's feeds
        val ideas = page(screen, 2, "IdeasFragment")
        assertTrue(until { "AAPL: breakout above resistance" in texts(ideas.requireView()) })
        val news = page(screen, 3, "EvnoNixFragment")
        assertTrue(until { "Apple unveils new chips for its laptops" in texts(news.requireView()) })
        page(screen, 4, "TickerNotesFragment")

        // Buy on the chart opens the transaction flow
        page(screen, 0, "TickerChartTab").requireView().findViewById<View>(app.id("btnBuy")).performClick()
        assertTrue(until { app.topScreen() is app.ui.fragments.TransactionFlowFragment })
        assertTrue(until { app.texts().containsAll(listOf("Choose a portfolio", "Demo USA")) })
    }

    @Test
    fun theBriefTabShowsTheKeyFiguresAndPayoutsAndTheNotesTabAddsANoteForTheTicker() {
        val app = StartedApp.start()
        val screen = openApple(app)
        // Brief: the key figures and payouts from the stand-in server
        val brief = page(screen, 1, "TickerBriefFragment").requireView()
        assertTrue(until { brief.findViewById<RecyclerView>(app.id("recycler")).isShown })
        assertTrue(texts(brief).containsAll(listOf("Summary", "Market cap", "3.01T", "P/E", "28.90", "Payouts", "Dividend", "$0.26")))

        val notes = page(screen, 4, "TickerNotesFragment")
        notes.requireView().findViewById<View>(app.id("fab")).performClick()
        assertTrue(until { app.find(injection3.NoteDialogFragment::class.java) != null })
        val dialog = app.find(injection3.NoteDialogFragment::class.java)!!.requireView()
        dialog.findViewById<android.widget.EditText>(app.id("fragmentPortfolioEditableTitleValue")).setText("Hold AAPL past earnings")
        dialog.findViewById<Toolbar>(app.id("toolbar")).menu.performIdentifierAction(app.id("menuSave"), 0)
        // the note is listed on the ticker's Notes tab, tagged with its symbol
        assertTrue(until { texts(notes.requireView()).containsAll(listOf("#AAPL", "Hold AAPL past earnings")) })
    }

    @Test
    fun menuItemsToggleTheDashboardCardAndPutTheTickerInANewFavouriteGroupShownInTheMarketsTab() {
        val app = StartedApp.start()
        val screen = openApple(app)
        val menu = screen.requireView().findViewById<Toolbar>(app.id("toolbar")).menu
        fun titles() = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        // the first-run dashboard holds the demo AAPL card: the menu item removes it, then adds it back
        assertTrue(until { titles() == listOf("Add to favourites", "Remove from the dashboard") })
        menu.performIdentifierAction(app.id("menu_dashboard"), 0)
        assertTrue(until { titles()[1] == "Add to the dashboard" })
        menu.performIdentifierAction(app.id("menu_dashboard"), 0)
        assertTrue(until { titles()[1] == "Remove from the dashboard" })

        // Favourite opens the group sheet; its "add new group" row asks for a name, which makes the group with AAPL in it
        menu.performIdentifierAction(app.id("menu_favorite"), 0)
        assertTrue(until { screen.childFragmentManager.fragments.any { it is app.favorites.groups.FavoriteGroupsBottomSheet } })
        val sheet = screen.childFragmentManager.fragments.first { it is app.favorites.groups.FavoriteGroupsBottomSheet } as androidx.fragment.app.DialogFragment
        // the sheet's list is hidden at setup (setVisible(false)), so its "add new group" row is taken through the screen's callback
        screen.onAddNewGroup()
        sheet.dismiss()
        assertTrue(until { screen.childFragmentManager.fragments.any { it is app.bottomsheet2.EditTextBottomSheet } })
        val editor = screen.childFragmentManager.fragments.first { it is app.bottomsheet2.EditTextBottomSheet } as androidx.fragment.app.DialogFragment
        val window = editor.requireDialog().window!!.decorView
        window.findViewById<android.widget.EditText>(app.id("editText")).setText("Tech")
        window.findViewById<View>(app.id("button")).performClick()
        assertTrue(until { titles()[0] == "Remove from favourites" })

        app.activity.onBackPressedDispatcher.onBackPressed()
        until { app.topScreen() !is EvnoNixFragment }
        val markets = app.openTab("menu_markets")
        markets.requireView().findViewById<ViewPager2>(app.id("pager")).setCurrentItem(0, false)
        assertTrue(until { listOf("Tech", "AAPL").all { it in texts(markets.requireView()) } })
    }
}
