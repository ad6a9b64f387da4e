package app.ui.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velleto.investgeros.StartedApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration

/** Part C from the app's start: the Markets tab's pages, the country picker and the ticker search, on the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class MarketsTabHostFragmentTest {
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
        repeat(60) { if (done()) return true; StartedApp.idle(Duration.ofMillis(300)); Thread.sleep(100) }
        return done()
    }

    private fun RecyclerView.row(text: String): View = (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }

    @Test
    fun stocksAndCryptoPagesListTheServersTickers_andTheCountryRowOpensThePicker() {
        val app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // the first-run onboarding
        val markets = app.openTab("menu_markets")
        assertTrue(app.texts().containsAll(listOf("Favourites", "Stocks", "ETF", "Indices", "Commodities", "Currencies", "Crypto")))
        val pager = markets.requireView().findViewById<ViewPager2>(app.id("pager"))

        pager.setCurrentItem(1, false)
        assertTrue(until { texts(pager).containsAll(listOf("USA", "AAPL", "Apple Inc.", "\$194.56", "MSFT", "\$457.30")) })
        pager.setCurrentItem(6, false)
        assertTrue(until { texts(pager).containsAll(listOf("BTCUSD", "Bitcoin/USD", "ETHUSD", "Ethereum/USD")) })

        pager.setCurrentItem(1, false)
        until { markets.childFragmentManager.fragments.any { it.javaClass.simpleName == "StocksFragment" && it.isResumed } }
        val stocks = markets.childFragmentManager.fragments.first { it.javaClass.simpleName == "StocksFragment" }
        val list = stocks.requireView().findViewById<RecyclerView>(app.id("recycler"))
        assertTrue(until { "USA" in texts(list) })
        list.row("USA").performClick()
        assertTrue(until { app.texts().containsAll(listOf("Country", "Australia", "Canada", "France", "Germany")) })
    }

    @Test
    fun indicesPageListsTheServersIndexWithItsPrice() {
        val app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        val pager = app.openTab("menu_markets").requireView().findViewById<ViewPager2>(app.id("pager"))
        pager.setCurrentItem(3, false)
        // the Yahoo provider signs in through the consent page before it may ask for quotes
        assertTrue(until { texts(pager).containsAll(listOf("S&P 500", "\$5\u2009976.54")) })
    }

    @Test
    fun searchAnswersAnUnknownNameWithItsEmptyView_andAFoundTickerOpensItsScreen() {
        val app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        app.mainFragment().requireView().findViewById<View>(app.id("mainToolbarCard")).performClick()
        val search = app.waitFor<SearchView>("searchView")
        assertTrue(app.topScreen() is app.ui.fragments.TickerSearchFragment)
        val empty = app.activity.findViewById<View>(app.id("fragmentSearchTickerEmpty"))

        search.setQuery("ZZZZ", false)
        assertTrue(until { empty.isShown })

        search.setQuery("AAPL", false)
        val results = app.activity.findViewById<RecyclerView>(app.id("fragmentSearchTickerRecycler"))
        assertTrue(until { !empty.isShown && texts(results).containsAll(listOf("Apple Inc.", "Stock - NASDAQ", "AAPL")) })
        results.row("Stock - NASDAQ").performClick()
        assertTrue(until { app.topScreen() is chart.settings.EvnoNixFragment })
        assertTrue(app.texts().containsAll(listOf("AAPL", "Apple Inc.", "Chart", "Brief")))
    }
}
