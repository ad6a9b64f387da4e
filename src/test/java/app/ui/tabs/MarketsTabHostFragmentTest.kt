/*
 * Drives the started app through the Markets tab under Robolectric, against a StubServer that is
 * started once for the class and shared by all four tests. Each test starts the app and dismisses
 * the shown dialogs. It then switches ViewPager2 pages or types into the SearchView, and polls
 * with until for the expected texts. The helpers views, tap and row walk the view tree so that
 * rows and dialog items can be reached by their shown text rather than by id. The favourites test
 * saves a group through the repository before the tab opens, so the page has a header whose menu
 * it can open.
 */
package app.ui.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.subscriptions2.SubscriptionsFragment
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.velleto.investgeros.StartedApp
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepositoryProvider
import favorites2.FavoriteGroup
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import com.velleto.investgeros.StartedApp.texts
import com.velleto.investgeros.StartedApp.until
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Part C from the app's start: the Markets tab's pages, the country picker and the ticker search, on the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class MarketsTabHostFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    /**
     * Lists v and then every descendant, depth first with each parent before its children; a view
     * that is not a ViewGroup yields only itself, so a group with two text children gives group,
     * child0, child1.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown text's nearest view that takes the tap, in the activity or a dialog over it. */
    private fun StartedApp.tap(text: String) {
        // Dialog windows come after the activity's window, so the last() below prefers a match in
        // the topmost dialog over one behind it; the isShowing filter drops dialogs ShadowDialog
        // still lists after they were dismissed.
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        // last() throws if no shown TextView has exactly this text, which fails the test at this
        // point.
        var v: View = windows.flatMap { views(it) }.last { it.isShown && (it as? TextView)?.text?.toString() == text }
        // Climbs until it finds a view with a click listener, but stops at a direct child of a
        // RecyclerView, because a row may take its tap on an inner view rather than on an
        // ancestor.
        while (!v.hasOnClickListeners() && v.parent !is RecyclerView) v = v.parent as View
        // When the climb stopped at a row without a listener, the first clickable view inside that
        // row, in the same depth-first order, takes the tap.
        if (!v.hasOnClickListeners()) v = views(v).first { it.hasOnClickListeners() }
        v.performClick()
    }

    /**
     * Only children currently attached to the RecyclerView are searched, so the row must be laid
     * out; first() throws when no attached row shows the text.
     */
    private fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }

    @Test
    fun stocksAndCryptoPagesListTheServersTickers_andTheCountryRowOpensThePicker() {
        val app = StartedApp.start()
        // Dismissing the onboarding before openTab keeps it from covering the tab's pages.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // the first-run onboarding
        val markets = app.openTab("menu_markets")
        assertTrue(app.texts().containsAll(listOf("Favourites", "Stocks", "ETF", "Indices", "Commodities", "Currencies", "Crypto")))
        val pager = markets.requireView().findViewById<ViewPager2>(app.id("pager"))

        // smoothScroll false switches the page at once; the assertions that follow tie index 1 to
        // the stock quotes and index 6 to the crypto pairs.
        pager.setCurrentItem(1, false)
        // until keeps polling while the page loads, and assertTrue fails the test if the texts
        // never all appear.
        assertTrue(until { texts(pager).containsAll(listOf("USA", "AAPL", "Apple Inc.", "\$194.56", "MSFT", "\$457.30")) })
        pager.setCurrentItem(6, false)
        assertTrue(until { texts(pager).containsAll(listOf("BTCUSD", "Bitcoin/USD", "ETHUSD", "Ethereum/USD")) })

        pager.setCurrentItem(1, false)
        // The outcome of this wait is not asserted; if the fragment never resumes, first() on the
        // next line fails instead. The match is by simple class name, since that fragment class is
        // not referenced directly.
        until { markets.childFragmentManager.fragments.any { it.javaClass.simpleName == "StocksFragment" && it.isResumed } }
        val stocks = markets.childFragmentManager.fragments.first { it.javaClass.simpleName == "StocksFragment" }
        val list = stocks.requireView().findViewById<RecyclerView>(app.id("recycler"))
        assertTrue(until { "USA" in texts(list) })
        // The USA row is the country row; tapping it opens the picker, which the next check
        // recognises by its title and a few country names.
        list.row("USA").performClick()
        assertTrue(until { app.texts().containsAll(listOf("Country", "Australia", "Canada", "France", "Germany")) })
    }

    @Test
    fun etfIndicesCommoditiesAndCurrenciesPagesListTheServersQuotes() {
        val app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        val pager = app.openTab("menu_markets").requireView().findViewById<ViewPager2>(app.id("pager"))
        pager.setCurrentItem(2, false)
        assertTrue(until { texts(pager).containsAll(listOf("USA", "QQQ", "Invesco QQQ Trust", "\$521.35")) })
        // the Yahoo provider signs in through the consent page before it may ask for quotes
        pager.setCurrentItem(3, false)
        assertTrue(until { texts(pager).containsAll(listOf("S&P 500", "\$5\u2009976.54")) })
        pager.setCurrentItem(4, false)
        assertTrue(until { texts(pager).containsAll(listOf("GC=F", "Gold", "\$2\u2009662.40")) })
        // a currency pair keeps the four decimals of the server's price hint
        pager.setCurrentItem(5, false)
        assertTrue(until { texts(pager).containsAll(listOf("EURUSD=X", "EUR/USD", "\$1.0524")) })
    }

    @Test
    fun searchAnswersAnUnknownNameWithItsEmptyView_aFoundTickerOpensItsScreenAndStaysInTheHistory_andTheMarketFilterNarrowsIt() {
        val app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Tapping the toolbar card opens the ticker search screen; waitFor then waits until its
        // SearchView exists.
        app.mainFragment().requireView().findViewById<View>(app.id("mainToolbarCard")).performClick()
        val search = app.waitFor<SearchView>("searchView")
        assertTrue(app.topScreen() is app.ui.fragments.TickerSearchFragment)
        val empty = app.activity.findViewById<View>(app.id("fragmentSearchTickerEmpty"))

        // submit false leaves the query unsent, so the screen has to react to the text change
        // alone to show its empty view.
        search.setQuery("ZZZZ", false)
        assertTrue(until { empty.isShown })

        search.setQuery("AAPL", false)
        val results = app.activity.findViewById<RecyclerView>(app.id("fragmentSearchTickerRecycler"))
        // The empty view has to hide as well, so that the empty view and the results are never
        // both visible.
        assertTrue(until { !empty.isShown && texts(results).containsAll(listOf("Apple Inc.", "Stock - NASDAQ", "AAPL")) })
        results.row("Stock - NASDAQ").performClick()
        assertTrue(until { app.topScreen() is chart.settings.EvnoNixFragment })
        assertTrue(app.texts().containsAll(listOf("AAPL", "Apple Inc.", "Chart", "Brief")))

        // back on the search screen, an emptied query lists the history with the opened ticker
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { app.topScreen() is app.ui.fragments.TickerSearchFragment })
        // The search views are looked up again rather than reused from before the ticker screen
        // opened, so the checks hold even if the screen rebuilt its views on return.
        val searchAgain = app.waitFor<SearchView>("searchView")
        val resultsAgain = app.activity.findViewById<RecyclerView>(app.id("fragmentSearchTickerRecycler"))
        val emptyAgain = app.activity.findViewById<View>(app.id("fragmentSearchTickerEmpty"))
        searchAgain.setQuery("", false)
        // Equality, not containment: the emptied query must show exactly one history row, which
        // joins the symbol and the name.
        assertTrue(until { texts(resultsAgain) == listOf("AAPL - Apple Inc.") })

        // the Crypto filter leaves no result for AAPL and offers to clear the filters, which brings the results back
        searchAgain.setQuery("AAPL", false)
        assertTrue(until { "Stock - NASDAQ" in texts(resultsAgain) })
        val crypto = app.activity.findViewById<Chip>(app.id("layoutSearchFilterCrypto"))
        crypto.performClick()
        // The empty view must then hold exactly these two texts, the message and its action.
        assertTrue(until { crypto.isChecked && emptyAgain.isShown && texts(emptyAgain) == listOf("Nothing found", "Clear the filters") })
        // view_empty_action is the Clear the filters action; tapping it has to uncheck the chip
        // and bring the AAPL result back.
        emptyAgain.findViewById<View>(app.id("view_empty_action")).performClick()
        assertTrue(until { !crypto.isChecked && !emptyAgain.isShown && "Stock - NASDAQ" in texts(resultsAgain) })
    }

    @Test
    fun favouritesPageAddsAGroupWithinTheFreeLimit_andUnpaidOffersTheSubscriptionPastIt() {
        val app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        val groups = FavoriteGroupRepositoryProvider.provideRepository()
        // runBlocking is needed because saveGroup suspends, and the save happens before openTab,
        // so the Favourites page's first load already sees Tech.
        runBlocking { groups.saveGroup(FavoriteGroup("g1", "Tech", emptyList<Any>(), 1f)) }
        val markets = app.openTab("menu_markets")
        val pager = markets.requireView().findViewById<ViewPager2>(app.id("pager"))
        pager.setCurrentItem(0, false)
        assertTrue(until { "Tech" in texts(pager) })
        // Finds the first shown TextView whose text equals name, anywhere under the pager.
        fun header(name: String) = views(pager).first { it.isShown && (it as? TextView)?.text == name }
        fun openGroupMenu(name: String) {
            // Climbs from the header to the direct child of the RecyclerView, which is the group's
            // row, and taps its leadingIcon to open the group menu.
            var row = header(name); while (row.parent !is RecyclerView) row = row.parent as View
            row.findViewById<View>(app.id("leadingIcon")).performClick()
        }
        openGroupMenu("Tech")
        assertTrue(until { "New group" in app.texts() })
        // tap also searches shown dialogs, so New group is found even when the menu opens in a
        // dialog over the activity.
        app.tap("New group")
        // within the free limit the new group is named and listed
        assertTrue(until { "Name of the group" in app.texts() })
        // The last showing dialog is the topmost one, which here is the name prompt.
        val prompt = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        prompt.findViewById<EditText>(app.id("editText")).setText("Energy")
        prompt.findViewById<View>(app.id("button")).performClick()
        assertTrue(until { texts(pager).containsAll(listOf("Tech", "Energy")) })

        // unpaid, a third group is refused: the subscription offer shows instead of the name prompt
        openGroupMenu("Energy")
        assertTrue(until { "New group" in app.texts() })
        app.tap("New group")
        // With Tech and Energy already saved, New group opens SubscriptionsFragment instead of the
        // name prompt.
        assertTrue(until { app.find(SubscriptionsFragment::class.java) != null })
        // On failure, the first argument prints every shown text.
        assertTrue(app.texts().toString(), "More groups need a subscription" in app.texts())
        // The repository still holds exactly Tech and Energy, so the refused request saved
        // nothing.
        assertEquals(setOf("Tech", "Energy"), runBlocking { groups.loadGroups(false, true) }.map { it.name }.toSet())
    }
}
