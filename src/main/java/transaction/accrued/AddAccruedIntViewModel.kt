/*
 * Drives a form for entering an accrued-interest transaction on one ticker. It keeps the typed
 * accrued interest and amount and the chosen date, and whenever the date or validation state
 * changes it rebuilds a list of spaced text fields and posts it as an Items event. init must run
 * first, because buildItems reads the lateinit ticker. Field actions arrive through dispatch, and
 * submit validates the inputs, shows errors, and only when nothing is missing saves the
 * transaction, dismissing the form on success or posting an Error event on failure.
 */
package transaction.accrued

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.chips.ClickEvent
import app.chips.DiffableItem
import app.chips.SpaceField
import app.chips.TextInputField
import app.datepicker.DateFormatter
import app.model3.Ticker2
import app.navigation.AddAccruedIntTransactionController
import app.storage.IdProvider
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.ui.addToDisposable
import app.ui.formatFloatText
import app.ui.parseFloatOrZero
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import transaction.TransactionType
import app.transactions2.RefreshTransactionUseCase
import transactions.R
import ui.fields.BaseViewModel as FieldsPresenter
import ui.fields.Event as FieldsState
import app.favorites.CanAddFavoriteGroupUseCase
import io.reactivex.disposables.CompositeDisposable

class AddAccruedIntViewModel(
    private val resources: Resources,
    private val coordinator: AddAccruedIntTransactionController,
    private val saveTransactionUseCase: CanAddFavoriteGroupUseCase
) : FieldsPresenter() {
    /**
     * Holds the fields the last submit found invalid; buildItems shows the required-field error
     * for each entry, and only submit adds or removes entries.
     */
    private val missingFields = mutableSetOf<AddAccruedIntField>()

    private val dimensionOffset by lazy { resources.getDimensionPixelOffset(R.dimen.field_spacing) }
    /**
     * One spacer instance is reused between every pair of fields.
     */
    private val summaryItemHolder by lazy { SpaceField(dimensionOffset, null, 2, null) }
    private lateinit var ticker: Ticker2
    private lateinit var portfolioId: String

    private var accruedIntInput: String? = null
    private var amountInput: String? = null
    /**
     * Starts at the current time, so the date is preset; a value of zero or less would show an
     * empty date and fail submit.
     */
    private var dateMillis = System.currentTimeMillis()

    private val defaultPortfolioId by lazy { IdProvider.INSTANCE.id }

    /**
     * Collects the save subscriptions so that onCleared can drop a pending save when the view
     * model ends.
     */
    private val disposeOnCleared = CompositeDisposable()

    /**
     * Launching in viewModelScope ties event delivery to the view model's lifetime.
     */
    private fun postState(state: FieldsState) {
        viewModelScope.launch { sendEvent(state) }
    }

    override fun onCleared() {
        disposeOnCleared.clear()
    }

    private fun disposeCoordinator() = coordinator.dismissAccruedIntForm()

    private fun buildItems() {
        val holder1 = AddAccruedIntFieldHolder(AddAccruedIntField.ACCRUED_INT)
        val hint1 = resources.getString(R.string.accrued_int_hint)
        val error1 = if (AddAccruedIntField.ACCRUED_INT in missingFields) {
            resources.getString(R.string.required_field_error)
        } else null
        // Shows the bond's accrued interest formatted with the ticker's price hint; it is null
        // when the ticker has no bond data, so the field gets no suffix.
        val suffix1 = ticker.bond?.accruedInterest?.formatFloatText(ticker.priceHint)

        val holder2 = AddAccruedIntFieldHolder(AddAccruedIntField.AMOUNT)
        val hint2 = resources.getString(R.string.amount_hint)
        val error2 = if (AddAccruedIntField.AMOUNT in missingFields) {
            resources.getString(R.string.required_field_error)
        } else null

        val holder3 = AddAccruedIntFieldHolder(AddAccruedIntField.DATE)
        val text3 = if (dateMillis > 0) {
            DateFormatter.formatLongDate(dateMillis)
        } else null
        val hint3 = resources.getString(R.string.date_hint)

        // A spacer precedes each of the three inputs, and the array order is the on-screen order.
        val items = arrayOf<DiffableItem>(
            summaryItemHolder,
            TextInputField(holder1, accruedIntInput, hint1, error1, suffix1, TextInputField.InputType.DECIMAL),
            summaryItemHolder,
            TextInputField(holder2, amountInput, hint2, error2, null, TextInputField.InputType.DECIMAL),
            summaryItemHolder,
            TextInputField(holder3, text3, hint3, null, null, TextInputField.InputType.DATE)
        )
        postState(FieldsState.Items(items.toList()))
    }

    private fun handleDateAction(action: TextInputField.FieldClickAction) {
        when ((action.idHolder as AddAccruedIntFieldHolder).field) {
            AddAccruedIntField.DATE -> viewModelScope.launch {
                // A result of zero or less is treated as no date chosen, leaving the previous date
                // and list unchanged.
                val dateBoundary = coordinator.addAccruedInt() as Long
                if (dateBoundary > 0) {
                    dateMillis = dateBoundary
                    buildItems()
                }
            }
            else -> Unit
        }
    }

    /**
     * Only stores the text without rebuilding the list; the stored value reappears in the field on
     * the next buildItems call.
     */
    private fun handleTextAction(action: TextInputField.TextChangedAction) {
        when ((action.idHolder as AddAccruedIntFieldHolder).field) {
            AddAccruedIntField.ACCRUED_INT -> accruedIntInput = action.newText
            AddAccruedIntField.AMOUNT -> amountInput = action.newText
            else -> Unit
        }
    }

    /**
     * Saves on the io scheduler; success dismisses the form through the coordinator, while failure
     * posts an Error and keeps the form open with its inputs.
     */
    private fun saveTransaction(transaction: Transaction) {
        (saveTransactionUseCase.get() as RefreshTransactionUseCase)
            .observeTransaction(transaction).subscribeOn(Schedulers.io())
            .subscribe({
                disposeCoordinator()
            }) { throwable ->
                postState(FieldsState.Error(throwable))
            }
            .addToDisposable(disposeOnCleared)
    }

    /**
     * Routes field click and text change actions to their handlers.
     */
    fun dispatch(action: ClickEvent) {
        when (action) {
            is TextInputField.FieldClickAction -> handleDateAction(action)
            is TextInputField.TextChangedAction -> handleTextAction(action)
            else -> Unit
        }
    }

    /**
     * Must be called before submit or any date action, since both rebuild the list and read
     * ticker.
     */
    fun init(ticker: Ticker2, portfolioId: String) {
        this.ticker = ticker
        this.portfolioId = portfolioId
        buildItems()
    }

    fun submit() {
        // A null input counts as 0f, and the amount must be strictly above zero, so entering "0"
        // adds AMOUNT to missingFields.
        val amount = amountInput?.parseFloatOrZero() ?: 0f
        if (amount > 0f) missingFields.remove(AddAccruedIntField.AMOUNT)
        else missingFields.add(AddAccruedIntField.AMOUNT)

        val accruedInt = accruedIntInput?.parseFloatOrZero() ?: 0f
        if (accruedInt > 0f) missingFields.remove(AddAccruedIntField.ACCRUED_INT)
        else missingFields.add(AddAccruedIntField.ACCRUED_INT)

        if (dateMillis > 0) missingFields.remove(AddAccruedIntField.DATE)
        else missingFields.add(AddAccruedIntField.DATE)

        // Rebuilding before the check makes errors appear or clear even when the save is skipped.
        buildItems()
        if (missingFields.isEmpty()) {
            // dateMillis fills two argument slots, the numeric and fee slots this form doesn't
            // collect get zeros, and the last argument is the current time.
            val transaction = Transaction(
                defaultPortfolioId,
                ticker.id,
                portfolioId,
                ticker.marketRegion,
                ticker.symbol,
                amount,
                accruedInt,
                dateMillis,
                0f,
                dateMillis,
                ticker.currency.definedOrNull(),
                0f,
                BrokerFee(0f, 0f, 0f),
                BrokerFee(0f, 0f, 0f),
                TransactionType.ACCRUED_INT,
                System.currentTimeMillis()
            )
            saveTransaction(transaction)
        }
    }
}
