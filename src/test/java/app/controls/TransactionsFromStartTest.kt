/*
 * End-to-end tests that start the whole app with StartedApp.start and drive its screens by
 * clicking views. Each test then checks what is shown and what TransactionRepository holds for the
 * DEMO portfolio. The navigation helpers build on each other: openDemoUsa opens the portfolio from
 * the Portfolios tab, and openAaplTransactions goes on to a holding's transaction list.
 * actOnTheDemoBuy and openFlow start from that list, and openCashActions starts from the
 * portfolio. Every wait goes through awaitUntil, which runs settle between checks, because screens
 * load asynchronously. StubServer serves market data for the whole class.
 */
package app.controls

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import app.aggregate.PortfolioStore
import app.aggregate.PortfolioTransactionsRepository
import app.cache.PortfolioHoldingUpdater
import app.factory2.PortfolioValuation
import app.market.Exchange2
import app.model3.Ticker2
import app.pairs.CurrencyPairRepo
import app.pairs.TickerRepo
import app.portfolio.di.HoldingsValuation
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.transactions2.RefreshTransactionUseCase
import calculations.HoldingRepository
import com.google.android.material.textfield.TextInputLayout
import com.velleto.investgeros.markets.data.type.Market
import transaction.accrued.AddAccruedIntTransactionDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import account2.PortfolioSection
import app.binding2.PurchaseBlockBinding
import app.exchange.CurrencyExchangeFragment
import app.currency.CurrencyBottomSheet
import app.flow.AddTransactionFragment
import app.market.Currency2
import app.notes4.NoteRepository
import app.transactions.cash.ui.AddCashTransactionBottomSheet
import app.transactions.databinding.BottomSheetCashFlowBinding
import app.transactions.cashflow.CashTransactionsFragment
import com.velleto.investgeros.transactions.databinding.FragmentCashTransactionsBinding
import app.transactions3.TransactionListFragment
import app.ui.binding3.DialogFragmentNoteBinding
import calculations.TransactionRepository
import cash.CashPositionFactory
import com.velleto.investgeros.R
import com.velleto.investgeros.StartedApp
import com.velleto.investgeros.transactions.databinding.FragmentCurrencyExchangeBinding
import com.velleto.investgeros.uikit.databinding.FragmentFieldsBinding
import databinding.BottomSheetClosePositionBinding
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.StringResourceIds
import stubserver.StubServer
import transaction.TransactionType
import transaction.edit.TransactionEditFragment
import transactions.databinding.FragmentEditTransactionBinding
import transactions2.ClosePositionDialog
import transactions2.PositionInfoDialog
import databinding.DialogPositionInfoBinding
import app.transaction2.Portfolio
import portfolio.ui.PortfoliosBottomSheet

