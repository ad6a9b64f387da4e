/*
 * Shows a bottom sheet where the user enters an amount, a total, a date and a cash-flow direction,
 * then passes the result to the parent fragment. Each field's edits go to CashFlowViewModel
 * through text watchers. The view model's subjects push formatted values back into the fields, and
 * the watchers are detached while that text is set. AmountValidator receives the amount text and
 * the focus changes of both number fields; its subject sets the error shown on the amount field,
 * and its validity decides whether save does anything. The show() factory must set the currency,
 * total and cash flow before the view is created, because onViewCreated reads them.
 */
package app.transactions.cash.ui

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.analytics.VersionProvider
import app.datepicker.DateFormatter
import app.datepicker.nonNullDelegate
import app.datepicker.showDatePicker
import app.market.Currency2 as Currency
import app.transactions.R
import app.cashtransactions.AmountValidator
import app.cashtransactions.CashFlow
import app.cashtransactions.CashFlowViewModel
import app.transactions.databinding.BottomSheetCashFlowBinding
import app.ui.addTextChangedCallback
import app.ui.addToDisposable
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.moveCursorToEnd
import app.ui.setOnImeActionListener
import by.kirich1409.viewbindingdelegate.viewBinding
import focus.FocusListenerGroup
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class AddCashTransactionBottomSheet : BaseBottomSheetDialogFragment(), VersionProvider {

    private val focusListeners = FocusListenerGroup()

    private val binding: BottomSheetCashFlowBinding by viewBinding(BottomSheetCashFlowBinding::bind)
    override val layoutId = R.layout.bottom_sheet_cash_flow
    override fun getVersion() = "CashFlow"

    /**
     * These are assigned only in show(), before the dialog is shown; the setup methods and
     * viewModel.initialize read them.
     */
    private var currency by nonNullDelegate<Currency>()
    private var initialTotal by nonNullDelegate<Float>()
    private var initialCashFlow by nonNullDelegate<CashFlow>()

    /**
     * The cast is evaluated on every access, so the parent fragment must implement Callback or the
     * save click fails at the cast.
     */
    private val callback get() = parentFragment as Callback

    /**
     * This is lazy because requireContext() only works once the fragment is attached.
     */
    private val calculator by lazy { AmountValidator(requireContext()) }
    private val viewModel by viewModels<CashFlowViewModel>()

    /**
     * Pattern "0" with at most two fraction digits: 12.5f shows "12.5", 3f shows "3" and 1.239
     * shows "1.24". The separator follows the default locale's symbols.
     */
    private val decimalFormat = DecimalFormat("0", DecimalFormatSymbols.getInstance()).apply {
        maximumFractionDigits = 2
    }

    /**
     * These are kept so the subscriptions below can detach them during programmatic setText calls.
     */
    private var amountWatcher: TextWatcher? = null
    private var totalWatcher: TextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Field setup runs before the subscriptions, so amountWatcher and totalWatcher are
        // assigned before any value arrives.
        setupAmountField()
        setupTotalField()
        setupCancelButton()
        setupDateField()
        setupSaveButton()

        // The validator's emitted message becomes the amount field's error.
        calculator.subject.subscribe { binding.firstInputLayout.error = it }
            .addToDisposable(disposables)

        viewModel.cashFlowSubject.subscribe {
            binding.imageView.setImageResource(it.drawableId)
            binding.toolbar.setTitle(it.titleId)
        }.addToDisposable(disposables)

        // The watcher is detached while the text is set so the update is not reported back
        viewModel.amountSubject.subscribe {
            amountWatcher?.let { binding.firstInputLayout.editText?.removeTextChangedListener(it) }
            binding.firstInputLayout.editText?.setText(decimalFormat.format(it))
            amountWatcher?.let { binding.firstInputLayout.editText?.addTextChangedListener(it) }
        }.addToDisposable(disposables)

        viewModel.totalSubject.subscribe {
            totalWatcher?.let { binding.thirdInputLayout.editText?.removeTextChangedListener(it) }
            binding.thirdInputLayout.editText?.setText(decimalFormat.format(it))
            totalWatcher?.let { binding.thirdInputLayout.editText?.addTextChangedListener(it) }
        }.addToDisposable(disposables)

        viewModel.dateSubject.subscribe {
            binding.secondInputLayout.editText?.setText(DateFormatter.formatLongDate(it))
        }.addToDisposable(disposables)

        // This is called after every subscription is in place, so the values it publishes reach
        // the fields.
        viewModel.initialize(initialTotal, initialCashFlow)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the focus listeners registered through addListener for this view.
        clearFocusListeners()
    }

    fun View.addListener(l: (Boolean) -> Unit) {
        focusListeners.addFocusListener(this, l)
    }

    fun clearFocusListeners() {
        focusListeners.clearFocusListeners()
    }

    private fun setupAmountField() {
        binding.firstInputLayout.hint = resources.getString(R.string.add_expense_amount, currency.symbol)
        binding.firstInputLayout.editText?.let { amountEditText ->
            amountEditText.addTextChangedCallback(calculator::onTextChanged)
            amountEditText.addListener { hasFocus ->
                calculator.onFocusChanged(hasFocus)
                amountEditText.moveCursorToEnd()
            }
            // The returned watcher is stored so the amountSubject subscription can remove it and
            // add it back.
            amountWatcher = amountEditText.addTextChangedCallback(viewModel::setAmount)
        }
    }

    private fun setupSaveButton() {
        binding.actionButton.setOnClickListener {
            // If the input is invalid, the click is ignored and the sheet stays open.
            if (calculator.isValid) {
                // The values are read from the view model at click time.
                callback.onConfirm(currency, viewModel.amount, viewModel.date, viewModel.cashFlow)
                dismiss()
            }
        }
    }

    private fun setupCancelButton() {
        // Each click flips the direction; cashFlowSubject then updates the icon and the toolbar
        // title.
        binding.separator.setOnClickListener {
            viewModel.toggleCashFlow()
        }
    }

    private fun setupDateField() {
        binding.secondInputLayout.editText?.let { dateEditText ->
            dateEditText.setOnImeActionListener(EditorInfo.IME_ACTION_DONE) {
                // The Done action reuses the save button, including its validity check.
                binding.actionButton.performClick()
            }
            dateEditText.setOnClickListener {
                // The picker opens on the current date; the chosen millis go to the view model,
                // and dateSubject redisplays them.
                showDatePicker(it.context, viewModel.date, { date -> viewModel.setDate(date.millis) })
            }
        }
    }

    private fun setupTotalField() {
        binding.thirdInputLayout.hint = resources.getString(R.string.add_expense_total, currency.symbol)
        binding.thirdInputLayout.editText?.let { totalEditText ->
            totalEditText.addListener { hasFocus ->
                calculator.onFocusChanged(hasFocus)
                totalEditText.moveCursorToEnd()
            }
            totalWatcher = totalEditText.addTextChangedCallback(viewModel::setTotal)
        }
    }

    interface Callback {
        fun onConfirm(currency: Currency, initialTotal: Float, date: Long, cashFlow: CashFlow)
    }

    companion object {
        /**
         * The bottom sheet is added under the fixed tag "CashFlowBottomSheet".
         */
        fun show(fragmentManager: FragmentManager, initialTotal: Float, currency: Currency, cashFlow: CashFlow) {
            AddCashTransactionBottomSheet().apply {
                this.initialTotal = initialTotal
                this.currency = currency
                this.initialCashFlow = cashFlow
            }.show(fragmentManager, "CashFlowBottomSheet")
        }
    }
}
