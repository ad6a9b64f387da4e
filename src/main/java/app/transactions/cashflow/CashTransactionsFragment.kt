/*
 * Shows a holding's cash transactions as a list, with a currency title, a footer total and an
 * expandable action button for new inflow, outflow and cost entries. `newInstance` stores the
 * holding. `onViewCreated` then registers the fragment with both navigators and builds the header,
 * list and buttons. Only after that does it pass the holding to the view model. Results come back
 * through `onFieldsLoaded` (list rows), `onCustomEvent` (a Float total) and `onError`. Results
 * from the edit and add bottom sheets and from the action picker are forwarded to the view model
 * unchanged.
 */
package app.transactions.cashflow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.datepicker.nonNullDelegate
import app.cashtransactions.CashFlow
import app.cashtransactions.CashTransactionsViewModel
import app.fab.FabExpandStateHelper
import app.adapter.FieldAdapter as DelegationListAdapter
import app.market.Currency2 as Currency
import app.navigation.TransactionActionsNavigator
import app.navigation.TransactionsNavigator
import app.transactions.ui2.CashTransactionDelegate.createCashTransactionDelegate
import app.transactions.ui2.CurrencyCashDelegate.createCurrencyCashDelegate
import app.transactions.ui2.CurrencyExchangeDelegate.createCurrencyExchangeDelegate
import app.ui.base.OnBackPressedHandler
import androidx.core.view.isVisible
import app.errors.showError
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.common.ui.widget.recycler.FixedLinearLayoutManager
import app.transaction2.Holding
import app.transaction2.Transaction
import com.velleto.investgeros.transactions.R
import com.velleto.investgeros.transactions.databinding.FragmentCashTransactionsBinding
import app.chips.FieldAction
import app.chips.diffCallback
import finance.format.ValueFormatter2
import app.transactions.cash.ui.AddCashTransactionBottomSheet as CashFlowBottomSheet
import app.chips.ClickEvent
import app.ui.base.BackNavigationListener
import javax.inject.Inject
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import ui.fields.BaseScreenFragment

/**
 * Implementing these callbacks lets the edit sheet, the add-cash sheet and the action picker
 * deliver their results straight to this fragment.
 */
