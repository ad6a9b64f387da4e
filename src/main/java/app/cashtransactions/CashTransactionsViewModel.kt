/*
 * Keeps the cash transaction list and cash balance of one holding and pushes both to the screen as
 * events. Both are reloaded whenever the transaction repository flow emits. Clicks come in through
 * onAction, which records selectedTransaction and either opens an editor or shows a picker under a
 * menu tag. The picker's answer returns through onMenuItemSelected, which routes it by tag,
 * sometimes to a second confirmation picker, and finally deletes. onHoldingChanged must be called
 * first: until a holding is set, refreshes and most actions return early.
 */
package app.cashtransactions

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.aggregate.PortfolioStore
import oj.Presenter as AddCashTransactionUseCase
import oj.CrashReporter as CashBalanceUseCase
import oj.ChipModel as DeleteCurrencyExchangeUseCase
import oj.FieldsPresenter
import app.chips.ClickEvent
import app.chips.ClickSender
import app.chips.DiffableItem
import app.common.R
import uimodel.IconModel
import app.market.Currency2
import app.navigation.TransactionsController
import app.transaction2.Holding
import app.transaction2.Transaction
import app.transaction2.marketValue
import app.transactions.ui2.CashTransactionField
import app.transactions.ui2.CashTransactionItemField
import app.transactions.ui2.CurrencyExchangeField
import app.transactions2.DeleteTransactionUseCase
import app.transactions2.RefreshTransactionUseCase
import ui.fields.BaseViewModel
import ui.fields.Event.Value as CashBalanceChanged
import ui.fields.Event.Items as TransactionsLoaded
import calculations.TransactionRepository
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import transaction.TransactionType
import ui.actions.ActionType
import ui.actions.PickerItem
import ui.actions.create

/**
 * The Lazy dependencies are resolved with get() only inside the operation that needs them.
 */