/**
 * Part F from the app's start: the Portfolios tab opens Demo USA; its AAPL holding opens the position's transactions,
 * where a buy, sell or dividend is added, a transaction edited, deleted, moved to another portfolio or shown as position
 * info, and the position closed; its cash row takes a deposit, lists its cash flow and opens the currency exchange.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsFromStartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
        /**
         * The portfolio id that stored and the bond and move tests read and write.
         */
        const val DEMO = "67OEcC1snbdDtFcaSHUQcc"
    }

    /**
     * A view and all its descendants, depth first with the view itself first. A view that is not a
     * group contributes only itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * True when the view or any descendant is a TextView with exactly this text; a partial match
     * doesn't count.
     */
    private fun View.showing(text: String) = views(this).any { (it as? TextView)?.text?.toString() == text }

    /**
     * Each round idles the app for 200 ms, then sleeps 20 ms of real time, so work on other
     * threads can post its results before the next idle. StartedApp.settle finishes the pass.
     */
    private fun settle() { repeat(10) { StartedApp.idle(Duration.ofMillis(200)); Thread.sleep(20) }; StartedApp.settle() }

    /**
     * Checks up to 100 times with a settle between checks, and returns quietly on timeout. The
     * following assertion or !! is what reports a screen that never appeared.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(100) { if (condition()) return; settle() }
    }

    /**
     * Only the children the RecyclerView has laid out. Rows off screen aren't returned, which is
     * why helpers scroll and the bond test uses a tall screen.
     */
    private fun rows(recycler: RecyclerView) = (0 until recycler.childCount).map { recycler.getChildAt(it) }

    /**
     * Reads straight from the repository, so the result doesn't depend on what the UI shows.
     */
    private fun stored(ticker: String) = runBlocking { TransactionRepository().getTickerTransactions(DEMO, ticker, false) }

    private fun openDemoUsa(app: StartedApp) {
        // openTab takes the menu item's resource name. The portfolio rows arrive asynchronously,
        // hence the wait.
        val list = app.openTab("menu_portfolios").requireView().findViewById<RecyclerView>(R.id.recycler)
        awaitUntil { rows(list).any { it.showing("Demo USA") } }
        // The click goes to the row's root view, found by id, not to its text.
        rows(list).first { it.showing("Demo USA") }.findViewById<View>(R.id.listItemPortfolioRoot).performClick()
        settle()
    }

    /** Opens Demo USA from the Portfolios tab, then its AAPL holding; gives the position's transaction list. */
    private fun openAaplTransactions(app: StartedApp, symbol: String = "AAPL"): TransactionListFragment {
        openDemoUsa(app)
        var holding: View? = null
        // Each round searches every shown list with id recycler, because the holdings list may not
        // be the only one. It then scrolls each list to its end, so rows further down are laid out
        // for the next round.
        awaitUntil {
            val lists = views(app.activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown && it.id == R.id.recycler }
            holding = lists.flatMap { rows(it) }.firstOrNull { it.showing(symbol) }
            lists.forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
            holding != null
        }
        // The first clickable view inside the row, in depth-first order, gets the click.
        views(holding!!).first { it.hasOnClickListeners() }.performClick()
        settle()
        awaitUntil { app.find(TransactionListFragment::class.java)?.view != null }
        return app.find(TransactionListFragment::class.java)!!
    }

    /** Long-presses the demo buy in AAPL's transaction list and picks [action] from its actions. */
    private fun actOnTheDemoBuy(app: StartedApp, action: Int) {
        val recycler = openAaplTransactions(app).requireView().findViewById<RecyclerView>(R.id.recycler)
        // The demo buy's row is recognised by the text Buy.
        awaitUntil { rows(recycler).any { it.showing("Buy") } }
        // The long-press opens an ActionBottomSheet, and clickRow then picks the row that shows
        // the action's string.
        views(rows(recycler).first { it.showing("Buy") }).first { it.isLongClickable }.performLongClick()
        settle()
        clickRow(app.find(ui.actions.ActionBottomSheet::class.java)!!, app.activity.getString(action))
    }

    /** Opens the flow from the given button of the AAPL position's list; gives the list and the flow's purchase block, ready. */
    private fun openFlow(app: StartedApp, fab: Int): Triple<RecyclerView, AddTransactionFragment, PurchaseBlockBinding> {
        val list = openAaplTransactions(app)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Waits for the list to fill, so the item count a caller takes afterwards reflects the
        // loaded list and not 0.
        awaitUntil { (recycler.adapter?.itemCount ?: 0) > 0 }
        list.requireView().findViewById<View>(fab).performClick()
        settle()
        awaitUntil { app.find(AddTransactionFragment::class.java)?.view != null }
        val add = app.find(AddTransactionFragment::class.java)!!
        // The purchase block is a child fragment; binding its view gives the price, amount, date
        // and currency fields.
        val purchase = PurchaseBlockBinding.bind(add.childFragmentManager.findFragmentById(R.id.fragmentEditableTransactionPurchase)!!.requireView())
        // A filled date field is taken as the sign that the form is ready for input.
        awaitUntil { purchase.dateValue.text!!.isNotEmpty() }
        return Triple(recycler, add, purchase)
    }

    /**
     * Fills price, then amount, saves, and waits for the add screen to leave. If the save is
     * refused, the wait times out quietly.
     */
    private fun save(app: StartedApp, add: AddTransactionFragment, purchase: PurchaseBlockBinding, amount: String, price: String) {
        purchase.priceValue.setText(price)
        purchase.amountValue.setText(amount)
        add.requireView().findViewById<View>(R.id.fragmentEditableTransactionSave).performClick()
        awaitUntil { app.find(AddTransactionFragment::class.java) == null }
    }

    @Test
    fun aBuyAddedFromThePositionIsSaved_anEmptyAmountIsRefused() {
        val app = StartedApp.start()
        val (recycler, add, purchase) = openFlow(app, R.id.fabBuy)
        // The row count before saving, compared afterwards to see the new row.
        val before = recycler.adapter!!.itemCount

        // Price only, with no amount: the save must be refused with an error on the amount field.
        // The demo buy stays the only stored transaction.
        purchase.priceValue.setText("10")
        add.requireView().findViewById<View>(R.id.fragmentEditableTransactionSave).performClick()
        settle()
        assertTrue(purchase.amount.error!!.isNotEmpty())
        assertEquals(1, stored("yh.AAPL").size)

        save(app, add, purchase, "5", "10")
        awaitUntil { (recycler.adapter?.itemCount ?: 0) > before }
        assertTrue(recycler.adapter!!.itemCount > before)
        // The new buy is picked out by its amount of 5, since the demo buy is also stored.
        val added = stored("yh.AAPL").single { it.amount == 5f }
        assertEquals(TransactionType.BUY, added.transactionType)
        assertEquals(10f, added.openPrice)
    }

    @Test
    fun aSellFromThePositionClosesPartOfTheDemoBuy() {
        val app = StartedApp.start()
        val (_, add, purchase) = openFlow(app, R.id.fabSell)
        save(app, add, purchase, "4", "200")
        // The sell splits the demo buy into two stored records, so the count goes from 1 to 2.
        awaitUntil { stored("yh.AAPL").size == 2 }

        // The buy of 10 at 150 keeps 6 open; the 4 sold stand as its closed part, at 200.
        val (closed, open) = stored("yh.AAPL").partition { it.closePrice > 0f }
        assertEquals(listOf(6f), open.map { it.amount })
        assertEquals(listOf(Triple(4f, 150f, 200f)), closed.map { Triple(it.amount, it.openPrice, it.closePrice) })
    }

    @Test
    fun aDividendFromThePositionIsStoredAtItsClosingPrice_theBuyStaysOpen() {
        val app = StartedApp.start()
        val (_, add, purchase) = openFlow(app, R.id.fabDividend)
        // The dividend form must show its currency input.
        assertEquals(View.VISIBLE, purchase.textInputCurrency.visibility)
        // Amount 10 and price 2.5 go into the form.
        save(app, add, purchase, "10", "2.5")
        awaitUntil { stored("yh.AAPL").size == 2 }

        val dividend = stored("yh.AAPL").single { it.transactionType == TransactionType.DIVIDEND }
        assertEquals(listOf(10f, 0f, 2.5f), listOf(dividend.amount, dividend.openPrice, dividend.closePrice))
        assertEquals(dividend.openDate, dividend.closeDate)
        // The demo buy keeps all of its 10, so the dividend closes none of it.
        assertEquals(10f, stored("yh.AAPL").single { it.transactionType == TransactionType.BUY }.amount)
    }

    @Test
    fun aTransactionOfThePositionIsDeletedFromItsActions() {
        val app = StartedApp.start()
        // Delete asks for confirmation in a second ActionBottomSheet, and its Delete row is
        // clicked too.
        actOnTheDemoBuy(app, R.string.delete)
        val confirm = app.find(ui.actions.ActionBottomSheet::class.java)!!
        clickRow(confirm, app.activity.getString(R.string.delete))
        // Waits until AAPL has no stored transaction left in the DEMO portfolio.
        awaitUntil { stored("yh.AAPL").isEmpty() }
        assertEquals(listOf<Any>(), stored("yh.AAPL"))
    }

    @Test
    fun aTransactionOfThePositionIsEditedFromItsActions() {
        val app = StartedApp.start()
        actOnTheDemoBuy(app, R.string.edit)
        awaitUntil { app.find(TransactionEditFragment::class.java)?.view != null }
        val edit = FragmentEditTransactionBinding.bind(app.find(TransactionEditFragment::class.java)!!.requireView())
        // Changes the open amount to 12, then saves through the toolbar's menu item, as a tap on
        // it would.
        edit.layoutOpenPart.transactionOpenAmount.editText!!.setText("12")
        edit.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        awaitUntil { stored("yh.AAPL").singleOrNull()?.amount == 12f }
        assertEquals(12f, stored("yh.AAPL").single().amount)
    }

    @Test
    fun aNoteWrittenOnATransactionIsStoredWithIt_anEmptyNoteIsRefused() {
        val app = StartedApp.start()
        actOnTheDemoBuy(app, R.string.edit)
        awaitUntil { app.find(TransactionEditFragment::class.java)?.view != null }
        val editFragment = app.find(TransactionEditFragment::class.java)!!
        val edit = FragmentEditTransactionBinding.bind(editFragment.requireView())
        // Tapping the second input opens the note dialog as a child fragment tagged
        // NoteDialogFragment.
        edit.inputLayoutTwo.editText!!.performClick()
        awaitUntil { editFragment.childFragmentManager.findFragmentByTag("NoteDialogFragment")?.view != null }
        val dialog = editFragment.childFragmentManager.findFragmentByTag("NoteDialogFragment")!!
        val note = DialogFragmentNoteBinding.bind(dialog.requireView())
        // An empty text is saved first, to check that it is refused with an error on the note's
        // input.
        note.inputLayout.editText!!.setText("")
        note.toolbar.menu.performIdentifierAction(R.id.menuSave, 0)
        settle()
        assertEquals(app.activity.getString(StringResourceIds.titleSecond), note.inputLayout.error?.toString())

        note.inputLayout.editText!!.setText("Bought on the dip")
        note.toolbar.menu.performIdentifierAction(R.id.menuSave, 0)
        // A valid note closes the dialog, and its text must then appear in the edit form's field.
        awaitUntil { !dialog.isAdded }
        assertTrue(edit.inputLayoutTwo.editText!!.text.toString().contains("Bought on the dip"))
        // The edit form is saved, and the note is then looked up by the transaction's id.
        edit.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        val id = stored("yh.AAPL").single().id
        // Notes are read through a separate NoteRepository with a null-returning PortfolioSection
        // proxy, polling until the note shows up.
        val noSync = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PortfolioSection::class.java)) { _, _, _ -> null } as PortfolioSection
        val notes = { runBlocking { NoteRepository(jx.a_2.c(), noSync).queryNotes(null, null, id) } }
        awaitUntil { notes().isNotEmpty() }
        assertEquals("Bought on the dip", notes().single().text)
    }

    /** The bond's row stands in the middle of the holdings list: a tall screen shows the whole list, as its readable rows no longer fit the default 470dp one. */
    @Test
    @Config(qualifiers = "h1600dp")
    fun accruedInterestIsAddedToABondPosition_anEmptyFormIsRefused() {
        // Seeds a bond ticker BND1 and a buy of it in the DEMO portfolio before any screen opens.
        // The buy goes through RefreshTransactionUseCase with the holdings updater, so the
        // holdings list can show BND1.
        val app = StartedApp.start()
        val noSync = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PortfolioSection::class.java)) { _, _, _ -> null } as PortfolioSection
        val transactions = TransactionRepository()
        val holdings = HoldingRepository()
        val store = PortfolioStore(PortfolioTransactionsRepository(), HoldingsValuation(PortfolioValuation(holdings, transactions), CurrencyPairRepo()), noSync)
        val fee = BrokerFee(0f, 0f, 0f)
        runBlocking {
            TickerRepo().saveTickers(listOf(Ticker2("BND1", "Treasury Bond", Exchange2.US_TREASURY, Currency2.USD, 99f, 0L, 0f, Market.BOND, 2, null, 0L, null, "X.BND1")))
            RefreshTransactionUseCase(transactions, PortfolioHoldingUpdater(holdings, store)).invalidateTransaction(
                Transaction("bt1", "X.BND1", DEMO, Exchange2.US_TREASURY, "BND1", 10f, 99f, System.currentTimeMillis(), 0f, 0L, Currency2.USD, 0f, fee, fee, TransactionType.BUY, 1L))
        }
        // Reuses the AAPL path with the symbol BND1 to open the bond's transaction list.
        val list = openAaplTransactions(app, "BND1")
        list.requireView().findViewById<View>(R.id.fabAccruedInt).performClick()
        awaitUntil { app.find(AddAccruedIntTransactionDialog::class.java)?.view != null }
        val form = FragmentFieldsBinding.bind(app.find(AddAccruedIntTransactionDialog::class.java)!!.requireView())
        // The form's fields load into a RecyclerView, and at least two EditTexts mark it ready.
        awaitUntil { views(form.recycler).filterIsInstance<EditText>().size >= 2 }
        val fieldCount = views(form.recycler).filterIsInstance<EditText>().size
        // Submitting empty fields must flag an error, keep the same number of fields, and store
        // nothing beyond the seeded buy.
        form.button.performClick()
        settle()
        assertTrue(views(form.recycler).filterIsInstance<TextInputLayout>().any { it.error != null })
        assertEquals(fieldCount, views(form.recycler).filterIsInstance<EditText>().size)
        assertEquals(1, stored("X.BND1").size)

        // Finds the last field whose hint matches the string, so the two inputs are filled by
        // their label and not by their position.
        val field = { hint: Int -> views(form.recycler).filterIsInstance<TextInputLayout>().last { it.hint == app.activity.getString(hint) }.editText!! }
        field(R.string.accrued_int_hint).setText("12.5")
        field(R.string.amount_hint).setText("4")
        form.button.performClick()
        awaitUntil { stored("X.BND1").size == 2 }
        val saved = stored("X.BND1").single { it.transactionType == TransactionType.ACCRUED_INT }
        assertEquals(12.5f, saved.openPrice)
        assertEquals(4f, saved.amount)
    }

    @Test
    fun thePositionIsClosedAtTheGivenPriceAndFee_anEmptyPriceKeepsItOpen() {
        val app = StartedApp.start()
        actOnTheDemoBuy(app, R.string.action_close)
        awaitUntil { app.find(ClosePositionDialog::class.java)?.view != null }
        val close = BottomSheetClosePositionBinding.bind(app.find(ClosePositionDialog::class.java)!!.requireView())
        // The two absolute fee fields read as fees, in the ticker's currency.
        assertEquals(listOf("Fee, $", "Fee per security, $"), listOf(close.thirdInputLayout.hint, close.fourthInputLayout.hint).map { it.toString() })
        // With an empty close price, closing is refused and the dialog stays added.
        close.secondInputLayout.editText!!.setText("")
        close.toolbar.menu.performIdentifierAction(R.id.close_item, 0)
        settle()
        assertTrue(app.find(ClosePositionDialog::class.java)!!.isAdded)

        close.secondInputLayout.editText!!.setText("200")
        // The third field is the absolute fee, as its hint shows. The 5 must end up as the closed
        // side's transactionFeeAbsolute.
        close.thirdInputLayout.editText!!.setText("5")
        close.toolbar.menu.performIdentifierAction(R.id.close_item, 0)
        // The whole demo buy is closed, so one record remains, now with a close price of 200.
        awaitUntil { stored("yh.AAPL").single().closePrice == 200f }
        assertEquals(listOf(200f, 5f), stored("yh.AAPL").single().let { listOf(it.closePrice, it.closedBrokerFee.transactionFeeAbsolute) })
        // The sell row of the position's list shows that fee.
        val recycler = app.find(TransactionListFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        awaitUntil { rows(recycler).any { it.showing("Fee: \$5") } }
        // The list's texts serve as the failure message, so a failure shows what the rows held.
        assertTrue(StartedApp.texts(recycler).toString(), rows(recycler).any { it.showing("Sell") && it.showing("Fee: \$5") })
    }

    @Test
    fun aTapOnATransactionShowsThePositionInfoOfTheDemoBuy() {
        val app = StartedApp.start()
        val list = openAaplTransactions(app)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        awaitUntil { rows(recycler).any { it.showing("Buy") } }
        // A plain tap, unlike the long-press in actOnTheDemoBuy, opens PositionInfoDialog.
        views(rows(recycler).first { it.showing("Buy") }).first { it.hasOnClickListeners() }.performClick()
        awaitUntil { app.find(PositionInfoDialog::class.java)?.view != null }
        val info = DialogPositionInfoBinding.bind(app.find(PositionInfoDialog::class.java)!!.requireView())

        // The demo buy: 10 shares at 150 on 2023-03-01, still open.
        // (the price shows two decimals once the ticker's price hint has come from the market data)
        assertEquals(listOf("10 pcs", "\$150", "1 Mar '23", "Open"),
            listOf(info.titleText, info.labelTwelveText, info.labelElevenText, info.labelThirteenText).map { it.text.toString().removeSuffix(".00") })
        // An open position hides the close-price row.
        assertEquals(View.GONE, info.dialogPositionInfoClosePrice.visibility)

        // Closing the info goes on to the transaction's actions.
        info.iconImage.performClick()
        awaitUntil { app.find(ui.actions.ActionBottomSheet::class.java)?.view != null }
        // The sheet that appears is recognised by its Move row.
        assertTrue(app.find(ui.actions.ActionBottomSheet::class.java)!!.requireView().showing(app.activity.getString(R.string.action_move)))
    }

    @Test
    fun aTransactionIsMovedToTheChosenPortfolioFromItsActions() {
        val app = StartedApp.start()
        // Creates the target portfolio "Second" directly in the store, so the portfolio sheet
        // lists it as a place to move to.
        val noSync = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PortfolioSection::class.java)) { _, _, _ -> null } as PortfolioSection
        val store = PortfolioStore(PortfolioTransactionsRepository(), HoldingsValuation(PortfolioValuation(HoldingRepository(), TransactionRepository()), CurrencyPairRepo()), noSync)
        runBlocking { store.storePortfolio(Portfolio("second", "Second", 0f, BrokerFee(0f, 0f, 0f), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 1L)) }
        actOnTheDemoBuy(app, R.string.action_move)
        awaitUntil { app.find(PortfoliosBottomSheet::class.java)?.view != null }
        awaitUntil { app.find(PortfoliosBottomSheet::class.java)!!.requireView().showing("Second") }
        clickRow(app.find(PortfoliosBottomSheet::class.java)!!, "Second")

        val moved = { runBlocking { TransactionRepository().getTickerTransactions("second", "yh.AAPL", false) } }
        // The move is done once the transaction is gone from DEMO and present in "second".
        awaitUntil { moved().isNotEmpty() && stored("yh.AAPL").isEmpty() }
        // The whole buy of 10 moves.
        assertEquals(listOf(10f), moved().map { it.amount })
        assertEquals(listOf<Any>(), stored("yh.AAPL"))
    }

    /** The shown rows of the open portfolio's holdings list. */
    private fun holdingRows(app: StartedApp) = views(app.activity.window.decorView).filterIsInstance<RecyclerView>()
        .filter { it.isShown && it.id == R.id.recycler }.flatMap { rows(it) }

    /** Opens Demo USA, adds its missing US dollar cash from the holdings list and long-presses the cash row. */
    private fun openCashActions(app: StartedApp) {
        openDemoUsa(app)
        var missing: View? = null
        // The first shown row that has a secondaryButton is taken as the cash offer. Clicking it
        // adds the cash position.
        awaitUntil { missing = holdingRows(app).firstOrNull { it.findViewById<View>(R.id.secondaryButton) != null }; missing != null }
        missing!!.findViewById<View>(R.id.secondaryButton).performClick()
        cashRow(app).performLongClick()
        settle()
    }

    /** The open portfolio's US dollar cash row. */
    private fun cashRow(app: StartedApp): View {
        var cashRow: View? = null
        // A row counts as cash if any TextView reads exactly "USD" or "US dollar". It must also be
        // long-clickable to be returned.
        val isCash = { row: View -> views(row).any { (it as? TextView)?.text?.toString()?.let { t -> t == "USD" || t == "US dollar" } == true } }
        awaitUntil { cashRow = holdingRows(app).firstOrNull { it.isLongClickable && isCash(it) }; cashRow != null }
        return cashRow!!
    }

    @Test
    fun cashAddedForTheMissingCurrencyIsReplenishedFromItsActions_itsCashFlowListsTheDepositAndAWithdrawal() {
        val app = StartedApp.start()
        openCashActions(app)
        clickRow(app.find(ui.actions.ActionBottomSheet::class.java)!!, app.activity.getString(R.string.replenish))
        // Looked up right after the click, since clickRow has already settled.
        val sheet = app.find(AddCashTransactionBottomSheet::class.java)!!
        val binding = BottomSheetCashFlowBinding.bind(sheet.requireView())
        binding.firstInputLayout.editText!!.setText("250")
        binding.actionButton.performClick()
        // Cash transactions are stored under the USD cash position's id, which stored uses here as
        // the ticker.
        val id = CashPositionFactory.INSTANCE.positionId(Currency2.USD)
        // The cash row's amount is compared by its digits only, so separators and decimals don't
        // matter.
        val cashShown = { app.texts().any { it.startsWith("\$-") && it.filter(Char::isDigit) == "5390" } }
        awaitUntil { stored(id).isNotEmpty() && cashShown() }

        // A deposit is kept as a BUY of the cash position, priced 0 -> 1; the cash row grows by it.
        val saved = stored(id).single()
        assertEquals(TransactionType.BUY, saved.transactionType)
        assertTrue(app.texts().toString(), cashShown())
        assertEquals(250f, saved.amount)

        // The cash row opens its cash flow; a withdrawal from its menu is listed with the deposit.
        views(cashRow(app)).first { it.hasOnClickListeners() }.performClick()
        awaitUntil { app.find(CashTransactionsFragment::class.java)?.view != null }
        val flow = FragmentCashTransactionsBinding.bind(app.find(CashTransactionsFragment::class.java)!!.requireView())
        // The fab, then outFlowButton, opens the withdrawal sheet.
        flow.fab.performClick()
        flow.headerPanel.outFlowButton.performClick()
        settle()
        val withdrawal = BottomSheetCashFlowBinding.bind(app.find(AddCashTransactionBottomSheet::class.java)!!.requireView())
        withdrawal.firstInputLayout.editText!!.setText("100")
        withdrawal.actionButton.performClick()
        // Waits until both records are stored and both list rows are laid out.
        awaitUntil { stored(id).size == 2 && rows(flow.recycler).size == 2 }
        assertTrue(flow.recycler.isShown)
        // each row: its date (today), the signed amount and the flow
        assertEquals(listOf(listOf("-\$100.00", "Withdrawal"), listOf("+\$250.00", "Deposit")), rows(flow.recycler).map { StartedApp.texts(it).drop(1) })
    }

    @Test
    fun currencyExchangeIntoAnotherCurrencyIsStoredAsTwoLegs_intoTheSameCurrencyIsRefused() {
        val app = StartedApp.start()
        openCashActions(app)
        clickRow(app.find(ui.actions.ActionBottomSheet::class.java)!!, app.activity.getString(R.string.currency_exchange))
        awaitUntil { app.find(CurrencyExchangeFragment::class.java)?.view != null }
        val exchange = app.find(CurrencyExchangeFragment::class.java)!!
        val binding = FragmentCurrencyExchangeBinding.bind(exchange.requireView())
        // Both sides are still dollars here, so done must be refused with msg_invalid_currency,
        // and no USD record may be added.
        binding.inputTextAmountFrom.setText("100")
        binding.inputTextAmountTo.setText("90")
        val usd = CashPositionFactory.INSTANCE.positionId(Currency2.USD)
        val before = stored(usd).size
        binding.toolbar.menu.performIdentifierAction(R.id.action_done, 0)
        settle()
        assertEquals(app.activity.getString(R.string.msg_invalid_currency), binding.inputLayoutFour.error?.toString())
        assertEquals(before, stored(usd).size)

        // Into euros: both cash legs are stored, linked as one exchange.
        binding.inputTwo.performClick()
        awaitUntil { app.find(CurrencyBottomSheet::class.java)?.view?.showing("Euro") == true }
        clickRow(app.find(CurrencyBottomSheet::class.java)!!, "Euro")
        // inputTwo shows the code EUR once the choice has been applied.
        awaitUntil { binding.inputTwo.text.toString() == "EUR" }
        binding.toolbar.menu.performIdentifierAction(R.id.action_done, 0)
        val eur = CashPositionFactory.INSTANCE.positionId(Currency2.EUR)
        awaitUntil { stored(eur).isNotEmpty() && app.find(CurrencyExchangeFragment::class.java) == null }
        assertEquals(null, app.find(CurrencyExchangeFragment::class.java))
        // Only EXCHANGE records count as legs. The USD leg comes first because stored(usd) is
        // listed first.
        val legs = (stored(usd) + stored(eur)).filter { it.transactionType == TransactionType.EXCHANGE }
        assertEquals(listOf(Currency2.USD to 100f, Currency2.EUR to 90f), legs.map { it.currency to it.amount })
        // Each leg's id is the other's underscore-separated parts in reverse order, as with a_b
        // against b_a.
        assertEquals(legs[0].id.split("_").reversed(), legs[1].id.split("_"))

        // The euro cash, once added from its offer, counts in the dollar portfolio's value at the stand-in server's
        // EUR/USD rate: $1 571.94 + €90 x 1.0524 (not $1 661.94, euros taken as dollars).
        awaitUntil { holdingRows(app).any { it.showing("Cash missing: Euro, €") } }
        // Lets the offer row finish laying out before it is clicked.
        settle()
        holdingRows(app).first { it.showing("Cash missing: Euro, €") }.findViewById<View>(R.id.secondaryButton).performClick()
        // Digits only, so 1 666.66 matches however the amount is grouped.
        val valueShown = { app.texts().any { it.startsWith("$") && it.filter(Char::isDigit) == "166666" } }
        awaitUntil { valueShown() }
        assertTrue(app.texts().toString(), valueShown())
    }

    /**
     * Clicks the first clickable view in the first laid-out row that shows exactly this text, then
     * settles. first throws if no such row exists.
     */
    private fun clickRow(sheet: Fragment, text: String) {
        val recycler = sheet.requireView().findViewById<RecyclerView>(R.id.recycler)
        views(rows(recycler).first { it.showing(text) }).first { it.hasOnClickListeners() }.performClick()
        settle()
    }
}
