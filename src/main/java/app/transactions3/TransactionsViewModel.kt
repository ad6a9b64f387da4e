/*
 * Runs a screen that lists one ticker's transactions within one portfolio. It loads the rows and
 * sends them to the view with an empty-state flag, then turns list clicks and picker-dialog
 * results into edit, reopen, close, delete, move and duplicate operations. Two background
 * collectors, for price updates and for repository changes, re-emit the selected position on
 * `updates` and reload the list. setArguments must run before any reload, because the lateinit
 * portfolio and ticker ids are read there. User actions share actionJob and list loads share
 * reloadJob; starting work in either slot cancels the previous job in that slot.
 */
package app.transactions3

import android.content.res.Resources
import android.util.Log

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import inject.CanAddFavoriteGroupUseCase

import app.analytics.AdEventListener

import app.cache.InvalidateHoldingUseCase
import app.cache.TopPortfoliosService

import app.cashflow.CashflowBuilder
import app.cashflow.ReopenPositionUseCase

import app.chips.ClickEvent
import app.chips.ClickSender

import app.datepicker.DateFormatter

import ui.actions.ActionHelper
import ui.actions.ActionType

import app.model3.Ticker2

import app.navigation.TransactionCoordinator

import app.transaction2.Transaction
import app.transaction2.isClosed

import app.transaction.delegates.TransactionEvent
import app.transaction.delegates.TransactionField

import account2.SubscriptionBilling

import app.marketdata2.UpdatePricesService

import app.pairs.TickerRepo

import app.ui.createDropOldestChannel

import calculations.TransactionRepository

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam

import uimodel.IconModel

import transaction.TransactionType

import app.transactions2.DeleteTransactionUseCase
import app.transactions2.SaveTransactionUseCase
import app.transactions2.RefreshTransactionUseCase
import app.transactions2.UpdateTransactionUseCase

import transactions.R

import ui.actions.PickerItem

import ui.fields.CountdownViewModel
import ui.fields.Event as ViewEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * transactionRepo is only a constructor parameter, used once in init to subscribe to its flow.
 * Dependencies wrapped in CanAddFavoriteGroupUseCase are fetched with get() at the point of use,
 * not at construction.
 */