class CashTransactionsFragment : BaseScreenFragment(R.layout.fragment_cash_transactions),
    OnBackPressedHandler,
    ActionBottomSheet.ActionHost,
    EditCashTransactionBottomSheet.Callback,
    CashFlowBottomSheet.Callback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var transactionsNavigator: TransactionsNavigator

    @Inject
    lateinit var transactionActionsNavigator: TransactionActionsNavigator

    companion object {
        /**
         * `setupHeader`, `showTotal`, the adapter and `onViewCreated` all read `holding`, so the
         * fragment has to be created through this factory.
         */
        fun newInstance(holding: Holding) = CashTransactionsFragment().apply {
            this.holding = holding
        }
    }

    private var holding by nonNullDelegate<Holding>()

    /**
     * Assigned in `setupActions`, so back presses and click handlers that call it must not run
     * before the view is created.
     */
    private lateinit var fabExpandStateHelper: FabExpandStateHelper

    /**
     * The lazy initializer reads the injected factory only on first access, which happens after
     * injection.
     */
    override val viewModel: CashTransactionsViewModel
            by lazy {
                ViewModelProvider(this, viewModelFactory)
                    .get(CashTransactionsViewModel::class.java)
            }

    private val binding by viewBinding(FragmentCashTransactionsBinding::bind)

    /**
     * The adapter is lazy because it reads `holding`; it is first built in `setupRecycler`. Each
     * delegate's click casts its event to `FieldAction`, and `handleAction` then casts it to
     * `ClickEvent`, so any other event type throws ClassCastException.
     */
    private val adapter by lazy {
        with(holding) {
            DelegationListAdapter(
                diffCallback,
                *arrayOf(
                    createCurrencyCashDelegate(ticker?.currency) { handleAction(it as FieldAction) },
                    createCashTransactionDelegate { handleAction(it as FieldAction) },
                    createCurrencyExchangeDelegate { handleAction(it as FieldAction) }
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transactionActionsNavigator.register(this)
        transactionsNavigator.register(this)
        setupHeader()
        setupRecycler()
        setupActions()
        // This call comes last so that rows or totals emitted in response find the adapter
        // attached and the button helper created.
        viewModel.onHoldingChanged(holding)
    }

    /**
     * Returns whatever `collapse` reports, so this fragment handles the back press only in the
     * cases `collapse` signals.
     */
    override fun onBackPressed(): Boolean = fabExpandStateHelper.collapse()

    override fun onError(error: Throwable) {
        view?.showError(error)
    }

    /**
     * Only a Float event is acted on, as the new footer total; every other custom event is
     * ignored.
     */
    override fun onCustomEvent(custom: Any) {
        when (custom) {
            is Float -> showTotal(custom)
        }
    }

    override fun onFieldsLoaded(fields: List<Any>) {
        // Item submission waits for `runWhenReady`, and `submitItems` itself goes through
        // `runWhenReady` as well.
        runWhenReady { submitItems(fields) }
    }

    override fun onTransactionEdited(transaction: Transaction) {
        viewModel.onEditTransaction(transaction)
    }

    override fun onConfirm(
        currency: Currency,
        amount: Float,
        timestamp: Long,
        flow: CashFlow
    ) {
        viewModel.onCashAmountChanged(currency, amount, timestamp, flow)
    }

    override fun deliverAction(callerId: String?, action: PickerItem) {
        viewModel.onMenuItemSelected(callerId, action)
    }

    private fun setupHeader() {
        binding.toolbar.setNavigationOnClickListener(::navigateBack)
        with(binding) {
            // A holding with no ticker falls back to `Currency.UNDEFINED`, whose name then appears
            // in the title.
            val currency = holding.ticker?.currency ?: Currency.UNDEFINED
            titleText.text = titleText.resources.getString(R.string.s_cash, currency.name)
            footerPanel.footerButton.setOnClickListener(::onCashActionClick)
        }
        // The footer starts with the holding's `amountOfOpened` until the view model sends a Float
        // total.
        showTotal(holding.amountOfOpened)
    }

    private fun setupRecycler() {
        binding.recycler.run {
            layoutManager = FixedLinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // The list stays hidden until the first `submitItems` makes it visible, so an empty
            // list is not shown before loading.
            isVisible = false
        }
        binding.recycler.adapter = adapter
    }

    private fun setupActions() {
        // The helper is attached before the click listeners, because each listener below calls
        // `toggle` or `collapse` on it.
        fabExpandStateHelper = FabExpandStateHelper(binding.fab).also { it.attach() }
        binding.fab.setOnClickListener(::onFabClick)
        binding.headerPanel.apply {
            inFlowButton.setOnClickListener(::onInFlowClick)
            inFlowContainer.setOnClickListener(::onInFlowClick)

            outFlowButton.setOnClickListener(::onOutFlowClick)
            outFlowContainer.setOnClickListener(::onOutFlowClick)

            costsButton.setOnClickListener(::onCostsFlowClick)
            costsContainer.setOnClickListener(::onCostsFlowClick)

            collapseButton.setOnClickListener(::onCollapseClick)
            collapseContainer.setOnClickListener(::onCollapseClick)
        }
    }

    private fun navigateBack(view: View) {
        (requireActivity() as BackNavigationListener).goBack()
    }

    private fun onFabClick(view: View) {
        fabExpandStateHelper.toggle()
    }

    /**
     * Each flow button collapses the expanded menu before the view model starts a new transaction
     * of that `CashFlow`.
     */
    private fun onInFlowClick(view: View) {
        fabExpandStateHelper.collapse()
        viewModel.onNewTransaction(CashFlow.IN)
    }

    private fun onOutFlowClick(view: View) {
        fabExpandStateHelper.collapse()
        viewModel.onNewTransaction(CashFlow.OUT)
    }

    private fun onCostsFlowClick(view: View) {
        fabExpandStateHelper.collapse()
        viewModel.onNewTransaction(CashFlow.COSTS)
    }

    /**
     * Besides collapsing the menu, this click also tells the view model `onCurrencyChanged`.
     */
    private fun onCollapseClick(view: View) {
        fabExpandStateHelper.collapse()
        viewModel.onCurrencyChanged()
    }

    private fun onCashActionClick(view: View) {
        fabExpandStateHelper.collapse()
        viewModel.onHelpClicked()
    }

    private fun submitItems(items: List<*>) =
        runWhenReady {
            adapter.submitItems(items)
            binding.recycler.isVisible = true
        }

    private fun handleAction(action: FieldAction) {
        // Any row click closes an open button menu before the event goes to the view model.
        fabExpandStateHelper.collapse()
        viewModel.onAction(action as ClickEvent)
    }

    private fun showTotal(value: Float) {
        val currency = holding.ticker?.currency ?: Currency.UNDEFINED
        // The value is formatted with the holding's currency, falling back to `UNDEFINED` as in
        // the title.
        binding.footerPanel.footerValue.text =
            ValueFormatter2.instance.formatValueWithPrefix(value, currency, null)
    }

}
