/*
 * Shows the transactions of one ticker in one portfolio as a list under a summary panel, with an
 * expandable floating button for adding new buy, sell, dividend or accrued-interest entries.
 * create() stores the portfolio id, ticker id and optional ticker. onViewCreated binds the views
 * in a fixed order and then hands those arguments to both view models. Ticker updates from
 * viewModel refresh the price line and are passed on to reportViewModel. reportViewModel's view
 * state flows into onEvent, and results come back through onCustomEvent, onError and
 * onFieldsLoaded. onResume restarts viewModel and onPause cancels it.
 */
package app.transactions3

import javax.inject.Inject
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import app.list.GrowthScrollAdapter
import app.list.TextColorItemAnimator
import app.analytics.VersionProvider
import app.analytics.analyticsFrom
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.datepicker.nonNullDelegate
import app.datepicker.nullableDelegate
import app.ui.base.OnBackPressedHandler
import transactions2.ClosePositionDialog
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import com.velleto.investgeros.markets.data.type.Market
import app.transaction2.Transaction
import databinding.ListScreenBinding
import app.transaction.delegates.TransactionDelegates.createDelegates
import app.errors.showError
import app.analytics.AnalyticsEvent
import app.ui.applyInset
import app.ui.getInset
import app.ui.setVisible
import app.fab.FabExpandStateHelper
import app.chips.ClickEvent as FieldAction
import app.chips.ContentEdgeDelegateKt.contentEdgeDelegate
import app.chips.ListItemUtils.getDiffCallback
import finance.format.ChangeColors.instance as ChangeColors
import finance.format.PortfolioTextFormatter.instance as PortfolioTextFormatter
import finance.format.ValueFormatter2.instance as ValueFormatter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.model3.Ticker2 as Ticker
import app.navigation4.ScreenNavigator
import app.navigation.PortfolioNavigator
import transaction.TransactionType
import transactions.R
import ui.fields.BaseScreenFragment
import app.viewmodel.ViewModelFactory

/**
 * Besides showing the screen, the class is the callback target for several hosts: bottom-sheet
 * picks arrive in deliverAction, closed positions in onPositionClosed, navigator arguments in
 * onArgument and back presses in onBackPressed.
 */
