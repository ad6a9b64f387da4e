/*
 * Screen for recording a currency exchange inside a portfolio. The user picks source and target
 * currencies from a bottom sheet, types both amounts and picks a date. Each edit is pushed
 * straight into AddExchangeViewModel. The view model sends back Exchange events, which renderState
 * draws into the currency and date fields. The toolbar's done action reads the view model's
 * current exchange, checks it and only then asks it to add the exchange.
 */
package app.exchange

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.currency.CurrencyBottomSheet
import app.datepicker.nonNullDelegate
import app.datepicker.DateFormatter
import app.datepicker.showDatePicker
import app.errors.showError
import app.ui.addTextChangedCallback
import app.ui.hideKeyboard
import app.ui.parseFloatOrZero
import app.ui.setOnImeActionListener
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import app.market.Currency2 as Currency
import com.velleto.investgeros.transactions.R
import com.velleto.investgeros.transactions.databinding.FragmentCurrencyExchangeBinding
import javax.inject.Inject
import ui.fields.BaseScreenFragment

class CurrencyExchangeFragment : BaseScreenFragment(R.layout.fragment_currency_exchange) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set only through newInstance. onViewCreated reads these three values to initialize the view
     * model, so creating the fragment any other way leaves them unset.
     */
    private var portfolioId: String by nonNullDelegate()
    private var initialFromCurrency: Currency by nonNullDelegate()
    private var initialToCurrency: Currency by nonNullDelegate()
    private val binding: FragmentCurrencyExchangeBinding by viewBinding(FragmentCurrencyExchangeBinding::bind)
    /**
     * Created lazily because viewModelFactory is injected after construction and must exist before
     * the first access.
     */
    override val viewModel: AddExchangeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddExchangeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the done item is shown. Both items lead to validateAndSubmit anyway.
        binding.toolbar.menu.findItem(R.id.action_save).isVisible = false
        binding.toolbar.menu.findItem(R.id.action_done).isVisible = true
        binding.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        binding.toolbar.setNavigationOnClickListener { navigator().goBack() }

        // Set up currency fields
        binding.inputOne.setOnClickListener {
            // Suspends until the fragment is resumed, so the bottom sheet is shown through a
            // usable child fragment manager. A dismissed sheet returns null and changes nothing.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                val currency = CurrencyBottomSheet.pickCurrencies(childFragmentManager) ?: return@launchWhenResumed
                viewModel.setFromCurrency(currency)
            }
        }

        binding.inputTextAmountFrom.addTextChangedCallback {
            // Whatever parseFloatOrZero returns is stored as typed. A result of 0f is rejected
            // later by validateAndSubmit.
            val amount = it.parseFloatOrZero()
            viewModel.setFromAmount(amount)
        }
        // On "next", leave the amount field and move on to the target currency
        binding.inputTextAmountFrom.setOnImeActionListener(EditorInfo.IME_ACTION_NEXT) {
            binding.inputTextAmountFrom.clearFocus()
            binding.inputTextAmountFrom.hideKeyboard()
            binding.inputTwo.performClick()
        }

        binding.inputTwo.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                val currency = CurrencyBottomSheet.pickCurrencies(childFragmentManager) ?: return@launchWhenResumed
                viewModel.setToCurrency(currency)
            }
        }

        binding.inputTextAmountTo.addTextChangedCallback {
            val amount = it.parseFloatOrZero()
            viewModel.setToAmount(amount)
        }
        // On "next", leave the amount field and move on to the date
        binding.inputTextAmountTo.setOnImeActionListener(EditorInfo.IME_ACTION_NEXT) {
            binding.inputTextAmountTo.clearFocus()
            binding.inputTextAmountTo.hideKeyboard()
            binding.inputThree.performClick()
        }

        binding.inputThree.setOnClickListener {
            // The picker callback can arrive after the fragment has been removed, so the date is
            // stored only while the fragment is still added.
            showDatePicker(requireContext()) { date ->
                if (isAdded) viewModel.setDate(date.millis)
            }
        }

        // Runs on every view creation, after all listeners are attached, so the first state the
        // view model emits lands on a fully wired screen.
        viewModel.initialize(portfolioId, initialFromCurrency, initialToCurrency)
    }

    override fun onError(error: Throwable) {
        view?.showError(error)
    }

    /**
     * Custom events of any other type are ignored.
     */
    override fun onCustomEvent(custom: Any) {
        whenAttached {
            if (custom is AddExchangeViewModel.Exchange) {
                renderState(custom)
            }
        }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                validateAndSubmit()
            }
            R.id.action_done -> {
                validateAndSubmit()
            }
        }

        return true
    }

    /**
     * Checks every rule before deciding, so all field errors show at once, and each passing field
     * clears its stale error. For example, 100 USD to 0 EUR flags only the second amount.
     */
    private fun validateAndSubmit() {
        val state = viewModel.getExchange()
        var error = false

        if (state.fromAmount == 0f) {
            binding.inputLayoutOne.error = getString(R.string.msg_invalid_amount)
            error = true
        } else {
            binding.inputLayoutOne.error = null
        }

        if (state.toAmount == 0f) {
            binding.inputLayoutTwo.error = getString(R.string.msg_invalid_amount)
            error = true
        } else {
            binding.inputLayoutTwo.error = null
        }

        // Equal source and target currencies are rejected, and the message goes on the fourth
        // layout.
        if (state.fromCurrency == state.toCurrency) {
            binding.inputLayoutFour.error = getString(R.string.msg_invalid_currency)
            error = true
        } else {
            binding.inputLayoutFour.error = null
        }

        if (!error) {
            viewModel.addExchange()
        }
    }

    /**
     * Only the currency names and the date are redrawn. The amount fields keep what the user
     * typed.
     */
    private fun renderState(exchange: AddExchangeViewModel.Exchange) {
        binding.inputOne.setText(exchange.fromCurrency.name)
        binding.inputTwo.setText(exchange.toCurrency.name)
        binding.inputThree.setText(DateFormatter.formatLongDate(exchange.date))
    }

    companion object Factory {
        fun newInstance(
            portfolioId: String,
            fromCurrency: Currency,
            toCurrency: Currency
        ) = CurrencyExchangeFragment().also {
            it.portfolioId = portfolioId
            it.initialFromCurrency = fromCurrency
            it.initialToCurrency = toCurrency
        }
    }
}
