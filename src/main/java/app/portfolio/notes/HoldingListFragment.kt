/*
 * Shows one portfolio's holdings as a list inside a parent portfolio details screen, and sends
 * every row action and dialog result to the holdings view model. newInstance stores the Portfolio,
 * and onViewCreated passes it to the view model. The list is then reloaded when the sort or filter
 * prefs change, when the missing-tickers state refreshes, or when the parent's shared mode flow
 * emits. The fragment borrows the parent's toolbar menu and floating button. It shows its menu
 * items in onResume and hides them in onPause, so they are visible only while it is resumed.
 */
package app.portfolio.notes

import dalvavan.SplitBottomSheet
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads2.getAdapterDelegates
import app.adapter2.createDividerDelegate
import app.analytics.analyticsFrom
import app.analytics.AnalyticsEvent
import app.cashtransactions.CashFlow
import app.chips.FieldDelegates
import app.chips.FieldX10Delegates
import app.chips.ListItemUtils
import app.chips.RateFieldDelegate
import app.chips.ContentEdgeDelegateKt.contentEdgeDelegate
import app.currency.CurrencyBottomSheet
import app.datepicker.BundleDelegates
import app.errors.ErrorDisplay as ViewErrors
import account2.FeedbackController
import app.holdings.adapter.CashDelegates
import app.holdings.adapter.HoldingListDelegate
import app.list.GrowthScrollAdapter
import app.list.TextColorItemAnimator
import app.market.Currency2
import app.navigation4.DialogShower
import app.navigation4.NavigationHost
import app.navigation4.ScreenNavigator
import app.ui.router.Router as TapHint
import app.transactions.cash.ui.AddCashTransactionBottomSheet as CashFlowBottomSheet
import app.ui.setVisible
import app.portfolio.notes.ChartHost as PortfolioDetailsCommonUiProvider
import app.portfolio.notes.ViewHolderWrapper as ViewWrapper
import app.ui.clause.ResourceClause
import app.ui.missingtickers.MissingTickersController
import app.ui.parentFragmentView
import app.ui.trackScreen
import app.viewmodel.ViewModelFactory
import calculations.PortfolioFilter
import calculations.SortField
import com.velleto.investgeros.R
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import app.binding2.HoldingListBinding as FragmentHoldingListBinding
import app.transaction2.Portfolio
import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import holdings.HoldingDelegates
import holdings2.HoldingsViewModel
import holdings2.MissingTickersViewModel
import holdings2.PortfolioModeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation2.HoldingsNavigator
import portfolio.fields.ButtonRowDelegates
import portfolio.fields.MissedCashDelegates
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import ui.fields.BaseScreenFragment
import ui.fields.BaseViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Each callback override below passes its arguments unchanged to a single holdingsViewModel method
 * and adds no logic of its own.
 */
