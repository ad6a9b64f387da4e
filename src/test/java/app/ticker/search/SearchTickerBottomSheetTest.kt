package app.ticker.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.flow.AddTransactionFragment
import app.flow.TransactionFlowFragment
import app.model3.Ticker2
import app.search.SearchHistoryRepository
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.velleto.investgeros.R
import com.velleto.investgeros.StartedApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** Part C from the app's start: the ticker picker (the holdings list's sheet, the add flow's first step) searching the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchTickerBottomSheetTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
        const val DEMO = "67OEcC1snbdDtFcaSHUQcc"
    }

    private lateinit var app: StartedApp

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(text: String): View? =
        (listOf(app.activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { views(it) }.lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** Runs the main looper in short steps, so its clock keeps pace with the storage and server threads, until [done] holds. */
    private fun until(done: () -> Boolean): Boolean {
        repeat(600) { if (done()) return true; StartedApp.idle(Duration.ofMillis(20)); Thread.sleep(20) }
        return done()
    }

    /** Taps (or long-presses) the shown text's nearest view that takes it, the list row's own for a row. */
    private fun tap(text: String, long: Boolean = false) {
        assertTrue("no '$text' in ${app.texts()}", until { shown(text) != null })
        fun takes(view: View) = if (long) view.isLongClickable else view.hasOnClickListeners()
        var v: View = shown(text)!!
        while (!takes(v) && v.parent !is RecyclerView) v = v.parent as View
        if (!takes(v)) v = views(v).first { takes(it) }
        if (long) v.performLongClick() else v.performClick()
        repeat(25) { StartedApp.idle(Duration.ofMillis(20)); Thread.sleep(20) }
    }

    /** KO's row stands in the middle of the holdings list: a tall screen shows the whole list, as its readable rows no longer fit the default 470dp one. */
    @Test
    @Config(qualifiers = "h1600dp")
    fun aTickerPickedInTheHoldingsSheetTakesOverTheHoldingsTransactions() {
        app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // the first-run onboarding
        app.openTab("menu_portfolios")
        tap("Demo USA")
        val ko = runBlocking { HoldingRepository().loadHoldingsWithTickers(DEMO) }.first { it.ticker?.symbol == "KO" }.tickerId
        // a holding's long press offers Change, which opens the picker over the holdings list
        tap("KO", long = true)
        tap("Change")
        val sheet = app.find(SearchTickerBottomSheet::class.java)!!
        views(sheet.requireDialog().window!!.decorView).filterIsInstance<SearchView>().first().setQuery("SAP", false)
        val results = sheet.requireView().findViewById<RecyclerView>(R.id.fragmentSearchTickerRecycler)
        assertTrue(until { views(results).any { it.isShown && (it as? TextView)?.text == "SAP SE" } })
        tap("SAP SE")

        // the sheet closes; the pick is kept in the search history and KO's transactions now belong to it
        assertTrue(until { app.find(SearchTickerBottomSheet::class.java) == null })
        @Suppress("UNCHECKED_CAST")
        val picked = (SearchHistoryRepository().observeSearchHistory().blockingGet() as List<Ticker2>).last()
        assertEquals("SAP SE", picked.companyName)
        assertTrue(until { runBlocking { TransactionRepository().getTickerTransactions(DEMO, picked.id, false) }.size == 1 })
        assertEquals(emptyList<Any>(), runBlocking { TransactionRepository().getTickerTransactions(DEMO, ko, false) })
        // the list shows the new holding in KO's place (further down, after the euro cash row it asks for); KO, left
        // without transactions, is no longer among the open holdings
        val holdings = views(app.activity.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && it.id == R.id.recycler }
        assertTrue(app.texts().toString(), until { app.texts().let { "KO" !in it.subList(0, it.indexOf("Closed positions").takeIf { i -> i >= 0 } ?: it.size) } })
        assertTrue(app.texts().toString(), until { holdings.scrollToPosition(holdings.adapter!!.itemCount - 1); shown("SAP SE") != null })
    }

    /** The add button of the holdings list starts the add-a-transaction flow with the sheet's search screen as its first step. */
    @Test
    fun aTickerPickedInTheAddFlowsSearchOpensTheFormForIt() {
        app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        app.openTab("menu_portfolios")
        tap("Demo USA")
        views(app.activity.window.decorView).filterIsInstance<FloatingActionButton>().first { it.isShown }.performClick()
        assertTrue(until { app.find(SearchTickerFragment::class.java)?.view?.isShown == true })
        val search = app.find(SearchTickerFragment::class.java)!!
        views(search.requireView()).filterIsInstance<SearchView>().first().setQuery("MSFT", false)
        // several providers find it; the NASDAQ listing is picked
        assertTrue(until { shown("Stock - NASDAQ") != null })
        tap("Stock - NASDAQ")
        // the flow moves on to the form, filled with the picked ticker and the portfolio
        assertTrue(until { app.find(AddTransactionFragment::class.java)?.view?.isShown == true })
        assertEquals("MSFT", app.find(TransactionFlowFragment::class.java)!!.transactionModel.symbol)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("New transaction", "Demo USA", "MSFT")))
    }
}