internal class TransactionListFragment : BaseScreenFragment(R.layout.fragment_transaction_list), VersionProvider,
    ActionBottomSheet.ActionHost, ClosePositionDialog.Callback,
    ScreenNavigator.ArgumentListener, OnBackPressedHandler {

    /**
     * Assigned only through create(). When ticker is null, tickerId is also where the displayed
     * symbol comes from.
     */
    private var portfolioId: String by nonNullDelegate()
    private var tickerId: String by nonNullDelegate()
    /**
     * Starts as the value passed to create() and is replaced by every emission of
     * viewModel.updates. It supplies the currency and price hint for formatting and decides
     * whether the bond-only button is shown.
     */
    private var ticker: Ticker? by nullableDelegate()

    /**
     * Assigned in setupFabActions. Every click handler and onBackPressed use it, so none of them
     * may run before onViewCreated has reached that call.
     */
    private lateinit var fabExpandStateHelper: FabExpandStateHelper

    private lateinit var binding: ListScreenBinding

    /**
     * Saved in onDestroyView and reapplied by setupToolbar when the view is recreated. It is 0 the
     * first time the view is created.
     */
    private var appBarInset: Int = 0
    private var lastBalance: Float = 0f

    /**
     * Created lazily because listViewModelFactory is injected later. Reading this before injection
     * throws UninitializedPropertyAccessException.
     */
    override val viewModel: TransactionsViewModel by lazy {
        ViewModelProvider(this, listViewModelFactory)
            .get(TransactionsViewModel::class.java)
    }
    private val reportViewModel by lazy {
        ViewModelProvider(this, reportViewModelFactory)
            .get(ReportViewModel::class.java)
    }
    /**
     * The item delegates send their clicks to handleAction. contentEdgeDelegate is added after all
     * of them.
     */
    private val adapter by lazy {
        GrowthScrollAdapter(getDiffCallback(),
            *createDelegates(::handleAction),
            contentEdgeDelegate()
        )
    }

    /**
     * Fallback for back presses once the floating menu has nothing left to collapse.
     */
    private val backPressedHandler = OnBackPressedHandler.FragmentBackPressedHandler(this)

    @Inject
    lateinit var listViewModelFactory: ViewModelFactory

    @Inject
    lateinit var reportViewModelFactory: ViewModelFactory

    @Inject
    lateinit var transactionListNavigator: PortfolioNavigator

    /**
     * The menu is collapsed first so it does not stay open while the view model handles the click.
     */
    private fun handleAction(action: FieldAction) {
        fabExpandStateHelper.collapse()
        viewModel.onAction(action)
    }

    /**
     * Fills the panel with placeholders until the first Summary arrives. The average price shows
     * "-" inside its format string, and the two value labels show a bare "-".
     */
    private fun bindSummary() {
        with(binding.summaryPanel) {
            footerText.text = ticker?.symbol
                ?: Ticker.symbolFromId(tickerId)

            bindTickerInfo(ticker)

            labelTwo.text = getString(R.string.transaction_list_average_price, "-")
            labelThree.text = "-"
            labelOne.text = "-"

            iconImage.setOnClickListener { onSummaryClick(it) }
        }
    }

    private fun onSummaryClick(@Suppress("UNUSED_PARAMETER") unused: View) {
        fabExpandStateHelper.collapse()
        viewModel.onEvnoNixClick()
    }

    /**
     * Each menu entry has an icon and a label, and both are wired to the same handler. The views
     * are looked up on the fragment's root view, which exists by the time onViewCreated calls
     * this.
     */
    private fun setupFabActions() {
        fabExpandStateHelper = FabExpandStateHelper(binding.fab).apply {
            attach()
        }
        binding.fab.setOnClickListener { onFabToggleClick(it) }

        view?.apply {
            findViewById<View>(R.id.fabAccruedInt)
                .setOnClickListener { onAddAccruedIntClick(it) }
            findViewById<View>(R.id.fabAccruedIntLabel)
                .setOnClickListener { onAddAccruedIntClick(it) }
            // Shown only when the ticker's market is BOND. This is checked once, here, using the
            // ticker held at setup time.
            findViewById<View>(R.id.fabAccruedIntContainer)
                .setVisible(ticker?.market == Market.BOND)

            findViewById<View>(R.id.fabDividend)
                .setOnClickListener { onAddDividendClick(it) }
            findViewById<View>(R.id.fabDividendLabel)
                .setOnClickListener { onAddDividendClick(it) }

            findViewById<View>(R.id.fabSell)
                .setOnClickListener { onAddSellClick(it) }
            findViewById<View>(R.id.fabSellLabel)
                .setOnClickListener { onAddSellClick(it) }

            findViewById<View>(R.id.fabBuy)
                .setOnClickListener { onAddBuyClick(it) }
            findViewById<View>(R.id.fabBuyLabel)
                .setOnClickListener { onAddBuyClick(it) }
        }
    }


    /**
     * This handler and the three after it follow the same steps: collapse the menu, log
     * Transactions__Click_New, and open the editor for their own TransactionType.
     */
    private fun onAddAccruedIntClick(@Suppress("UNUSED_PARAMETER") unused: View) {
        fabExpandStateHelper.collapse()
        activity?.analyticsFrom()
            ?.onAdDismissed(AnalyticsEvent.Transactions__Click_New)
        viewModel.openNewTransaction(TransactionType.ACCRUED_INT)
    }

    private fun onAddDividendClick(@Suppress("UNUSED_PARAMETER") unused: View) {
        fabExpandStateHelper.collapse()
        activity?.analyticsFrom()
            ?.onAdDismissed(AnalyticsEvent.Transactions__Click_New)
        viewModel.openNewTransaction(TransactionType.DIVIDEND)
    }

    private fun onAddSellClick(@Suppress("UNUSED_PARAMETER") unused: View) {
        fabExpandStateHelper.collapse()
        activity?.analyticsFrom()
            ?.onAdDismissed(AnalyticsEvent.Transactions__Click_New)
        viewModel.openNewTransaction(TransactionType.SELL)
    }

    private fun onAddBuyClick(@Suppress("UNUSED_PARAMETER") unused: View) {
        fabExpandStateHelper.collapse()
        activity?.analyticsFrom()
            ?.onAdDismissed(AnalyticsEvent.Transactions__Click_New)
        viewModel.openNewTransaction(TransactionType.BUY)
    }

    private fun onFabToggleClick(@Suppress("UNUSED_PARAMETER") unused: View) {
        fabExpandStateHelper.toggle()
    }

    /**
     * The layout manager and item animator are installed before the adapter is attached.
     */
    private fun setupRecycler() {
        binding.recycler.apply {
            layoutManager = FixedLinearLayoutManager(requireContext())
        }
        TextColorItemAnimator
            .install(binding.recycler)
        binding.recycler.adapter = adapter
    }

    private fun setupToolbar() {
        // Reapplies the inset saved by the previous view. For a new fragment it applies 0.
        binding.appBar.applyInset(appBarInset)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                onNavigateUpClick(it)
            }
        }
    }

    private fun onNavigateUpClick(@Suppress("UNUSED_PARAMETER") unused: View) {
        backNavigation.goBack()
    }

    /**
     * Average price is formatted from balance and rate with the ticker's price hint. The change
     * label and the total label are each coloured by their own percentage.
     */
    private fun showSummary(summary: Summary) {
        with(binding.summaryPanel) {
            labelTwo.text = getString(
                R.string.transaction_list_average_price,
                PortfolioTextFormatter.formatAtPrice(
                    summary.balance,
                    summary.rate,
                    ticker?.priceHint
                )
            )
            labelThree.text = ValueFormatter.formatChangeWithPercent(
                summary.changeValue,
                summary.changePercent,
                ticker?.currency,
                null
            )
            labelThree.setTextColor(
                ChangeColors.getChangeColor(
                    requireContext(),
                    summary.changePercent
                )
            )

            labelOne.text = ValueFormatter.formatValueWithPercent(
                summary.totalValue,
                summary.totalPercent, ticker?.currency,
                null
            )
            labelOne.setTextColor(
                ChangeColors.getChangeColor(
                    requireContext(),
                    summary.totalPercent
                )
            )
        }
        // Kept so the most recent summary's balance stays available after the labels are set.
        lastBalance = summary.balance
    }

    /**
     * binding must be assigned before the setup calls, because each of them reads it. The flows
     * are collected before setArguments is called, and the collection is tied to the view
     * lifecycle so it stops in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transactionListNavigator.register(this)
        binding = ListScreenBinding.bind(view)
        setupToolbar()
        bindSummary()
        setupRecycler()
        setupFabActions()
        // Each ticker update replaces the stored ticker, refreshes the price line, and sends fresh
        // arguments to reportViewModel.
        viewModel.updates.onEach {
            ticker = it
            bindTickerInfo(it)
            reportViewModel.setArguments(portfolioId, tickerId, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        reportViewModel.viewState.onEach(::onEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The first arguments use the ticker from create(), which may be null until viewModel
        // emits one.
        reportViewModel.setArguments(portfolioId, tickerId, ticker)
        viewModel.setArguments(portfolioId, tickerId, ticker)
    }

    /**
     * A null ticker sets the text to null, which leaves the price line empty.
     */
    private fun bindTickerInfo(ticker: Ticker?) {
        binding.summaryPanel.valueTwo.text = ticker?.let {
            ValueFormatter.formatValueWithPrefix(
                it.lastPrice,
                it.currency,
                it.priceHint
            )
        }
    }

    override fun getVersion(): String {
        return "Transactions"
    }

    /**
     * EmptyState toggles the empty placeholder and Summary fills the panel. Any other type is
     * ignored.
     */
    override fun onCustomEvent(custom: Any) {
        when (custom) {
            is EmptyState -> {
                binding.fragmentTransactionListEmpty.setVisible(custom.emptyVisible)
            }
            is Summary -> {
                showSummary(custom)
            }
            else -> Unit
        }
    }

    /**
     * Deferred through runWhenReady. If the view is gone by then, the error is not shown.
     */
    override fun onError(error: Throwable) {
        runWhenReady {
            view?.let { it.showError(error) }
        }
    }

    /**
     * Replaces the whole list. The adapter's diff callback works out which rows changed.
     */
    override fun onFieldsLoaded(fields: List<Any>) {
        runWhenReady {
            adapter.items = fields
        }
    }

    override fun onPositionClosed(transaction: Transaction) {
        viewModel.onClosePosition(transaction)
    }

    /**
     * Only the target portfolio id is used. The title is ignored.
     */
    override fun onArgument(portfolioId: String, portfolioTitle: String) {
        viewModel.moveTransactionTo(portfolioId)
    }

    /**
     * Paired with onPause: the view model's work is cancelled when the screen pauses and started
     * again when it resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.restart()
    }

    companion object {
        /**
         * Sets the three delegated properties on a new instance before it is attached to anything.
         */
        fun create(
            portfolioId: String,
            tickerId: String,
            ticker: Ticker?
        ) = TransactionListFragment().apply {
            this.portfolioId = portfolioId
            this.tickerId = tickerId
            this.ticker = ticker
        }
    }

    override fun deliverAction(tag: String?, action: PickerItem) {
        viewModel.onDialogResult(tag, action)
    }

    /**
     * If collapse() returns true, the press is consumed by closing the menu and backPressedHandler
     * is never called. Otherwise the fallback handler decides.
     */
    override fun onBackPressed(): Boolean {
        return fabExpandStateHelper.collapse() || backPressedHandler.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancel()
    }

    /**
     * The inset is read before binding is replaced, so setupToolbar can restore it on the next
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Remember the app bar state so it can be restored when the view is recreated
        appBarInset = binding.appBar.getInset()
    }
}
