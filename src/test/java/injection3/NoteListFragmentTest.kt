/*
 * Runs the started app through two note flows. The first test opens the notes tab and shows that
 * an empty note is refused. It then fills in the text and tags the note by opening the tag type
 * sheet twice, once for a portfolio and once for a ticker found by search. After saving, it edits
 * the note and deletes it through the list. The second test opens the first dashboard portfolio,
 * selects its Notes tab, adds a note with the host's floating button and checks that the row
 * carries that portfolio's name. Every action is followed by settle() so the UI has caught up
 * before the next lookup.
 */
package injection3

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.onboarding2.OnBoardingDialog
import app.screen.fragments.NewsTabHostFragmentTest.Companion.settle
import app.screen.fragments.NewsTabHostFragmentTest.Companion.viewWithText
import com.google.android.material.textfield.TextInputLayout
import com.velleto.investgeros.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import app.portfolio.notes.PortfolioNotesFragment
import app.portfolio.notes.ChartHost
import app.ui.state.DashboardFragment
import com.google.android.material.tabs.TabLayout
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.actions.ActionBottomSheet
import app.ticker.search.SearchTickerBottomSheet
import org.junit.AfterClass
import org.junit.BeforeClass
import portfolio.ui.PortfoliosBottomSheet
import stubserver.StubServer

