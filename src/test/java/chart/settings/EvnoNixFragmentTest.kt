package chart.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.transactions3.TransactionListFragment
import app.market.Period
import app.flow.AddTransactionFragment
import calculations.TransactionRepository
import com.google.android.material.button.MaterialButton
import com.github.mikephil.charting.charts.CombinedChart
import com.velleto.investgeros.StartedApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import com.velleto.investgeros.StartedApp.texts
import com.velleto.investgeros.StartedApp.until
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StubServer
import kotlinx.coroutines.runBlocking
import ui.actions.ActionBottomSheet
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import com.velleto.investgeros.R

/**
 * Part D from the app's start: a market row, a dashboard card or a held position opens the ticker screen; its tabs,
 * chart controls and menu items work on the stand-in server's data and the demo portfolio's AAPL position.
 */
@RunWith(RobolectricTestRunner::class)
class EvnoNixFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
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
        // the line of closes, the rising and falling candles, and the buy and sell points (empty: the demo's AAPL buy is older than these closes)
        assertEquals(listOf("Buy", "Sell"), chart.data.dataSets.takeLast(2).map { it.label })
        val closes = chart.data.dataSets[0].entryCount
        assertEquals(closes, chart.data.dataSets[1].entryCount + chart.data.dataSets[2].entryCount)
        assertTrue(until { "+0.77 (+0.40 %)" in texts(chartTab.requireView()) })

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

    /** The Chart tab draws the price line, in its colour, on the chart. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theChartTabDrawsThePriceLine() {
        val app = StartedApp.start()
        val chartTab = page(openApple(app), 0, "TickerChartTab")
        val chart = chartTab.requireView().findViewById<CombinedChart>(app.id("fragmentTickerChartTabChart"))
        assertTrue(until { chart.data?.lineData != null && chart.isShown && chart.width > 0 })

        val drawn = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(drawn))
        val line = app.activity.getColor(R.color.plot_blue)
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        val linePixels = pixels.count { pixel ->
            Color.alpha(pixel) > 200 && listOf(Color::red, Color::green, Color::blue).all { abs(it(pixel) - it(line)) <= 24 }
        }
        // the line crosses the chart from side to side (its smoothed edges blend the rest of its pixels)
        assertTrue("$linePixels pixels of the line's colour", linePixels > drawn.width / 4)
    }

    @Test
    fun theBriefTabShowsTheKeyFiguresAndPayoutsAndTheNotesTabAddsANoteForTheTicker() {
        val app = StartedApp.start()
        val screen = openApple(app)
        // Brief: the key figures and, further down the list, the payouts from the stand-in server
        val brief = page(screen, 1, "TickerBriefFragment").requireView()
        assertTrue(texts(brief).toString(), until { texts(brief).containsAll(listOf("Summary", "Market cap", "3.01T", "P/E", "28.90")) })
        val briefList = brief.findViewById<RecyclerView>(app.id("recycler"))
        briefList.scrollToPosition(briefList.adapter!!.itemCount - 1)
        assertTrue(texts(brief).toString(), until { texts(brief).containsAll(listOf("Payouts", "Dividend", "$0.26")) })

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
        val groupRows = sheet.requireDialog().window!!.decorView.findViewById<RecyclerView>(app.id("recycler"))
        assertTrue(until { "New group" in texts(groupRows) })
        (0 until groupRows.childCount).map { groupRows.getChildAt(it) }.first { "New group" in texts(it) }
            .findViewById<View>(app.id("background")).performClick()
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

    /** The first shown view under [root] whose text is [text]. */
    private fun viewWithText(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    private fun chartOf(app: StartedApp, screen: EvnoNixFragment): CombinedChart =
        page(screen, 0, "TickerChartTab").requireView().findViewById(app.id("fragmentTickerChartTabChart"))

    @Test
    fun aHeldTickerOpenedFromItsPositionShowsThePositionItsAveragePriceAndItsBuy() {
        val app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Portfolios > Demo USA > the AAPL holding opens the position; its summary icon opens the ticker screen
        val portfolios = app.openTab("menu_portfolios").requireView().findViewById<RecyclerView>(app.id("recycler"))
        assertTrue(until { viewWithText(portfolios, "Demo USA") != null })
        (0 until portfolios.childCount).mapNotNull { portfolios.getChildAt(it).findViewById<View>(app.id("listItemPortfolioRoot")) }
            .first { viewWithText(it, "Demo USA") != null }.performClick()
        assertTrue(until { viewWithText(app.activity.window.decorView, "AAPL") != null })
        var row = viewWithText(app.activity.window.decorView, "AAPL")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertTrue(until { app.find(TransactionListFragment::class.java)?.view != null })
        app.find(TransactionListFragment::class.java)!!.requireView().findViewById<View>(resources.ResourceIds.summaryIcon).performClick()
        assertTrue(until { app.topScreen() is EvnoNixFragment })
        val screen = app.topScreen() as EvnoNixFragment
        ShadowDialog.getShownDialogs().forEach { it.dismiss() } // the ticker screen's first-run hint

        // Chart: the demo buy's average price (150) is drawn as the portfolio's line; the buy itself, on 2023-03-01,
        // lies more than 30 days before the stand-in's 40 daily closes, so the code draws no point for it
        var chart = chartOf(app, screen)
        assertTrue(until { chart.data != null && chart.axisRight.limitLines.isNotEmpty() })
        assertEquals(listOf(150f to "Demo USA"), chart.axisRight.limitLines.map { it.limit to it.label })
        assertEquals(0, chart.data.dataSets.first { it.label == "Buy" }.entryCount)

        // Brief: the open position of Demo USA, priced at the stand-in's last close
        val brief = page(screen, 1, "TickerBriefFragment").requireView()
        assertTrue(texts(brief).toString(), until { texts(brief).containsAll(listOf("Open positions", "Demo USA", "10 @ 150.00 ➝ 194.56", "\$1\u2009945.60")) })

        // Input made for the test: the same buy dated 10 days back; switching to candles redraws the chart with it
        val demo = "67OEcC1snbdDtFcaSHUQcc"
        val buy = runBlocking { TransactionRepository().getTickerTransactions(demo, "yh.AAPL", false) }.single()
        val tenDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)
        runBlocking { TransactionRepository().saveTransactions(buy.copy(buy.id, buy.tickerId, buy.portfolioId, buy.marketRegion, buy.symbol,
            buy.amount, buy.openPrice, tenDaysAgo, buy.closePrice, buy.closeDate, buy.currency, buy.incomeTax, buy.openBrokerFee,
            buy.closedBrokerFee, buy.transactionType, buy.created)) }
        val chartTab = page(screen, 0, "TickerChartTab").requireView()
        chart = chartTab.findViewById(app.id("fragmentTickerChartTabChart"))
        chartTab.findViewById<View>(app.id("viewChartPrefsType")).performClick()
        assertTrue(until { chart.data?.candleData != null && chart.data.lineData == null })
        val buys = chart.data.dataSets.first { it.label == "Buy" }
        assertEquals(listOf(30f to 150f), (0 until buys.entryCount).map { buys.getEntryForIndex(it).let { e -> e.x to e.y } })

        // The chart's settings sheet turns the average-price lines off
        chartTab.findViewById<View>(app.id("btnChartSettings")).performClick()
        assertTrue(until { app.find(ActionBottomSheet::class.java)?.view != null })
        val sheet = app.find(ActionBottomSheet::class.java)!!.requireView()
        var option = viewWithText(sheet, "Show the average purchase price")!!
        while (option.parent !is RecyclerView) option = option.parent as View
        option.findViewById<View>(app.id("background")).performClick()
        assertTrue(until { chart.axisRight.limitLines.isEmpty() })
    }

    @Test
    fun theDashboardCardOpensTheTickerScreenWithItsPagesShown() {
        val app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        val cards = app.openTab("menu_dashboard").requireView().findViewById<RecyclerView>(app.id("recyclerView"))
        assertTrue(until { viewWithText(cards, "Apple Inc.") != null })
        (0 until cards.childCount).map { cards.getChildAt(it) }.first { viewWithText(it, "Apple Inc.") != null }.performClick()
        assertTrue(until { app.topScreen() is EvnoNixFragment })
        val screen = app.topScreen() as EvnoNixFragment
        // each page is resumed and filled: the chart with the server's closes, the brief with the demo position
        val chart = chartOf(app, screen)
        assertTrue(until { chart.data != null && chart.data.entryCount > 0 })
        val brief = page(screen, 1, "TickerBriefFragment").requireView()
        assertTrue(texts(brief).toString(), until { texts(brief).containsAll(listOf("Open positions", "Demo USA", "Summary")) })
    }

    @Test
    fun aRangePickedRedrawsTheChartAndSellOpensTheFlowOnASale() {
        val app = StartedApp.start()
        val chartTab = page(openApple(app), 0, "TickerChartTab").requireView()
        val chart = chartTab.findViewById<CombinedChart>(app.id("fragmentTickerChartTabChart"))
        assertTrue(until { chart.data != null && chart.data.entryCount > 0 })
        // the range button's menu: 1M shows the change over the last month of the server's closes
        chartTab.findViewById<View>(app.id("viewChartPrefsRange")).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(Period.MONTH1.ordinal))
        assertTrue(until { texts(chartTab).containsAll(listOf("1M", "-18.06 (-8.49 %)")) })

        // Sell opens the transaction flow; the form for the chosen portfolio comes up on a sale
        chartTab.findViewById<View>(app.id("btnSell")).performClick()
        assertTrue(until { app.texts().containsAll(listOf("Choose a portfolio", "Demo USA")) })
        var row = viewWithText(app.topScreen()!!.requireView(), "Demo USA")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertTrue(until { app.find(AddTransactionFragment::class.java)?.view != null })
        val form = app.find(AddTransactionFragment::class.java)!!.requireView()
        assertTrue(until { form.findViewById<MaterialButton>(app.id("fragmentEditableTransactionTypeSell")).isChecked })
    }
}