class TransactionsViewModel(
    private val analytics: AdEventListener,
    private val resources: Resources,
    private val transactionCoordinator: CanAddFavoriteGroupUseCase<TransactionCoordinator>,
    private val reopenPositionUseCase: CanAddFavoriteGroupUseCase<ReopenPositionUseCase>,
    private val invalidateHoldingUseCase: CanAddFavoriteGroupUseCase<InvalidateHoldingUseCase>,
    private val getTransactionFieldsUseCase: CashflowBuilder,
    private val deleteTransactionUseCase: CanAddFavoriteGroupUseCase<DeleteTransactionUseCase>,
    private val saveTransactionUseCase: CanAddFavoriteGroupUseCase<RefreshTransactionUseCase>,
    private val moveTransactionUseCase: CanAddFavoriteGroupUseCase<UpdateTransactionUseCase>,
    private val duplicateTransactionUseCase: CanAddFavoriteGroupUseCase<SaveTransactionUseCase>,
    private val getForbiddenPortfoliosService: CanAddFavoriteGroupUseCase<TopPortfoliosService>,
    private val updatePricesService: UpdatePricesService,
    private val tickerListRepo: TickerRepo,
    private val subscriptionsController: SubscriptionBilling,
    transactionRepo: TransactionRepository
) : CountdownViewModel() {

    /**
     * Each tag is passed to showTransactionActionsByResId when a picker opens, and the same tag
     * comes back to onDialogResult, which uses it to decide how to read the picked item.
     */
    companion object {
        private const val DELETE_TRANSACTION_DIALOG = "confirm_delete"
        private const val TRANSACTION_ACTIONS_DIALOG = "transaction_actions"
        private const val DUPLICATE_TRANSACTION_ACTIONS_DIALOG = "duplicate_transaction_actions"
    }

    /**
     * Backs `updates`. It is written only through tryEmit, and the result is never checked.
     */
    private val mutableUpdates = createDropOldestChannel<Ticker2>()
    /**
     * Both ids are assigned only in setArguments; loadTransactions and openNewTransaction read
     * them.
     */
    private lateinit var portfolioId: String
    private lateinit var tickerId: String
    /**
     * Replaced by every list click in onAction, before any dialog opens, so a later dialog result
     * acts on the row clicked last; moveTransactionTo resets it to null once its operation has
     * run.
     */
    private var selectedTransaction: Transaction? = null
    /**
     * Null until setArguments supplies a ticker; most actions return early while it is null. Price
     * updates replace it with a freshly fetched ticker.
     */
    private var selectedPosition: Ticker2? = null
    private var actionJob: Job? = null
    private var reloadJob: Job? = null

    /**
     * Exposed as a read-only Flow so observers can collect positions but cannot emit them.
     */
    val updates: Flow<Ticker2> = mutableUpdates

    /**
     * One PickerItem per ActionType entry, built lazily so resources are first read when the
     * delete confirmation opens.
     */
    private val actionItems by lazy {
        ActionType.values().map {
            ActionHelper.toPickerItem(it, resources)
        }
    }

    init {
        // On each price update, re-fetches the selected position by id, emits the new value and
        // reloads the rows. The catch sits before flowOn, so it also runs on IO; any error is
        // logged and ends this collection.
        updatePricesService.priceUpdates
            .onEach {
                // With no position the field stays null and nothing is emitted.
                selectedPosition = selectedPosition?.let {
                    tickerListRepo.fetchTicker(it.id)
                        .also(mutableUpdates::tryEmit)
                }
                loadTransactions()
            }
            .catch { Log.e("Transactions", "Error while handling updated prices", it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // On each repository change, re-emits the unchanged position so observers refresh, then
        // reloads the rows. Here catch comes after flowOn, so only the upstream work runs on IO;
        // an error still ends the collection.
        transactionRepo.flow
            .onEach {
                selectedPosition?.let {
                    mutableUpdates.tryEmit(it)
                }
                loadTransactions()
            }
            .flowOn(Dispatchers.IO)
            .catch { Log.e("Transactions", "Error while handling updated transaction", it) }
            .launchIn(viewModelScope)
    }

    /**
     * Handles results from three separate checks on the tag, one per dialog. In the action menu,
     * the picked id is matched against TransactionAction ordinals, and an id with no match gives
     * null, so nothing happens.
     */
    fun onDialogResult(tag: String?, action: PickerItem) {
        if (tag == TRANSACTION_ACTIONS_DIALOG) {
            val actionEnum = TransactionAction.values()
                .find { it.id == action.id }
            when (actionEnum) {
                TransactionAction.EDIT -> {
                    analytics.logEvent(AnalyticsEvent.Transactions__Actions_edit)
                    selectedTransaction?.let { transactionCoordinator.get().editTransaction(it) }
                }
                TransactionAction.REOPEN -> {
                    analytics.logEvent(AnalyticsEvent.Transactions__Actions_reopen)
                    // The elvis return leaves onDialogResult entirely when nothing is selected.
                    reopenPosition(selectedTransaction ?: return)
                }
                TransactionAction.CLOSE -> {
                    val ticker = selectedPosition ?: return
                    val transaction = selectedTransaction ?: return
                    transactionCoordinator.get().openTransactionList(ticker, transaction)
                }
                TransactionAction.DELETE -> {
                    analytics.logEvent(AnalyticsEvent.Transactions__Actions_delete)
                    // Opens a confirmation built from actionItems. The answer comes back under
                    // DELETE_TRANSACTION_DIALOG and is handled further down.
                    transactionCoordinator.get().showTransactionActionsByResId(
                        DELETE_TRANSACTION_DIALOG,
                        actionItems,
                        R.string.confirm_delete_title
                    )
                }
                TransactionAction.MOVE -> {
                    analytics.logEvent(AnalyticsEvent.Transactions__Actions_move)
                    transactionCoordinator.get().clearTransactions()
                }
                TransactionAction.DUPLICATE -> {
                    val transaction = selectedTransaction ?: return
                    analytics.logEvent(AnalyticsEvent.Transactions__Actions_duplicate)
                    // The option chosen comes back under DUPLICATE_TRANSACTION_ACTIONS_DIALOG,
                    // with the DuplicateDate ordinal as its id.
                    transactionCoordinator.get().showTransactionActionsByResId(
                        DUPLICATE_TRANSACTION_ACTIONS_DIALOG,
                        buildDuplicateOptions(transaction),
                        R.string.duplicate_transaction_title
                    )
                }
                null -> Unit
            }
        }

        // Only the ActionType.DELETE item confirms; any other choice is ignored. The transaction
        // deleted is whichever one is selected when the answer arrives.
        if (tag == DELETE_TRANSACTION_DIALOG && action.id == ActionType.DELETE.id) {
            analytics.logEvent(AnalyticsEvent.Transactions__Confirm_delete_yes)
            selectedTransaction?.let {
                actionJob?.cancel()
                actionJob = launchOperation {
                    deleteTransactionUseCase.get().deleteTransaction(
                        it.id,
                        it.portfolioId,
                        it.tickerId
                    )
                }
            }
        }

        if (tag == DUPLICATE_TRANSACTION_ACTIONS_DIALOG) {
            val transaction = selectedTransaction ?: return
            // first throws NoSuchElementException if the id matches no DuplicateDate ordinal.
            val duplicateDate = DuplicateDate.values().first { it.ordinal == action.id }
            actionJob?.cancel()
            actionJob = launchOperation {
                // updateCloseDate is true only when the original-date option (id 0) was picked.
                duplicateTransactionUseCase.get().updateTransaction(
                    t = transaction,
                    updateCloseDate = duplicateDate == DuplicateDate.ORIGINAL_DATE
                )
            }
        }
    }

    /**
     * Cancels any pending user action first, so a second close request supersedes the first.
     */
    fun onClosePosition(transaction: Transaction) {
        analytics.logEvent(AnalyticsEvent.Transactions__Close_certain_position)
        actionJob?.cancel()
        actionJob = launchOperation {
            saveTransactionUseCase.get().invalidateTransaction(transaction)
        }
    }

    fun onEvnoNixClick() {
        // The event is logged even when there is no position and nothing opens.
        analytics.logEvent(AnalyticsEvent.Transactions__Click_Ticker_Details)
        val ticker = selectedPosition ?: return
        transactionCoordinator.get().showTicker(ticker)
    }

    /** Open new transaction of the given type for the current ticker / portfolio. */
    fun openNewTransaction(transactionType: TransactionType) {
        // Does nothing until a position is known; the lateinit portfolioId must already be set.
        val ticker = selectedPosition ?: return
        val coordinator = transactionCoordinator.get()
        coordinator.openTransactionByType(portfolioId, ticker, transactionType)
    }

    /**
     * Move [selectedTransaction] to portfolio [portfolioId].
     * Gates on subscription for forbidden portfolios.
     */
    fun moveTransactionTo(portfolioId: String) {
        // The selection is read now, so later clicks cannot change which transaction gets moved.
        val t = selectedTransaction ?: return
        actionJob?.cancel()
        actionJob = launchOperation {
            val portfolios = getForbiddenPortfoliosService.get().fetchTopPortfolios()
            // A target counts as forbidden when its id appears in the fetched list. In that case
            // only the subscription dialog is shown and nothing moves.
            val isForbidden = portfolios.firstOrNull { it.id == portfolioId } != null
            if (isForbidden) {
                subscriptionsController.showSubscriptionDialog(R.string.portfolio_locked)
            } else {
                moveTransactionUseCase.get()
                    .replaceTransactionValue(t, portfolioId)
            }
            // Cleared after both branches, once the operation body reaches this line.
            selectedTransaction = null
        }
    }

    /**
     * Both kinds of transaction event record the selection first. Events of any other type are
     * ignored.
     */
    fun onAction(action: ClickEvent) {
        val coordinator = transactionCoordinator.get()
        if (action is TransactionEvent) {
            selectedTransaction = action.transaction
            when (action.sender) {
                ClickSender.CLICK -> {
                    analytics.logEvent(AnalyticsEvent.Transactions__Click_on_list)
                    // Returning here leaves the new selection recorded but shows no dialog.
                    val ticker = selectedPosition ?: return
                    viewModelScope.launch {
                        val isSaved = coordinator.saveTransaction(action.transaction, ticker)
                        // The comparison with true means a null or false result from
                        // saveTransaction skips the menu.
                        if (isSaved == true) coordinator.showTransactionActionsByResId(
                            TRANSACTION_ACTIONS_DIALOG,
                            buildActions(action.transaction),
                            0
                        )
                    }
                }
                // A long click skips saveTransaction and opens the menu directly.
                ClickSender.LONG_CLICK -> {
                    analytics.logEvent(AnalyticsEvent.Transactions__Long_click_on_list)
                    coordinator.showTransactionActionsByResId(
                        TRANSACTION_ACTIONS_DIALOG,
                        buildActions(action.transaction),
                        0
                    )
                }
                else -> Unit
            }
        } else if (action is TransactionField.TransactionClick) {
            // This event has no sender, so it always opens the menu, just as a long click does.
            selectedTransaction = action.transaction
            analytics.logEvent(AnalyticsEvent.Transactions__Click_on_list)
            coordinator.showTransactionActionsByResId(
                TRANSACTION_ACTIONS_DIALOG,
                buildActions(action.transaction),
                0
            )
        }
    }

    /**
     * An existing position wins over the passed ticker, so repeated calls do not replace a
     * refreshed one. The call ends with an immediate reload.
     */
    fun setArguments(portfolioId: String, tickerId: String, ticker: Ticker2?) {
        this.portfolioId = portfolioId
        this.tickerId = tickerId
        this.selectedPosition = this.selectedPosition ?: ticker
        loadTransactions()
    }

    /**
     * Submits only the selected position to the price service; updates then return through the
     * price collector in init.
     */
    override suspend fun doWork() {
        selectedPosition?.let {
            updatePricesService.submitTickers(listOf(it))
        }
    }

    /**
     * Both job slots are cancelled explicitly when the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        actionJob?.cancel()
        reloadJob?.cancel()
    }

    /**
     * Sends two events in order: the rows, then the empty flag. For example, an empty list yields
     * EmptyState(true).
     */
    private suspend fun processTransactions(transactions: List<Any>) {
        sendEvent(ViewEvent.Items(transactions))
        sendEvent(ViewEvent.Value(EmptyState(transactions.isEmpty())))
    }

    /**
     * Runs in actionJob, so a reload in reloadJob keeps going. After reopening, it refreshes the
     * holding for the transaction's portfolio and the selected ticker. It then reloads the rows
     * using the transaction's portfolioId rather than the screen's.
     */
    private fun reopenPosition(t: Transaction) {
        actionJob?.cancel()
        actionJob = launchOperation {
            reopenPositionUseCase.get().reopenPosition(t)
            selectedPosition?.let {
                invalidateHoldingUseCase.get().updateHolding(
                    t.portfolioId,
                    it.id
                )
            }
            processTransactions(
                getTransactionFieldsUseCase.loadCashflows(
                    t.portfolioId,
                    tickerId,
                    selectedPosition
                )
            )
        }
    }

    private fun loadTransactions() {
        // Cancelling the previous load means only the newest reload delivers its rows.
        reloadJob?.cancel()
        reloadJob = launchOperation {
            val transactions = getTransactionFieldsUseCase.loadCashflows(
                portfolioId,
                tickerId,
                selectedPosition
            )
            // The row count is logged as a string; for example, 3 rows give "3".
            analytics.logEventWithParams(
                AnalyticsEvent.Transactions__Amount,
                bundleOf(AnalyticsParam.countKey to transactions.size.toString())
            )
            processTransactions(transactions)
        }
    }

    /**
     * The picker id is the action's ordinal, which onDialogResult matches back to
     * TransactionAction.
     */
    private fun buildAction(action: TransactionAction) =
        PickerItem(
            action.id,
            resources.getText(action.textId),
            IconModel(action.drawableId)
        )

    /**
     * The type checks run before the closed check. Dividend, accrued-interest and cash rows
     * therefore never offer REOPEN or CLOSE, even when closed; other rows get REOPEN if closed and
     * CLOSE otherwise.
     */
    private fun buildActions(t: Transaction): List<PickerItem> {
        return if (t.transactionType == TransactionType.DIVIDEND || t.transactionType == TransactionType.ACCRUED_INT) {
            listOf(
                buildAction(TransactionAction.EDIT),
                buildAction(TransactionAction.MOVE),
                buildAction(TransactionAction.DUPLICATE),
                buildAction(TransactionAction.DELETE)
            )
        } else if (TransactionType.isCashType(t.transactionType)) {
            listOf(
                buildAction(TransactionAction.EDIT),
                buildAction(TransactionAction.MOVE),
                buildAction(TransactionAction.DUPLICATE),
                buildAction(TransactionAction.DELETE)
            )
        } else if (t.isClosed()) {
            listOf(
                buildAction(TransactionAction.EDIT),
                buildAction(TransactionAction.REOPEN),
                buildAction(TransactionAction.MOVE),
                buildAction(TransactionAction.DUPLICATE),
                buildAction(TransactionAction.DELETE)
            )
        } else {
            listOf(
                buildAction(TransactionAction.EDIT),
                buildAction(TransactionAction.CLOSE),
                buildAction(TransactionAction.MOVE),
                buildAction(TransactionAction.DUPLICATE),
                buildAction(TransactionAction.DELETE)
            )
        }
    }

    /**
     * The original-date label shows the later of the open and close dates; with openDate 100 and
     * closeDate 200 it shows 200. The current-date label is formatted when the picker is built,
     * not when the user picks.
     */
    private fun buildDuplicateOptions(t: Transaction) =
        maxOf(t.openDate, t.closeDate)
            .let {
                DuplicateDate.values()
                    .map { date ->
                        PickerItem(
                            date.ordinal,
                            when (date) {
                                DuplicateDate.ORIGINAL_DATE -> "${resources.getString(R.string.duplicate_original_date)} ${DateFormatter.formatDate(it)}"
                                DuplicateDate.CURRENT_DATE -> "${resources.getString(R.string.duplicate_current_date)} ${DateFormatter.formatDate(System.currentTimeMillis())}"
                            }
                        )
                    }
            }

    /**
     * Ids are ordinals: EDIT 0, REOPEN 1, DELETE 2, CLOSE 3, MOVE 4, DUPLICATE 5. Reordering the
     * entries changes which id maps to which action.
     */
    private enum class TransactionAction(val textId: Int, val drawableId: Int) {
        EDIT(R.string.action_edit, R.drawable.ic_edit),
        REOPEN(R.string.action_reopen, R.drawable.ic_reopen),
        DELETE(R.string.action_delete, R.drawable.ic_delete),
        CLOSE(R.string.action_close, R.drawable.ic_close),
        MOVE(R.string.action_move, R.drawable.ic_move),
        DUPLICATE(R.string.action_duplicate, R.drawable.ic_duplicate);

        val id = ordinal
    }

    /**
     * Ordinals serve as picker ids: ORIGINAL_DATE is 0 and CURRENT_DATE is 1.
     */
    private enum class DuplicateDate {
        ORIGINAL_DATE,
        CURRENT_DATE
    }
}
