package portfolio.inject

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.tabs.TabLayout
import com.velleto.investgeros.StartedApp
import com.velleto.investgeros.R
import fragmenthost.AddPortfolioFragment
import fragmenthost.PortfolioEditFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Issue 12 from the app's start: the Portfolios tab, its editor and a portfolio's details with its holdings. */
@RunWith(RobolectricTestRunner::class)
class PortfoliosTabTest {
    private lateinit var app: StartedApp

    @Before
    fun startOnPortfoliosTab() {
        stubserver.StubServer.start()
        app = StartedApp.start()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        app.openTab("menu_portfolios")
        waitForText("Demo USA")
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** All windows: the activity and the dialogs or sheets over it. */
    private fun windows(): List<View> =
        listOf(app.activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun shown(text: String): View? =
        windows().flatMap { views(it) }.lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /**
     * Taps a shown text as a finger would: the text itself, else a view laid over or around it that takes the tap
     * (a row's clickable background, its clickable parent).
     */
    private fun tap(text: String, long: Boolean = false) {
        var v: View = shown(text) ?: throw AssertionError("no '$text' on screen: ${app.texts()}")
        fun takes(view: View) = if (long) view.isLongClickable else view.hasOnClickListeners()
        fun covering(view: View): View? = (view.parent as? ViewGroup)?.let { p ->
            (0 until p.childCount).map { p.getChildAt(it) }.lastOrNull { it !== view && it.isShown && takes(it) &&
                it.left <= view.left && it.top <= view.top && it.right >= view.right && it.bottom >= view.bottom }
        }
        while (!takes(v)) v = covering(v) ?: (v.parent as? View ?: break)
        if (long) v.performLongClick() else v.performClick()
        StartedApp.idle(Duration.ofSeconds(2))
    }

    private fun waitForText(text: String) {
        repeat(50) { if (shown(text) == null) { StartedApp.idle(Duration.ofMillis(200)); Thread.sleep(20) } }
        assertTrue("'$text' not in ${app.texts()}", shown(text) != null)
    }

    private fun <T : View> viewOf(fragment: Fragment, idName: String): T = fragment.requireView().findViewById(app.id(idName))

    private fun toolbarAction(fragment: Fragment, menuIdName: String) {
        viewOf<Toolbar>(fragment, "toolbar").menu.performIdentifierAction(app.id(menuIdName), 0)
        StartedApp.idle(Duration.ofSeconds(2))
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(50) { if (!condition()) { StartedApp.idle(Duration.ofMillis(200)); Thread.sleep(20) } }
        assertTrue("$what: ${app.texts()}", condition())
    }

    private fun addButton() = views(app.activity.window.decorView).filterIsInstance<FloatingActionButton>().first { it.isShown }

    @Test
    fun addsPortfoliosUpToTheFreeLimit() {
        addButton().performClick()
        waitUntil("the editor opens") { app.find(AddPortfolioFragment::class.java)?.view?.isShown == true }
        val editor = app.find(AddPortfolioFragment::class.java)!!
        // Saving with an empty title is refused with the title marked.
        toolbarAction(editor, "menu_add")
        assertTrue(viewOf<TextInputLayout>(editor, "fragmentPortfolioEditableTitle").error != null)
        assertTrue(editor.isAdded)

        viewOf<EditText>(editor, "fragmentPortfolioEditableTitleValue").setText("Europe")
        viewOf<EditText>(editor, "fragmentPortfolioEditableCurrencyValue").performClick()
        waitForText("Euro")
        tap("Euro")
        toolbarAction(editor, "menu_add")
        waitUntil("the editor closes") { app.find(AddPortfolioFragment::class.java) == null }
        waitForText("2 portfolios")
        waitForText("Europe")
        // Unpaid, the list offers the subscription after the second portfolio, and a third is refused.
        assertTrue(shown(app.activity.getString(R.string.portfolio_subscription_field_title)) != null)
        addButton().performClick()
        StartedApp.idle(Duration.ofSeconds(2))
        assertEquals(null, app.find(AddPortfolioFragment::class.java))
    }

    @Test
    fun longPressEditsAndDeletesAPortfolio() {
        tap("Demo USA", long = true)
        tap("Edit")
        val editor = app.find(PortfolioEditFragment::class.java)!!
        viewOf<EditText>(editor, "fragmentPortfolioEditableTitleValue").setText("Demo US")
        toolbarAction(editor, "menu_save")
        waitUntil("the editor closes") { app.find(PortfolioEditFragment::class.java) == null }
        waitForText("Demo US")

        tap("Demo US", long = true)
        tap("Delete")
        waitForText(app.activity.getString(R.string.portfolio_delete_confirmation))
        tap("Delete")
        waitUntil("the portfolio is gone") { shown("Demo US") == null }
        assertTrue(shown("0 portfolios") != null || app.texts().none { it.contains("Demo") })
    }

    @Test
    fun openedPortfolioShowsItsTabsAndHoldings() {
        tap("Demo USA")
        val tabs = app.waitFor<TabLayout>("tabLayout")
        assertEquals(listOf("Holdings", "Brief", "Annual report", "Payouts", "Notes"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitForText("AAPL")
        val texts = app.texts()
        for (symbol in listOf("AAPL", "MSFT", "KO", "SPY")) assertTrue(texts.toString(), symbol in texts)
        assertTrue(texts.toString(), "20 @ 60 ➝ 58.93" in texts)

        // Per holding: a long press offers its actions; Delete removes the holding.
        tap("KO", long = true)
        for (action in listOf("Change", "Split", "Move to portfolio", "Delete")) assertTrue(shown(action) != null)
        tap("Delete")
        waitForText("Delete this holding and its transactions?")
        tap("Delete")
        waitUntil("KO is gone") { shown("KO") == null }
        assertTrue(shown("AAPL") != null)
    }

    @Test
    fun aggregatePortfolioSumsThePortfolios() {
        tap("1 portfolio")
        // The aggregate row sums the portfolios in one currency; its sheet sets the currency and the portfolios summed.
        val rows = app.texts()
        assertEquals(rows[rows.indexOf("1 portfolio") + 1], rows[rows.indexOf("Demo USA") + 1])
        waitUntil("the aggregate sheet lists its settings") { app.find(dalvavan.DalvaVanFragment::class.java)?.view?.findViewById<View>(app.id("recycler"))?.isShown == true }
        for (text in listOf("Show on the dashboard", "Currency", "USD", "Calculate for the portfolios", "Demo USA")) assertTrue(shown(text) != null)
    }
}
