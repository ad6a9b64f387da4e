/*
 * Asks for one price for a single ticker and year and returns it to the parent fragment.
 * Factory.show sets ticker and year before the sheet is shown. onViewCreated then fills the label
 * and the currency suffix. Text changes go to the validator, focus changes go to
 * validator.setActive, and each validator message is shown as the input error. On confirm, a valid
 * entry is parsed, sent through Callback and the sheet closes.
 */
package app.fragments.injection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.model3.Ticker2 as Ticker
import com.velleto.investgeros.portfolios.R
import com.velleto.investgeros.portfolios.databinding.BottomSheetPriceBinding
import app.datepicker.nonNullDelegate
import app.ui.addTextChangedCallback
import app.ui.addToDisposable
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.parseFloatOrZero
import app.ui.ticker2.NonZeroValidator
import focus.FocusListenerGroup

class TickerCustomPriceBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId = R.layout.bottom_sheet_price

    private val isDraggable = true

    private var ticker: Ticker by nonNullDelegate()
    private var year: Int by nonNullDelegate()

    private val focusListeners = FocusListenerGroup()

    /**
     * This is evaluated on every access, so the sheet must be shown from a fragment's child
     * FragmentManager. That fragment must implement Callback, or the cast throws.
     */
    private val callback get() = parentFragment as Callback

    private val validator by lazy { NonZeroValidator(requireContext()) }

    private val binding by viewBinding { BottomSheetPriceBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.label.text = getString(R.string.ticker_price_for_year, ticker.symbol, year)
        // The leading space keeps the currency symbol apart from the typed amount.
        binding.editText.suffix = " ${ticker.currency.symbol}"
        binding.editText.addTextChangedCallback { validator.setText(it) }
        binding.editText.addTextChangeListener { validator.setActive(it) }
        // Each value the validator emits replaces the input error shown. The subscription ends
        // with disposables.
        validator.subject
            .subscribe { binding.inputLayout.error = it }
            .addToDisposable(disposables)
        binding.fab.setOnClickListener(::onConfirmClick)
    }

    // Registers a focus-change listener for the view in the shared listener group.
    fun View.addTextChangeListener(l: (Boolean) -> Unit) {
        focusListeners.addFocusListener(this, l)
    }

    private fun onConfirmClick(view: View) {
        // An invalid entry does nothing here, so the sheet stays open with the validator's error.
        if (validator.isValid()) {
            // The Elvis fallback gives 0f when the text is null.
            val price = binding.editText.text?.toString()?.parseFloatOrZero() ?: 0f
            callback.onPriceConfirmed(ticker, price, year)
            // Dismissal comes after the callback, so the parent has the price before the sheet
            // goes away.
            dismiss()
        }
    }

    interface Callback {
        fun onPriceConfirmed(ticker: Ticker, price: Float, year: Int)
    }

    companion object Factory {
        fun show(fragmentManager: FragmentManager, ticker: Ticker, year: Int) {
            val sheet = TickerCustomPriceBottomSheet().apply {
                this.ticker = ticker
                this.year = year
            }
            // The tag names this sheet inside fragmentManager.
            sheet.show(fragmentManager, "PriceBottomSheet")
        }
    }
}