@Suppress("TooManyFunctions")
class HoldingListFragment :
    BaseScreenFragment(R.layout.fragment_holding_list),
    ActionBottomSheet.ActionHost,
    CurrencyBottomSheet.CurrencyListener,
    CashFlowBottomSheet.Callback,
    DialogShower.DialogListener,
    SplitBottomSheet.Callback,
    ScreenNavigator.ArgumentListener {

    @Inject
    lateinit var holdingsNavigator: HoldingsNavigator

    @Inject
    lateinit var holdingListViewModelFactory: ViewModelFactory

    /**
     * Has the same type as holdingListViewModelFactory but is injected separately, and is used
     * only to build MissingTickersViewModel.
     */
    @Inject
    lateinit var missingTickersViewModelFactory: ViewModelFactory

    @Inject
    lateinit var rootNavigator: NavigationHost

    @Inject
    lateinit var portfolioPrefs: PortfolioPrefs

    @Inject
    lateinit var portfolioDetailsTabRouter: Refreshable

    @Inject
    lateinit var rateController: FeedbackController

    /**
     * ViewModelProvider is keyed on this fragment, so the same instance comes back after
     * configuration changes. The lazy wrapper delays the lookup until injection has filled the
     * factory.
     */
    val holdingsViewModel: HoldingsViewModel by lazy {
        ViewModelProvider(this, holdingListViewModelFactory)[HoldingsViewModel::class.java]
    }
    /**
     * Gives BaseScreenFragment the holdings view model under its base type.
     */
    override val viewModel: BaseViewModel get() = holdingsViewModel

    private val missingTickersViewModel: MissingTickersViewModel by lazy {
        ViewModelProvider(this, missingTickersViewModelFactory)[MissingTickersViewModel::class.java]
    }

    // Shared with the parent portfolio details screen.
    private val sharedViewModel: PortfolioModeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * All row clicks from the interactive delegates go to holdingsViewModel::handleAction, one
     * entry point. The adapter belongs to the fragment, not the view, so its itemCount may already
     * be nonzero when a view is recreated.
     */
    private val holdingsAdapter by lazy {
        GrowthScrollAdapter(
            ListItemUtils.getDiffCallback(),
            HoldingListDelegate.createHoldingDelegate(holdingsViewModel::handleAction),
            HoldingDelegates.createHoldingDelegate(holdingsViewModel::handleAction),
            CashDelegates.createCashDelegate(holdingsViewModel::handleAction),
            createDividerDelegate(),
            FieldDelegates.createFieldDelegate(holdingsViewModel::handleAction),
            ButtonRowDelegates.create(holdingsViewModel::handleAction),
            RateFieldDelegate.create(holdingsViewModel::handleAction),
            MissedCashDelegates.create(holdingsViewModel::handleAction),
            FieldX10Delegates.createFieldDelegate(holdingsViewModel::handleAction),
            contentEdgeDelegate(),
            *getAdapterDelegates(),
        )
    }

    private val binding by viewBinding(FragmentHoldingListBinding::bind)
    /**
     * The cast runs on every access and throws if the parent fragment is not a ChartHost.
     */
    private val portfolioDetailsUiProvider: PortfolioDetailsCommonUiProvider get() = parentFragment as PortfolioDetailsCommonUiProvider
    private val floatingActionButton: FloatingActionButton get() = portfolioDetailsUiProvider.floatingButton
    private lateinit var missingTickerBinder: MissingTickersController
    /**
     * Looks up the toolbar in the parent's view on every access, so it needs that view to exist.
     */
    private val toolbarMenu: Menu get() = parentFragmentView.findViewById<Toolbar>(R.id.toolbar).menu

    /**
     * Set by newInstance and first read in onViewCreated. It must be set before the view is
     * created.
     */
    private var portfolio by BundleDelegates.nonNullDelegate<Portfolio>()

    /**
     * Marks the saved sort and filter options as checked, then wires each menu item to a view
     * model call.
     */
    private fun initMenuItems() {
        when (portfolioPrefs.holdingSortOrder) {
            SortField.ADDED -> toolbarMenu.findItem(R.id.menu_sort_order_by_date_added).isChecked = true
            SortField.TICKER -> toolbarMenu.findItem(R.id.menu_sort_order_by_ticker).isChecked = true
            SortField.VALUE -> toolbarMenu.findItem(R.id.menu_sort_order_by_value).isChecked = true
        }

        // Checks the item, saves the choice and reloads. For example, tapping "by ticker" stores
        // SortField.TICKER, so the next initMenuItems call checks that item. Returning true marks
        // the click as handled.
        val sortFn = { item: MenuItem, sort: SortField ->
            item.isChecked = true
            portfolioPrefs.holdingSortOrder = sort
            holdingsViewModel.refreshHoldings()
            true
        }

        toolbarMenu.findItem(R.id.menu_sort_order_by_date_added).setOnMenuItemClickListener { sortFn(it, SortField.ADDED) }
        toolbarMenu.findItem(R.id.menu_sort_order_by_ticker).setOnMenuItemClickListener { sortFn(it, SortField.TICKER) }
        toolbarMenu.findItem(R.id.menu_sort_order_by_value).setOnMenuItemClickListener { sortFn(it, SortField.VALUE) }

        // Each remaining item only calls the view model and consumes the click. What happens next
        // is decided there.
        toolbarMenu.findItem(R.id.menu_import).setOnMenuItemClickListener { holdingsViewModel.importOffers(); true }
        toolbarMenu.findItem(R.id.menu_add_currency).setOnMenuItemClickListener {
            holdingsViewModel.loadPortfolioRows()
            true
        }
        toolbarMenu.findItem(R.id.menu_invalidate_tickers).setOnMenuItemClickListener {
            holdingsViewModel.invalidateTickers()
            true
        }
        toolbarMenu.findItem(R.id.menu_update_value).setOnMenuItemClickListener {
            holdingsViewModel.updatePortfolioValue()
            true
        }
        toolbarMenu.findItem(R.id.menu_settings).setOnMenuItemClickListener {
            holdingsViewModel.openOfferImport()
            true
        }

        when (portfolioPrefs.holdingFilter) {
            PortfolioFilter.ALL -> toolbarMenu.findItem(R.id.menu_filter_group_all).isChecked = true
            PortfolioFilter.OPENED -> toolbarMenu.findItem(R.id.menu_filter_group_opened).isChecked = true
        }

        // Works like sortFn but stores the filter. For example, choosing OPENED saves
        // PortfolioFilter.OPENED and then reloads the holdings.
        val filterFn = { item: MenuItem, filter: PortfolioFilter ->
            item.isChecked = true
            portfolioPrefs.holdingFilter = filter
            holdingsViewModel.refreshHoldings()
            true
        }

        toolbarMenu.findItem(R.id.menu_filter_group_all).setOnMenuItemClickListener { filterFn(it, PortfolioFilter.ALL) }
        toolbarMenu.findItem(R.id.menu_filter_group_opened).setOnMenuItemClickListener { filterFn(it, PortfolioFilter.OPENED) }
    }

    /**
     * The list starts hidden. onFieldsLoaded shows it once a non-empty list arrives.
     */
    private fun setupRecycler() {
        binding.recycler.apply {
            layoutManager = FixedLinearLayoutManager(requireContext())
            adapter = holdingsAdapter
            itemAnimator = TextColorItemAnimator()
        }
        binding.recycler.setVisible(false)
    }

    companion object {
        /**
         * Stores the portfolio through the delegate before the fragment is attached.
         */
        fun newInstance(portfolio: Portfolio) = HoldingListFragment().apply { this.portfolio = portfolio }
    }

    private fun onAddClick(view: View) {
        activity?.analyticsFrom()?.onAdDismissed(AnalyticsEvent.Holdings__Click_New)
        portfolioDetailsTabRouter.refresh()
    }

    /**
     * Shows the change-mode hint anchored on the parent's root view. It suspends until the hint's
     * flow completes.
     */
    private suspend fun showTapHint(tapTargetHint: TapHint) {
        tapTargetHint.navigate(
            TapHint.Target.Window(
                portfolioDetailsUiProvider.rootView,
                ResourceClause(R.string.tap_hint_holdings_change_mode_title),
                ResourceClause(R.string.tap_hint_holdings_change_mode_desc),
            ),
            false,
        ).collect()
    }

    /**
     * The order matters. The controller needs portfolio.id, the menu needs the parent's toolbar,
     * and setPortfolio runs before the refresh flows start, so every reload targets this
     * portfolio.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        holdingsNavigator.observe(this)
        missingTickerBinder = MissingTickersController(missingTickersViewModel, portfolio.id, viewLifecycleOwner)
        initMenuItems()
        setupRecycler()

        // Clears the rating reaction only on first creation, not when the view is restored from
        // saved state.
        if (savedInstanceState == null) {
            rateController.clearReaction()
        }

        holdingsViewModel.setPortfolio(portfolio)

        // Both collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed.
        missingTickersViewModel
            .refreshState
            .onEach { holdingsViewModel.refreshHoldings() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        sharedViewModel.modeFlow.onEach {
            holdingsViewModel.refreshHoldings()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        runWhenReady {
            missingTickerBinder.bind(binding)
        }
    }

    override fun onSplitConfirmed(newQ: Float, mode: SplitBottomSheet.Mode) {
        holdingsViewModel.updateHoldingQuantity(newQ, mode)
    }

    /**
     * Any event that is not a ViewWrapper is ignored.
     */
    override fun onCustomEvent(custom: Any) {
        val wrapper = custom as? ViewWrapper ?: return
        when (wrapper) {
            is ViewWrapper.ViewWrapper -> {
                // Chains two hints. The actions hint is shown on the tapped row's view, and each
                // emission from it runs showTapHint. Because onEach suspends, the second hint
                // finishes before the next emission is handled.
                val tapHint = TapHint(rootNavigator)
                tapHint
                    .navigate(
                        TapHint.Target.Window(
                            wrapper.view,
                            ResourceClause(R.string.tap_hint_holdings_actions_title),
                            ResourceClause(R.string.tap_hint_holdings_actions_desc),
                        ),
                        true,
                    )
                    .onEach { showTapHint(tapHint) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
    }

    /**
     * If the view is already gone, the error is dropped.
     */
    override fun onError(error: Throwable) {
        view?.let { ViewErrors.showError(it, error) }
    }

    /**
     * Exactly one of the empty state and the list is visible. An empty list shows the empty view
     * and hides the recycler.
     */
    override fun onFieldsLoaded(fields: List<Any>) {
        runWhenReady {
            holdingsAdapter.setItems(fields)
            binding.empty.setVisible(fields.isEmpty())
            binding.recycler.setVisible(fields.isNotEmpty())
        }
    }

    /**
     * The spinner appears only while nothing is listed. A reload with ten rows already showing
     * dismisses it instead of covering them.
     */
    override fun setLoading(loading: Boolean) {
        if (loading && holdingsAdapter.itemCount == 0) {
            binding.loadingIndicator.show()
        } else {
            binding.loadingIndicator.dismiss(true)
        }
    }

    override fun onArgument(portfolioId: String, portfolioTitle: String) {
        holdingsViewModel.moveHoldingToPortfolio(portfolioId, portfolioTitle)
    }

    override fun onConfirm(currency: Currency2, value: Float, dateMs: Long, flow: CashFlow) {
        holdingsViewModel.onCashAmountChanged(currency, value, dateMs, flow)
    }

    override fun deliverAction(key: String?, action: PickerItem) {
        holdingsViewModel.onActionSelected(key, action)
    }

    override fun onCurrencySelected(currencyKey: String?, currency: Currency2) {
        holdingsViewModel.onCurrencyAdded(currencyKey, currency)
    }

    /**
     * Pairs with onResume. Work is cancelled here and restarted there. This list of hidden items
     * must match the items onResume shows.
     */
    override fun onPause() {
        super.onPause()
        holdingsViewModel.cancel()
        toolbarMenu.findItem(R.id.menu_filter).isVisible = false
        toolbarMenu.findItem(R.id.menu_sort_order).isVisible = false
        toolbarMenu.findItem(R.id.menu_import).isVisible = false
        toolbarMenu.findItem(R.id.menu_add_currency).isVisible = false
        toolbarMenu.findItem(R.id.menu_invalidate_tickers).isVisible = false
        toolbarMenu.findItem(R.id.menu_update_value).isVisible = false
        toolbarMenu.findItem(R.id.menu_settings).isVisible = false
    }

    override fun onResult(tickerId: String, symbol: String) {
        holdingsViewModel.changeTicker(tickerId, symbol)
    }

    /**
     * Restarts the view model work cancelled in onPause and shows the seven menu items again. It
     * also claims the parent's floating button by setting its click listener.
     */
    override fun onResume() {
        super.onResume()
        holdingsViewModel.restart()
        activity.trackScreen("PortfolioDetails_HoldingList")
        toolbarMenu.findItem(R.id.menu_filter).isVisible = true
        toolbarMenu.findItem(R.id.menu_sort_order).isVisible = true
        toolbarMenu.findItem(R.id.menu_import).isVisible = true
        toolbarMenu.findItem(R.id.menu_add_currency).isVisible = true
        toolbarMenu.findItem(R.id.menu_invalidate_tickers).isVisible = true
        toolbarMenu.findItem(R.id.menu_update_value).isVisible = true
        toolbarMenu.findItem(R.id.menu_settings).isVisible = true
        floatingActionButton.apply {
            show()
            setOnClickListener(::onAddClick)
        }
    }
}
