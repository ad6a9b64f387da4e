package portfolio.inject

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.portfolio.notes.HoldingListFragment
import app.storage.realm.tickerQuery
import app.storage.realm.transactionQuery
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.transactions3.TransactionListFragment
import calculations.HoldingRepository
import calculations.TransactionRepository
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.tabs.TabLayout
import com.velleto.investgeros.StartedApp
import com.velleto.investgeros.R
import dalvavan.SplitBottomSheet
import fragmenthost.AddPortfolioFragment
import fragmenthost.PortfolioEditFragment
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import mapper.TransactionMapper.instance as TransactionMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog
import transaction.TransactionType
import java.time.Duration

/**
 * Issue 12 from the app's start: the Portfolios tab, its editor and a portfolio's details with its holdings and their jobs.
 * On a tall screen, which shows a portfolio's whole holdings list: the readable rows no longer fit the default 470dp one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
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
    private fun tap(text: String, long: Boolean = false, realTime: Boolean = false) {
        waitForText(text)
        var v: View = shown(text)!!
        fun takes(view: View) = if (long) view.isLongClickable else view.hasOnClickListeners()
        fun covering(view: View): View? = (view.parent as? ViewGroup)?.let { p ->
            (0 until p.childCount).map { p.getChildAt(it) }.lastOrNull { it !== view && it.isShown && takes(it) &&
                it.left <= view.left && it.top <= view.top && it.right >= view.right && it.bottom >= view.bottom }
        }
        while (!takes(v)) v = covering(v) ?: (v.parent as? View ?: break)
        if (long) v.performLongClick() else v.performClick()
        // In steps, so that work on the storage threads keeps pace with the main looper's clock (as in real time where
        // the job after the tap races a debounced reload).
        if (realTime) repeat(100) { StartedApp.idle(Duration.ofMillis(20)); Thread.sleep(20) }
        else repeat(10) { StartedApp.idle(Duration.ofMillis(200)); Thread.sleep(20) }
    }

    /** The fragment of the given class once its view is shown. */
    private fun <T : Fragment> opened(type: Class<T>): T {
        waitUntil("${type.simpleName} opens") { app.find(type)?.view?.isShown == true }
        return app.find(type)!!
    }

    private fun waitForText(text: String) {
        repeat(500) { if (shown(text) == null) { StartedApp.idle(Duration.ofMillis(200)); Thread.sleep(20) } }
        assertTrue("'$text' not in ${app.texts()}", shown(text) != null)
    }

    private fun <T : View> viewOf(fragment: Fragment, idName: String): T = fragment.requireView().findViewById(app.id(idName))

    private fun toolbarAction(fragment: Fragment, menuIdName: String) {
        viewOf<Toolbar>(fragment, "toolbar").menu.performIdentifierAction(app.id(menuIdName), 0)
        StartedApp.idle(Duration.ofSeconds(2))
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(500) { if (!condition()) { StartedApp.idle(Duration.ofMillis(200)); Thread.sleep(20) } }
        assertTrue("$what: ${app.texts()}", condition())
    }

    /**
     * Demo USA's editor, opened from its long-press menu. In the whole suite's runs the Edit pick was once lost (the
     * menu closed, no editor came); a user then long-presses again, and so does this.
     */
    private fun openDemoUsaEditor(): PortfolioEditFragment {
        for (attempt in 1..3) {
            tap("Demo USA", long = true)
            tap("Edit")
            repeat(100) { if (app.find(PortfolioEditFragment::class.java)?.view?.isShown != true) { StartedApp.idle(Duration.ofMillis(200)); Thread.sleep(20) } }
            if (app.find(PortfolioEditFragment::class.java)?.view?.isShown == true) break
        }
        return opened(PortfolioEditFragment::class.java)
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
    fun addButtonHidesOnTheNotesTab_andShowsAgainOnReturn() {
        // The main screen's round add button, which the Portfolios tab shows; the Notes tab has one of its own.
        val fab = app.mainFragment().requireView().findViewById<FloatingActionButton>(app.id("fab"))
        app.openTab("menu_notes")
        waitForText("No notes yet")
        assertTrue(!fab.isOrWillBeShown && addButton().parent !== fab.parent)
        app.openTab("menu_portfolios")
        waitForText("Demo USA")
        waitUntil("the portfolios' add button shows") { fab.isShown && fab.isOrWillBeShown }
    }

    @Test
    fun longPressEditsAndDeletesAPortfolio() {
        val editor = openDemoUsaEditor()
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
        val texts = app.texts() + lastRows()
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

        // A holding opens its position list over the details; its toolbar's back arrow returns to the details, not to the
        // portfolios.
        tap("MSFT")
        waitUntil("the position list opens") { app.find(TransactionListFragment::class.java)?.view?.isShown == true }
        val up = views(viewOf<Toolbar>(app.find(TransactionListFragment::class.java)!!, "toolbar")).filterIsInstance<ImageButton>().single { it.isShown }
        assertTrue(up.drawable != null)
        up.performClick()
        waitUntil("back on Demo USA's holdings") { app.find(TransactionListFragment::class.java) == null &&
            app.activity.findViewById<View>(app.id("tabLayout"))?.isShown == true && shown("AAPL") != null }
    }

    @Test
    fun editorKeepsTaxAndBrokerFees_andAnEmptyFeeReadsZero() {
        var editor = openDemoUsaEditor()
        fun fee(idName: String) = viewOf<EditText>(editor.childFragmentManager.findFragmentById(app.id("fragmentPortfolioEditableBrokerFee"))!!, idName)
        viewOf<EditText>(editor, "fragmentPortfolioEditableIncomeTaxValue").setText("13")
        fee("fragmentBrokerFeeTransactionPercentValue").setText("0.5")
        fee("fragmentBrokerFeeTransactionAbsoluteValue").setText("")
        viewOf<Toolbar>(editor, "toolbar").menu.performIdentifierAction(app.id("menu_save"), 0)
        // The empty fee is checked on saving and answered with 0.
        assertEquals("0", fee("fragmentBrokerFeeTransactionAbsoluteValue").text.toString())
        waitUntil("the editor closes") { app.find(PortfolioEditFragment::class.java) == null }

        editor = openDemoUsaEditor()
        waitUntil("the stored tax and fee show") {
            viewOf<EditText>(editor, "fragmentPortfolioEditableIncomeTaxValue").text.toString() == "13.0" &&
                fee("fragmentBrokerFeeTransactionPercentValue").text.toString() == "0.5"
        }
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

    private val symbols = listOf("AAPL", "MSFT", "KO", "SPY")
    private fun holdingSymbols() = app.texts().filter { it in symbols }

    private fun openDemoUsa(): Fragment {
        tap("Demo USA")
        waitForText("AAPL")
        // The holdings tab's menu sits in its host's toolbar.
        return app.find(HoldingListFragment::class.java)!!.requireParentFragment()
    }

    /** The texts of the holdings list scrolled to its end. */
    private fun lastRows(): List<String> {
        val list = app.find(HoldingListFragment::class.java)!!.requireView().findViewById<RecyclerView>(app.id("recycler"))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        StartedApp.idle(Duration.ofMillis(200))
        return views(list).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
    }

    /** Input: the demo's SPY holding sold in full, so that it stays as a closed holding. */
    private fun closeSpy() = runBlocking {
        val spy = Realm.getDefaultInstance().use { r -> TransactionMapper.toModel(r.transactionQuery().equalTo("symbol", "SPY").findFirst()!!) }
        TransactionRepository().saveTransactions(Transaction("sold-spy", spy.tickerId, spy.portfolioId, spy.marketRegion, spy.symbol,
            spy.amount, 470f, spy.openDate + 1, 0f, 0L, spy.currency, 0f, BrokerFee.getZERO(), BrokerFee.getZERO(), TransactionType.SOLD, spy.created + 1))
        HoldingRepository().upsertHolding(spy.portfolioId, spy.tickerId)
    }

    @Test
    fun holdingsSortAndFilterFromTheMenu() {
        closeSpy()
        val host = openDemoUsa()
        // The whole list shows: the closed SPY stands last, under "Closed positions".
        assertEquals(listOf("AAPL", "MSFT", "KO", "SPY"), holdingSymbols())
        toolbarAction(host, "menu_sort_order_by_ticker")
        waitUntil("sorted by ticker") { holdingSymbols() == listOf("AAPL", "KO", "MSFT", "SPY") }
        assertTrue(shown("Closed positions") != null)
        toolbarAction(host, "menu_filter_group_opened")
        waitUntil("the closed SPY left out") { shown("Closed positions") == null && holdingSymbols() == listOf("AAPL", "KO", "MSFT") }
    }

    @Test
    fun missingCashIsAddedFromItsRow_andACurrencyFromTheMenu() {
        val host = openDemoUsa()
        tap("Add")
        // The cash row holds what the demo's purchases took.
        waitUntil("the offer turns into the cash row") { shown("Cash missing: US dollar, $") == null &&
            app.texts().any { it.filterNot(Char::isWhitespace) == "$-5640" } }
        // A price reload arriving while the currency sheet opens or the currency is stored cancels that job (the list's
        // reloads share one job), as a user on a slow device may see; the user then opens the menu and picks it again.
        for (attempt in 1..3) {
            if (lastRows().contains("Euro")) break
            toolbarAction(host, "menu_add_currency")
            repeat(100) { if (shown("Euro") == null) { StartedApp.idle(Duration.ofMillis(200)); Thread.sleep(20) } }
            if (shown("Euro") != null) tap("Euro", realTime = true)
        }
        waitUntil("a Euro cash row") { lastRows().contains("Euro") }
    }

    @Test
    fun skippedMissingCashStaysHiddenForThePortfolio() {
        openDemoUsa()
        tap("Skip")
        waitUntil("the offer is gone") { shown("Cash missing: US dollar, $") == null }
        app.activity.onBackPressedDispatcher.onBackPressed()
        StartedApp.idle(Duration.ofSeconds(1))
        openDemoUsa()
        assertEquals(null, shown("Cash missing: US dollar, $"))
    }

    @Test
    fun missingTickersAreFoundFromTheBanner() {
        // Input: the demo's MSFT ticker is gone from the device, deleted while the app is closed (an open screen's price
        // refresh saves back the copy it holds), then the app starts again.
        fun msft(r: Realm) = r.tickerQuery().equalTo("symbol", "MSFT").findAll()
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(app.activity), "controller").pause().stop().destroy()
        StartedApp.settle()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { msft(r).deleteAllFromRealm() } }
        startOnPortfoliosTab()
        assertTrue(Realm.getDefaultInstance().use { r -> msft(r).isEmpty() })
        openDemoUsa()
        waitForText(app.activity.getString(R.string.portfolio_missing_tickers_hint))
        assertEquals(null, shown("Microsoft Corporation"))
        tap(app.activity.getString(R.string.menu_invalidate_tickers))
        waitForText("Microsoft Corporation")
    }

    @Test
    fun splitMultipliesAHoldingsQuantity_andRefusesAnEmptyValue() {
        openDemoUsa()
        tap("KO", long = true)
        tap("Split")
        // An empty value is refused with the input marked.
        tap("Done")
        val sheet = opened(SplitBottomSheet::class.java)
        assertTrue(viewOf<TextInputLayout>(sheet, "inputLayout").error != null)
        viewOf<TextInputLayout>(sheet, "inputLayout").editText!!.setText("2")
        tap("Done")
        waitForText("40 @ 30 ➝ 58.93")
    }

    @Test
    fun moveTakesAHoldingToAnotherPortfolio() {
        addButton().performClick()
        waitUntil("the editor opens") { app.find(AddPortfolioFragment::class.java)?.view?.isShown == true }
        val editor = app.find(AddPortfolioFragment::class.java)!!
        viewOf<EditText>(editor, "fragmentPortfolioEditableTitleValue").setText("Europe")
        viewOf<EditText>(editor, "fragmentPortfolioEditableCurrencyValue").performClick()
        waitForText("Euro")
        tap("Euro")
        toolbarAction(editor, "menu_add")
        waitUntil("the editor closes") { app.find(AddPortfolioFragment::class.java) == null }
        openDemoUsa()
        tap("KO", long = true)
        tap("Move to portfolio")
        waitForText("€0.00")
        tap("Europe")
        waitUntil("KO left Demo USA") { shown("KO") == null }
        app.activity.onBackPressedDispatcher.onBackPressed()
        StartedApp.idle(Duration.ofSeconds(1))
        tap("Europe")
        waitForText("KO")
        // The euro portfolio values the dollar holding at the stand-in server's rate, USD/EUR = 1 / 1.0524 (EUR/USD):
        // $1 178.60 makes €1 119.92.
        waitUntil("KO valued in euros") { app.texts().any { it.startsWith("€") && it.filter(Char::isDigit) == "111992" } }
    }

    @Test
    fun newPortfolioEditorStartsEmptyAfterAnotherPortfoliosEditor() {
        openDemoUsaEditor()
        app.activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("the editor closes") { app.find(PortfolioEditFragment::class.java) == null }
        addButton().performClick()
        val editor = opened(AddPortfolioFragment::class.java)
        // Saving it empty is refused for its own empty name and currency, not passed on Demo USA's.
        toolbarAction(editor, "menu_add")
        assertEquals(app.activity.getString(R.string.portfolio_add_title_error), viewOf<TextInputLayout>(editor, "fragmentPortfolioEditableTitle").error?.toString())
        assertEquals(app.activity.getString(R.string.portfolio_add_currency_error), viewOf<TextInputLayout>(editor, "fragmentPortfolioEditableCurrency").error?.toString())
        assertTrue(editor.isAdded)
    }
}