class CashTransactionsViewModel(
    private val resources: Resources,
    private val analytics: AdEventListener,
    private val getCashTransactionFieldsUseCase: FieldsPresenter,
    private val transactionsCoordinator: TransactionsController,
    private val getCashBalanceUseCase: CashBalanceUseCase,
    private val deleteTransactionUseCase: Lazy<DeleteTransactionUseCase>,
    private val deleteCurrencyExchangeUseCase: Lazy<DeleteCurrencyExchangeUseCase>,
    private val saveTransactionUseCase: Lazy<RefreshTransactionUseCase>,
    private val addCashTransactionUseCase: Lazy<AddCashTransactionUseCase>,
    private val portfolioRepo: Lazy<PortfolioStore>,
    transactionRepo: TransactionRepository,
) : BaseViewModel() {

    /**
     * Cached list: once set, onHoldingChanged resends it instead of reloading it, and only a
     * repository emission replaces it.
     */
    private var transactions: List<DiffableItem>? = null
    /**
     * Null until computed, or when the balance use case yields null; onNewTransaction then falls
     * back to the holding's marketValue.
     */
    private var cashBalance: Float? = null
    private var holding: Holding? = null
    /**
     * Set by onAction and read later by onMenuItemSelected when the picker answers, so the click
     * must come before the menu result.
     */
    private var selectedTransaction: Transaction? = null
    /**
     * Holds only the latest tracked operation; each new tracked launch cancels the previous one
     * before replacing it.
     */
    private var pendingJob: Job? = null

    /**
     * One PickerItem per ActionType entry, used as the options of the confirmation picker; a
     * delete is confirmed only by the entry whose id equals ActionType.DELETE.id.
     */
    private val actions by lazy {
        ActionType.values()
            .map { it.create(resources) }
    }

    /**
     * flowOn moves the upstream onEach, and so refreshHolding, onto Dispatchers.Default; emissions
     * that arrive before a holding is set are ignored.
     */
    init {
        transactionRepo.flow
            .onEach { refreshHolding() }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }


    /**
     * The result is stored even when null, but an event is sent only for a non-null value, so a
     * null leaves the screen showing its previous balance.
     */
    private suspend fun updateCashBalance(holding: Holding) {
        cashBalance = getCashBalanceUseCase.getCurrentValue(holding)
        cashBalance?.let {
            sendEvent(CashBalanceChanged(value = it))
        }
    }

    /**
     * orEmpty makes the event carry an empty list whenever the stored value is null.
     */
    private suspend fun loadTransactions(holding: Holding) {
        transactions = getCashTransactionFieldsUseCase.getFields(holding)
        sendEvent(TransactionsLoaded(items = transactions.orEmpty()))
    }

    /**
     * The list is reloaded before the balance, so the screen gets the two events in that order.
     */
    private suspend fun refreshHolding() {
        val h = holding ?: return
        loadTransactions(h)
        updateCashBalance(h)
    }


    // Offers a delete item first, then asks for confirmation before deleting
    private fun deleteTransaction(transaction: Transaction) {
        launchOperation {
            val id = transactionsCoordinator.pickTransactionAction(
                listOf(
                    PickerItem(
                        id = 0,
                        title = resources.getText(R.string.delete),
                        icon = IconModel(R.drawable.ic_delete)
                    )
                ),
                null
            )?.id ?: return@launchOperation
            // The first picker offers only id 0, so a dismissal (null) or any other id ends the
            // flow without deleting.
            if (id != 0) return@launchOperation
            val action = transactionsCoordinator.pickTransactionAction(
                actions,
                resources.getString(R.string.confirm_delete)
            ) ?: return@launchOperation
            // This launch is not stored in pendingJob, so later tracked operations do not cancel
            // it.
            if (action.id == ActionType.DELETE.id) {
                val portfolioId = transaction.portfolioId
                deleteTransactionUseCase.get()
                    .deleteTransaction(transaction.id, portfolioId, transaction.tickerId)
            }
        }
    }

    /**
     * Ids are ordinals (EDIT 0, DELETE 1), and onMenuItemSelected looks entries up by that id, so
     * reordering the entries changes which action a result maps to.
     */
    private enum class CashListAction(val textId: Int, val drawableId: Int) {
        EDIT(R.string.edit, R.drawable.ic_edit),
        DELETE(R.string.delete, R.drawable.ic_delete);

        val id = ordinal
    }

    /**
     * Its single entry has id 0.
     */
    private enum class ExchangeListAction(val textId: Int, val drawableId: Int) {
        DELETE(R.string.delete, R.drawable.ic_delete);

        val id = ordinal
    }

    /**
     * Keeps the enum's id on the picker item so the selection can be mapped back to the entry.
     */
    private fun CashListAction.create() = PickerItem(
        id = this.id,
        title = resources.getText(textId),
        icon = IconModel(resId = drawableId)
    )

    private fun ExchangeListAction.create() = PickerItem(
        id = this.id,
        title = resources.getText(textId),
        icon = IconModel(resId = drawableId)
    )

    fun onAction(action: ClickEvent) {
        if (action is CashTransactionField.CashTransactionClick) {
            selectedTransaction = action.transaction
            when (action.sender) {
                ClickSender.CLICK -> {
                    analytics.logEvent(AnalyticsEvent.TransactionsCash__Click_on_list)
                    // With no holding or ticker, the editor is opened with Currency2.UNDEFINED.
                    val currency = holding?.ticker?.currency ?: Currency2.UNDEFINED
                    transactionsCoordinator.openTransactionEditor(action.transaction, currency)
                }
                ClickSender.LONG_CLICK -> {
                    analytics.logEvent(AnalyticsEvent.TransactionsCash__Long_click_on_list)
                    transactionsCoordinator.showTransactionActions(
                        TAG_LONG_CLICK,
                        CashListAction.values()
                            .map { it.create() },
                        null
                    )
                }
                else -> Unit
            }
        } else if (action is CurrencyExchangeField.CurrencyExchangeClick) {
            // A plain click and a long click on an exchange row open the same delete menu under
            // the same tag.
            selectedTransaction = action.transaction
            transactionsCoordinator.showTransactionActions(
                TAG_EXCHANGE_LONG_CLICK,
                ExchangeListAction.values()
                    .map { it.create() },
                null
            )
        } else if (action is CurrencyExchangeField.CurrencyExchangeLongClick) {
            selectedTransaction = action.transaction
            transactionsCoordinator.showTransactionActions(
                TAG_EXCHANGE_LONG_CLICK,
                ExchangeListAction.values()
                    .map { it.create() },
                null
            )
        } else if (action is CashTransactionItemField.CashTransactionItemClick) {
            // Goes straight to the two-step delete and leaves selectedTransaction unchanged.
            deleteTransaction(action.transaction)
        }
    }



    fun onNewTransaction(cashFlow: CashFlow) {
        // The event is logged even when the method then returns early for lack of a holding or
        // ticker.
        analytics.logEvent(AnalyticsEvent.TransactionsCash__Click_New)
        val h = holding ?: return
        val ticker = h.ticker ?: return
        // Prefers the computed cash balance and falls back to the holding's marketValue.
        val balance = cashBalance ?: h.marketValue
        transactionsCoordinator.openCashFlowEditor(balance, ticker.currency, cashFlow)
    }

    /**
     * Each tag is checked separately, and the confirmation step works on the selectedTransaction
     * stored by the earlier click.
     */
    fun onMenuItemSelected(menuTag: String?, action: PickerItem) {
        if (menuTag == TAG_LONG_CLICK) {
            // For example, action.id 1 matches CashListAction.DELETE and opens the confirmation
            // picker; an unknown id yields null and does nothing.
            when (CashListAction.values().firstOrNull { it.id == action.id }) {
                CashListAction.EDIT -> selectedTransaction?.let {
                    val currency = holding?.ticker?.currency ?: Currency2.UNDEFINED
                    transactionsCoordinator.openTransactionEditor(it, currency)
                }
                CashListAction.DELETE -> transactionsCoordinator.showTransactionActionsByResId(
                    TAG_CONFIRM_DELETE,
                    actions,
                    R.string.confirm_delete
                )
                null -> Unit
            }
        }
        if (menuTag == TAG_EXCHANGE_LONG_CLICK) {
            val action = ExchangeListAction.values().firstOrNull { it.id == action.id }
            when (action) {
                ExchangeListAction.DELETE ->
                    transactionsCoordinator.showTransactionActionsByResId(
                        TAG_CONFIRM_DELETE,
                        actions,
                        R.string.confirm_delete
                    )
                null -> Unit
            }
        }
        // Deletes only when the confirmation result is the ActionType.DELETE entry, and does
        // nothing if no transaction was selected.
        if (menuTag == TAG_CONFIRM_DELETE && action.id == ActionType.DELETE.id) {
            selectedTransaction?.let {

                pendingJob?.cancel()
                pendingJob = launchOperation {
                    // Exchanges are deleted by passing the whole transaction to the exchange use
                    // case; every other type is deleted by its id, portfolio id and ticker id.
                    if (it.transactionType == TransactionType.EXCHANGE) {
                        deleteCurrencyExchangeUseCase.get().deleteTransaction(it)
                    } else {
                        deleteTransactionUseCase.get()
                            .deleteTransaction(it.id, it.portfolioId, it.tickerId)
                    }
                }
            }
        }
    }

    fun onCashAmountChanged(currency: Currency2, amount: Float, d: Long, cashFlow: CashFlow) {
        analytics.logEvent(AnalyticsEvent.Holdings__Cash_amount_changed)
        val h = holding ?: return
        val ticker = h.ticker ?: return
        // An amount in any currency other than the ticker's is silently ignored.
        if (ticker.currency == currency) {
            pendingJob?.cancel()
            // The time value d and the cashFlow are passed unchanged to saveCashFlow, together
            // with the ticker and the holding's portfolio id.
            pendingJob = launchOperation {
                addCashTransactionUseCase.get().saveCashFlow(ticker, h.portfolioId, amount, d, cashFlow)
            }
        }
    }

    /**
     * Loads the portfolio to get its id and currency, then opens the exchange screen with the
     * holding's currency and the portfolio's currency.
     */
    fun onCurrencyChanged() {
        val h = holding ?: return
        val ticker = h.ticker ?: return
        val currency = ticker.currency ?: return
        pendingJob?.cancel()
        pendingJob = launchOperation {
            val portfolio = portfolioRepo.get().loadPortfolio(h.portfolioId)
            transactionsCoordinator.openCurrencyExchange(
                portfolio.id,
                currency,
                portfolio.currency
            )
        }
    }

    /**
     * Cancels any pending tracked operation, then invalidates the edited transaction through the
     * save use case.
     */
    fun onEditTransaction(transaction: Transaction) {
        pendingJob?.cancel()
        pendingJob = launchOperation {
            saveTransactionUseCase.get().invalidateTransaction(transaction)
        }
    }

    /**
     * Serves cached values when it can and loads only what is missing. The balance is always sent
     * before the list. This launch is not tracked in pendingJob.
     */
    fun onHoldingChanged(holding: Holding) {
        this.holding = holding
        launchOperation {
            val balance = cashBalance
            if (balance == null) {
                updateCashBalance(holding)
            } else {
                sendEvent(CashBalanceChanged(value = balance))
            }
            val ts = transactions
            if (ts != null) {
                sendEvent(TransactionsLoaded(ts))
            } else {
                loadTransactions(holding)
            }
        }
    }

    fun onHelpClicked() {
        analytics.logEvent(AnalyticsEvent.TransactionsCash__Help)
        // Passes the two help string resources to the coordinator's showDatePicker.
        transactionsCoordinator.showDatePicker(R.string.cash_help, R.string.help)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the tracked operation; the delete and holding launches are not referenced
        // here.
        pendingJob?.cancel()
    }

    /**
     * Picker results carry one of these tags so onMenuItemSelected can tell which menu they
     * answer.
     */
    companion object {
        private const val TAG_LONG_CLICK = "tag_long_click"
        private const val TAG_EXCHANGE_LONG_CLICK = "tag_exchange_long_click"
        private const val TAG_CONFIRM_DELETE = "tag_confirm_delete"
    }

}
