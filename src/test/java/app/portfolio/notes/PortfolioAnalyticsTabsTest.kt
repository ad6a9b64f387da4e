package app.portfolio.notes

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet2.EditNumberBottomSheet
import app.fragments.injection.MissingPricesFragment
import app.fragments.injection.TickerCustomPriceBottomSheet
import com.velleto.investgeros.R
import com.google.android.material.textfield.TextInputLayout
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.tabs.TabLayout
import com.velleto.investgeros.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Issue 14 from the app's start: the analytics tabs of the seeded demo portfolio, with market data from the stub server. */
@RunWith(RobolectricTestRunner::class)
class PortfolioAnalyticsTabsTest {
    private lateinit var app: StartedApp
    private lateinit var tabs: TabLayout

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A shown text in the activity or in a dialog or sheet over it. */
    private fun shown(text: String): View? =
        (listOf(app.activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { views(it) }.lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** Lets the app's background work (quotes from the stub server) run while the main looper turns. */
    private fun settle(seconds: Int) { repeat(seconds * 5) { StartedApp.idle(Duration.ofMillis(200)); Thread.sleep(100) }; StartedApp.settle() }

    /** Taps a shown text as a finger would: the text, else a view laid over or around it that takes the tap. */
    private fun tap(text: String) {
        var v: View = shown(text) ?: throw AssertionError("no '$text' on screen: ${app.texts()}")
        fun covering(view: View): View? = (view.parent as? ViewGroup)?.let { p ->
            (0 until p.childCount).map { p.getChildAt(it) }.lastOrNull { it !== view && it.isShown && it.hasOnClickListeners() &&
                it.left <= view.left && it.top <= view.top && it.right >= view.right && it.bottom >= view.bottom }
        }
        while (!v.hasOnClickListeners()) v = covering(v) ?: (v.parent as? View ?: break)
        v.performClick()
        settle(2)
    }

    private fun assertShown(vararg texts: String) {
        val onScreen = app.texts()
        for (text in texts) assertTrue("'$text' not in $onScreen", text in onScreen)
    }

    @Before
    fun openDemoPortfolio() {
        stubserver.StubServer.start()
        app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        app.openTab("menu_portfolios")
        repeat(50) { if (shown("Demo USA") == null) settle(1) }
        tap("Demo USA")
        tabs = app.waitFor("tabLayout")
    }

    private fun openTab(title: String) {
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        settle(8)
    }

    @Test
    fun briefTabShowsProfitAndLossPerTicker() {
        openTab("Brief")
        // 20 KO bought at 60, now 58.93 (the stub server's last close): the one loss, listed after the gains.
        assertShown("Microsoft Corporation", "Apple Inc.", "SPDR S&P 500 ETF Trust", "The Coca-Cola Company", "-$21.40")
        val onScreen = app.texts()
        assertTrue(onScreen.indexOf("Microsoft Corporation") < onScreen.indexOf("The Coca-Cola Company"))

        // The allocation's two sections, by ticker and by type, carry their titles.
        assertShown("Asset allocation", "Allocation by type")
        // The allocation pie: one slice per ticker, the value in its middle. A 28 % threshold folds the slices below it
        // (KO at about 16 % and two near 27 %) into one Other slice; a lone small slice would stay.
        val allocation = app.find(AssetAllocationFragment::class.java)!!.requireView()
        val pie = allocation.findViewById<PieChart>(app.id("assetAllocationPieChart"))
        fun slices() = pie.data?.dataSet?.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).label } }.orEmpty()
        repeat(30) { if (slices().isEmpty()) settle(1) }
        assertEquals(setOf("MSFT", "AAPL", "SPY", "KO"), slices().toSet())
        assertTrue(pie.centerText.toString(), pie.centerText.contains("$"))
        // The list view: one row per holding with its share
        allocation.findViewById<View>(app.id("assetAllocationView")).performClick()
        settle(1)
        val list = allocation.findViewById<RecyclerView>(app.id("recyclerAssetAllocation"))
        assertTrue(!pie.isShown && list.isShown)
        assertEquals(listOf("MSFT", "31.27 %", "AAPL", "26.61 %", "SPY", "26.00 %", "KO", "16.12 %"), StartedApp.texts(list))
        allocation.findViewById<View>(app.id("assetAllocationSettings")).performClick()
        settle(1)
        tap(app.activity.getString(R.string.set_threshold))
        val thresholdSheet = app.find(EditNumberBottomSheet::class.java)!!.requireView()
        assertEquals("3", thresholdSheet.findViewById<EditText>(app.id("editText")).text.toString())
        thresholdSheet.findViewById<EditText>(app.id("editText")).setText("28")
        thresholdSheet.findViewById<View>(app.id("actionButton")).performClick()
        repeat(30) { if ("KO" in slices()) settle(1) }
        assertEquals(2, slices().size)
        assertTrue(slices().toString(), "Other" in slices() && "KO" !in slices())
    }

    @Test
    fun annualReportIsBehindTheSubscriptionAndOffersPricesForMissingTickers() {
        openTab("Annual report")
        // Billing is unpaid: the report shows its lock.
        assertShown("The annual report needs a subscription", "Some tickers are missing")
        tap("Some tickers are missing")
        assertShown("Apple Inc.", "AAPL", "2025")

        // A custom year-end price: an empty one is refused, a given one is kept for the ticker.
        tap("Apple Inc.")
        val sheet = app.find(TickerCustomPriceBottomSheet::class.java)!!.requireView()
        val confirm = sheet.findViewById<View>(app.id("fab"))
        confirm.performClick()
        settle(1)
        assertTrue(sheet.findViewById<TextInputLayout>(app.id("inputLayout")).error != null)
        sheet.findViewById<EditText>(app.id("editText")).setText("180")
        confirm.performClick()
        settle(3)
        assertTrue(app.texts().toString(), shown("Apple Inc.") == null && shown("Microsoft Corporation") != null)

        // The toolbar's back arrow leaves the missing prices for the report of the portfolio's details.
        val toolbar = app.find(MissingPricesFragment::class.java)!!.requireView().findViewById<Toolbar>(app.id("toolbar"))
        val up = views(toolbar).filterIsInstance<ImageButton>().single { it.isShown }
        assertTrue(up.drawable != null)
        up.performClick()
        app.waitFor<TabLayout>("tabLayout")
        settle(2)
        assertShown("The annual report needs a subscription")
        // The report was built again with the new price: its missing list no longer names AAPL.
        tap("Some tickers are missing")
        assertTrue(app.texts().toString(), shown("Apple Inc.") == null && shown("Microsoft Corporation") != null)
    }

    /** The payouts list with its filters is taller than the default 470dp screen: a taller one shows it whole. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun payoutsTabListsTheComingDividend() {
        openTab("Payouts")
        // 10 AAPL shares and the stub server's next dividend of 0.26.
        assertShown("Coming", "Apple Inc.", "AAPL", "Dividend", "$2.6")
    }
}