/** Part H from the app's start: the notes tab adds (tagged from the tag sheet's pickers), edits and deletes a note; a portfolio's notes tab tags its notes. */
@RunWith(RobolectricTestRunner::class)
class NoteListFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    @Test
    fun aNoteIsAddedEditedAndDeleted() {
        val started = StartedApp.start()
        started.find(OnBoardingDialog::class.java)!!.dismiss()
        val tab = started.openTab("menu_notes")
        settle()
        // The fab opens an empty NoteDialogFragment; its view is kept in dialog and reassigned
        // later when a note is reopened.
        tab.requireView().findViewById<View>(started.id("fab")).performClick()
        settle()
        var dialog = started.find(NoteDialogFragment::class.java)!!.requireView()
        // Saving goes through the toolbar's menu item, and each save settles so that the dialog's
        // outcome is visible before the next assertion.
        val save = { d: View -> d.findViewById<Toolbar>(started.id("toolbar")).menu.performIdentifierAction(started.id("menuSave"), 0); settle() }
        // An empty note is refused with the field's own message, and the dialog stays.
        save(dialog)
        assertEquals("Required field", dialog.findViewById<TextInputLayout>(started.id("inputLayout")).error)
        dialog.findViewById<EditText>(started.id("fragmentPortfolioEditableTitleValue")).setText("Buy more AAPL on dips")
        // The tag sheet's two labelled rows each open their own picker; the picks become the note's tags.
        fun pickTagType(type: String) {
            // Each call reopens the tag type sheet from the dialog's chipView, asserts that its
            // two rows read Portfolio then Ticker, and clicks the parent of the chosen label.
            dialog.findViewById<View>(started.id("chipView")).performClick()
            settle()
            val sheet = started.find(NoteTagTypeBottomSheet::class.java)!!.requireView()
            assertEquals(listOf("Portfolio", "Ticker"), StartedApp.texts(sheet))
            (viewWithText(sheet, type)!!.parent as View).performClick()
            settle()
        }
        pickTagType("Portfolio")
        // Choosing Portfolio must open the portfolio picker only; the ticker search must not be
        // shown.
        assertNull(started.find(SearchTickerBottomSheet::class.java))
        val portfolios = started.find(PortfoliosBottomSheet::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recycler"))
        var portfolioRow = viewWithText(portfolios, "Demo USA")!!
        // The click goes to the row that is the list's direct child, not to its label.
        while (portfolioRow.parent !is RecyclerView) portfolioRow = portfolioRow.parent as View
        portfolioRow.performClick()
        settle()
        pickTagType("Ticker")
        // Choosing Ticker must leave no portfolio picker open, so the first pick's sheet is gone
        // by now.
        assertNull(started.find(PortfoliosBottomSheet::class.java))
        val search = started.find(SearchTickerBottomSheet::class.java)!!
        // Lists a view and all of its descendants depth first; the SearchView is looked for across
        // the whole tree of the dialog window's decor view.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Passing false to setQuery only sets the text without submitting; the results are then
        // awaited by polling rather than by a fixed settle.
        views(search.requireDialog().window!!.decorView).filterIsInstance<SearchView>().first().setQuery("AAPL", false)
        val results = search.requireView().findViewById<RecyclerView>(started.id("fragmentSearchTickerRecycler"))
        // StartedApp.until must report true once the search results list Apple Inc.; the assertion
        // fails if they never do.
        assertTrue(StartedApp.until { viewWithText(results, "Apple Inc.") != null })
        var tickerRow = viewWithText(results, "Apple Inc.")!!
        // Unlike the other climbs, this one stops at the first view with a click listener, which
        // may lie below the list's direct child.
        while (!tickerRow.hasOnClickListeners() && tickerRow.parent !is RecyclerView) tickerRow = tickerRow.parent as View
        tickerRow.performClick()
        settle()
        // Both picks now show in the dialog: the portfolio's name and the ticker as #AAPL.
        assertTrue(StartedApp.texts(dialog).containsAll(listOf("Demo USA", "#AAPL")))
        save(dialog)
        // A valid save closes the dialog, so no NoteDialogFragment may remain.
        assertNull(started.find(NoteDialogFragment::class.java))
        val listed = started.texts()
        // The two tags must be the two texts just before the note's text in the screen's text
        // list, so the row reads portfolio, ticker, note. If the note were the first text, indexOf
        // minus 2 would be negative and subList would throw.
        assertEquals(listOf("Demo USA", "#AAPL", "Buy more AAPL on dips"), listed.subList(listed.indexOf("Buy more AAPL on dips") - 2, listed.indexOf("Buy more AAPL on dips") + 1))

        val list = tab.requireView().findViewById<RecyclerView>(started.id("recycler"))
        // Clicks the list row that holds the text and returns the reopened dialog's view; it is
        // used for both the edit and the delete.
        fun openNote(text: String): View {
            var row = viewWithText(list, text)!!
            while (row.parent !is RecyclerView) row = row.parent as View
            row.performClick()
            settle()
            return started.find(NoteDialogFragment::class.java)!!.requireView()
        }
        dialog = openNote("Buy more AAPL on dips")
        dialog.findViewById<EditText>(started.id("fragmentPortfolioEditableTitleValue")).setText("Sell half of AAPL")
        save(dialog)
        // An edit replaces the text in place: the new text is listed and the old one is gone.
        assertTrue(started.texts().contains("Sell half of AAPL"))
        assertFalse(started.texts().contains("Buy more AAPL on dips"))

        openNote("Sell half of AAPL").findViewById<View>(started.id("fragmentNoteDelete")).performClick()
        settle()
        // The delete is confirmed in an ActionBottomSheet, and as in the ideas test the click goes
        // to the row's background view.
        var delete = viewWithText(started.find(ActionBottomSheet::class.java)!!.requireView(), "Delete")!!
        while (delete.parent !is RecyclerView) delete = delete.parent as View
        delete.findViewById<View>(started.id("background")).performClick()
        settle()
        assertFalse(started.texts().contains("Sell half of AAPL"))
    }

    @Test
    fun aNoteAddedOnAPortfolioIsTaggedWithIt() {
        val started = StartedApp.start()
        started.find(OnBoardingDialog::class.java)!!.dismiss()
        settle()
        // Clicking the dashboard list's first child opens that portfolio's details as the top
        // screen; the last assertion expects this portfolio to be Demo USA.
        val dashboard = started.find(DashboardFragment::class.java)!!.requireView().findViewById<RecyclerView>(started.id("recyclerView"))
        dashboard.getChildAt(0).performClick()
        settle()
        val details = started.topScreen()!!
        // Depth-first search for the first TabLayout in the details view; the tab is then matched
        // by its text rather than by its position.
        fun tabLayout(v: View): TabLayout? = v as? TabLayout ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabLayout(g.getChildAt(it)) } }
        val tabs = tabLayout(details.requireView())!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Notes" }.select()
        settle()
        val notes = started.find(PortfolioNotesFragment::class.java)!!
        (notes.parentFragment as ChartHost).floatingButton.performClick()
        settle()
        val dialog = started.find(NoteDialogFragment::class.java)!!.requireView()
        dialog.findViewById<EditText>(started.id("fragmentPortfolioEditableTitleValue")).setText("Rebalance in March")
        dialog.findViewById<Toolbar>(started.id("toolbar")).menu.performIdentifierAction(started.id("menuSave"), 0)
        settle()
        // The note is listed on the portfolio with the portfolio's tag in its row.
        val list = notes.requireView().findViewById<RecyclerView>(started.id("recycler"))
        // single fails if no row, or more than one row, contains the note's text; the texts of
        // that row are printed in the failure message below.
        val row = (0 until list.childCount).map { StartedApp.texts(list.getChildAt(it)) }.single { "Rebalance in March" in it }
        assertTrue(row.toString(), "Demo USA" in row)
    }
}
