/*
 * Presents a bottom-sheet form for editing the amount and date of a cash transaction, and passes a
 * changed transaction to the parent fragment. newInstance assigns the transaction and currency,
 * then shows the sheet. onViewCreated wires the fields and subscribes to the view model's amount
 * and date streams, which write the field text. Only then does it initialize the view model with
 * the starting transaction. Typing in the amount field feeds both the validator and the view
 * model. Saving checks the validator, then compares the view model's transaction with the
 * original.
 */
package app.transactions.cashflow

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.binding3.LinearFormBinding
import app.cashtransactions.CashFlow
import app.cashtransactions.TransactionViewModel
import app.datepicker.DateFormatter
import app.datepicker.showDatePicker
import app.datepicker.nonNullDelegate as nonNullValue
import app.market.Currency2
import app.analytics.VersionProvider
import app.transaction2.Transaction
import app.transactions.R
import app.transactions.TransactionClassifier
import app.ui.addTextChangedCallback
import app.ui.addToDisposable
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.moveCursorToEnd
import app.ui.setOnImeActionListener
import app.ui.ticker2.PositiveAmountValidator
import by.kirich1409.viewbindingdelegate.viewBinding
import focus.FocusListenerGroup
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class EditCashTransactionBottomSheet : BaseBottomSheetDialogFragment(), VersionProvider {

    private val tag = "EditCashTransaction"
    private val cancellable = true
    private val viewListeners = FocusListenerGroup()
    private var amountWatcher: TextWatcher? = null

    private val binding by viewBinding(LinearFormBinding::bind)

    /**
     * Both must be assigned before the view is created, as newInstance does, because
     * setupAmountInput and onViewCreated read them.
     */
    private var currency by nonNullValue<Currency2>()
    private var initialTransaction by nonNullValue<Transaction>()

    private val amountPresenter: PositiveAmountValidator by lazy {
        PositiveAmountValidator(requireContext())
    }

    private val viewModel: TransactionViewModel by viewModels()

    override fun getVersion(): String {
        return tag
    }

    override val layoutId: Int
        get() = R.layout.linear_form

    /**
     * The cast succeeds only if the parent fragment implements Callback. It is read only when a
     * changed transaction is saved.
     */
    private val callback: Callback
        get() = parentFragment as Callback

    interface Callback {

        fun onTransactionEdited(transaction: Transaction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAmountInput()
        setupDateField()
        setupSaveButton()

        viewModel.amountSubject
            .subscribe { value ->
                // Detach the watcher so the programmatic update is not reported back to the view model.
                amountWatcher?.also {
                    binding.firstInputLayout.editText?.removeTextChangedListener(it)
                }
                binding.firstInputLayout.editText?.setText(amountFormat.format(value))
                amountWatcher?.also {
                    binding.firstInputLayout.editText?.addTextChangedListener(it)
                }
            }
            .addToDisposable(disposables)

        viewModel.dateSubject
            .subscribe { value ->
                binding.secondInputLayout.editText?.setText(DateFormatter.formatLongDate(value))
            }
            .addToDisposable(disposables)

        // Called after both subscriptions exist, so values the view model emits while initializing
        // reach the fields.
        viewModel.initialize(initialTransaction)
    }

    /**
     * Pattern "0" with at most two fraction digits: 12.0 shows as "12" and 3.14159 as "3.14". The
     * decimal separator comes from the default locale's symbols.
     */
    private val amountFormat = DecimalFormat("0", DecimalFormatSymbols.getInstance()).apply {
        maximumFractionDigits = 2
    }

    fun View.observeText(l: (Boolean) -> Unit) {
        viewListeners.addFocusListener(this, l)
    }

    fun clearListeners() {
        viewListeners.clearFocusListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearListeners()
    }

    private fun setupAmountInput() {
        // The when covers the three CashFlow values, so each classification gets its own hint with
        // the currency symbol filled in.
        val hintId = when (TransactionClassifier.classify(initialTransaction)) {
            CashFlow.IN -> R.string.enter_deposth_amount
            CashFlow.OUT -> R.string.enter_buy_amount
            CashFlow.COSTS -> R.string.enter_cost_amount
        }
        binding.firstInputLayout.hint = getString(hintId, currency.symbol)
        val editText = binding.firstInputLayout.editText ?: return
        // The validator's listener is added before the view model's. The view model's watcher is
        // kept in amountWatcher so the amount subscription can detach and reattach it.
        editText.addTextChangedCallback(amountPresenter::onTextChanged)
        editText.observeText { hasFocus ->
            amountPresenter.onFocusChanged(hasFocus)
            editText.moveCursorToEnd()
        }
        amountWatcher = editText.addTextChangedCallback(viewModel::setAmount)
    }

    private fun setupSaveButton() {
        binding.actionButton.setOnClickListener(::handleSaveClick)
    }

    private fun handleSaveClick(view: View) {
        // An invalid amount keeps the sheet open. A valid one always dismisses it. The callback
        // fires only when the view model has a transaction that differs from the original.
        if (amountPresenter.isValid()) {
            viewModel.transaction?.also { newTransaction ->
                if (newTransaction != initialTransaction) {
                    callback.onTransactionEdited(newTransaction)
                }
            }
            dismiss()
        }
    }

    private fun setupDateField() {
        val editText = binding.secondInputLayout.editText ?: return
        // Pressing Done on the date field runs the same save path as the button.
        editText.setOnImeActionListener(EditorInfo.IME_ACTION_DONE) {
            binding.actionButton.performClick()
        }
        editText.setOnClickListener { v -> handleDateFieldClick(editText, v) }
    }

    private fun handleDateFieldClick(editText: EditText, v: View) {
        // The picker opens at the view model's current date. The chosen millis go back to the view
        // model, whose date stream then rewrites the field text.
        showDatePicker(editText.context, viewModel.date) { dateTime ->
            viewModel.setDate(dateTime.millis)
        }
    }

    companion object Launcher {

        fun newInstance(
            fragmentManager: FragmentManager,
            initialTransaction: Transaction,
            currency: Currency2
        ) {
            val bottomSheet = EditCashTransactionBottomSheet()
            bottomSheet.initialTransaction = initialTransaction
            bottomSheet.currency = currency
            bottomSheet.show(fragmentManager, "EditCashTransactionBottomSheet")
        }
    }
}
