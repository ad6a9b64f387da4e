/*
 * Shared form behind the portfolio screens, with name, currency, initial balance, income tax and
 * order value fields plus a child broker-fee fragment. Each text field forwards text and focus
 * changes to its validator, and validator streams write back error text or field text.
 * Subscriptions go to the fragment's holder, while focus listeners go to a FocusListenerGroup that
 * is cleared in onDestroyView. The currency is picked from a bottom sheet, kept in
 * selectedCurrency, saved in the instance state and restored when the view is recreated.
 * Subclasses call buildPortfolioDraft to collect the values, which yields null unless every check
 * passes.
 */
package fragmenthost

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import app.analytics.VersionProvider
import app.currency.CurrencyBottomSheet
import app.currency.CurrencyBottomSheet.CurrencyListener
import app.market.Currency2
import app.portfolio2.AmountInputValidator
import app.portfolio2.CurrencyInputValidator
import app.portfolio2.TitleInputValidator
import app.transaction2.BrokerFee
import app.ui.addTextChangedCallback
import app.ui.addToHolder
import app.ui.hideKeyboard
import app.ui.hideKeyboardOnDone
import app.ui.moveCursorToEnd
import app.ui.parseFloatOrZero
import app.ui.setOnImeActionListener
import app.ui.ticker2.EmptyInputValidator
import app.ui2.ToolbarFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.R
import com.velleto.investgeros.databinding.FragmentEditablePortrolioBinding
import com.velleto.investgeros.screens.brokerfee.ui.BrokerFeeFragment
import focus.FocusListenerGroup

abstract class EditablePortfolioFragment : ToolbarFragment(), VersionProvider, CurrencyListener {

    protected val binding: FragmentEditablePortrolioBinding by viewBinding(
        FragmentEditablePortrolioBinding::bind)
    /**
     * Holds every listener registered through bindFocusListener, so clearDisposables can detach
     * them together when the view is destroyed.
     */
    private val disposables3: FocusListenerGroup = FocusListenerGroup()

    /**
     * Assigned from outside and must be set before onViewCreated, because initTitle and
     * initCurrency subscribe to these validators there.
     */
    lateinit var portfolioNameViewModel: TitleInputValidator

    lateinit var currencyViewModel: CurrencyInputValidator

    private val incomeTaxViewModel = EmptyInputValidator()

    /**
     * Looked up in the child fragment manager on each access; the non-null cast throws if no
     * fragment is attached under that id.
     */
    protected val brokerFeeFragment: BrokerFeeFragment
        get() = childFragmentManager.findFragmentById(R.id.fragmentPortfolioEditableBrokerFee) as BrokerFeeFragment

    private val orderViewModel = AmountInputValidator()

    /**
     * Null until a currency is picked or restored; it is written by onCurrencySelected and
     * initCurrency and saved in onSaveInstanceState.
     */
    protected var selectedCurrency: Currency2? = null

    override val layoutId: Int
        get() = R.layout.fragment_editable_portrolio

    /**
     * Callers destructure this by position, so reordering the fields changes what each component
     * means to them.
     */
    protected data class PortfolioDraft(
        val name: String,
        val currency: Currency2,
        val incomeTax: Float,
        val brokerFee: BrokerFee,
        val orderValue: Int,
        val initialBalance: Float
    )


    // Returns null when any of the inputs is invalid.
    protected fun buildPortfolioDraft(): PortfolioDraft? {
        view?.hideKeyboard()
        /**
         * The results are collected into an array rather than joined with &&, so all five
         * validators are asked even after one of them fails.
         */
        val isInputsValid = arrayOf(
            portfolioNameViewModel.isValid(),
            currencyViewModel.isValid(),
            brokerFeeFragment.isValid(),
            incomeTaxViewModel.isValid(),
            orderViewModel.isValid()
        ).contains(false).not()

        if (!isInputsValid) {
            return null
        }

        return PortfolioDraft(
            name = binding.fragmentPortfolioEditableTitleValue.text.toString(),
            currency = this.selectedCurrency!!,
            incomeTax = binding.fragmentPortfolioEditableIncomeTaxValue.text.toString().parseFloatOrZero(),
            brokerFee = this.brokerFeeFragment.getBrokerFee(),
            orderValue = binding.fragmentPortfolioEditableOrderValue.text.toString().toIntOrNull() ?: 0,
            initialBalance = binding.fragmentPortfolioEditableInitialBalanceValue.text.toString().parseFloatOrZero())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initInitialBalance runs before initCurrency, so the hint for Currency2.UNDEFINED is set
        // first and then replaced when a currency is restored from the saved state.
        initTitle()
        initInitialBalance()
        initCurrency(savedInstanceState)
        initIncomeTax()
        initOrder()
        // A subclass that sets its own navigation listener after calling super replaces this one.
        toolbar.setNavigationOnClickListener {
            backNavigation.goBack()
        }
    }

    /**
     * An override should still call super, or the focus listeners stay attached after the view is
     * gone.
     */
    open fun clearDisposables() {
        disposables3.clearFocusListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearDisposables()
    }

    override fun onBackPressed(): Boolean {
        view?.hideKeyboard()
        return super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The value is read back under the same key in initCurrency; Currency2 must be
        // Serializable for this call.
        outState.putSerializable(HOSTED_KEY_CURRENCY, this.selectedCurrency)
    }

    /**
     * The code argument is unused. Focus moves on to the initial balance field when it is shown,
     * or else to the broker-fee percent field, and the fee unit and balance hint follow the new
     * currency.
     */
    override fun onCurrencySelected(code: String?, currency: Currency2) {
        binding.fragmentPortfolioEditableCurrencyValue.setText(currency.alias)
        if (binding.fragmentPortfolioEditableInitialBalance.isVisible) {
            binding.fragmentPortfolioEditableInitialBalanceValue.requestFocus()
        } else {
            brokerFeeFragment.focusPercentValue()
        }
        brokerFeeFragment.setFeeUnit(currency)
        updateInitialBalanceHint(currency)
        this.selectedCurrency = currency
    }

    private fun showCurrencyPicker() {
        CurrencyBottomSheet.show(
            fragmentManager = childFragmentManager,
            tag = null,
            currencies = null)
    }

    /**
     * Open, so subclasses can change how focus listeners are registered.
     */
    open fun View.bindFocusListener(l: (hasFocus: Boolean) -> Unit) {
        disposables3.addFocusListener(this, l)
    }

    private fun initCurrency(savedInstanceState: Bundle?) {
        binding.fragmentPortfolioEditableCurrencyValue.addTextChangedCallback { currencyViewModel.onTextChanged(it) }
        binding.fragmentPortfolioEditableCurrencyValue.bindFocusListener {
            currencyViewModel.onFocusChanged(it)
            // Gaining focus opens the picker instead of the keyboard, so the value comes from the
            // sheet rather than from typing.
            if (it) {
                binding.fragmentPortfolioEditableCurrencyValue.hideKeyboard()
                showCurrencyPicker()
            }
        }
        // This is null on first creation, when savedInstanceState is null; otherwise the field
        // text, fee unit and hint are filled in from the restored value.
        this.selectedCurrency = savedInstanceState?.getSerializable(HOSTED_KEY_CURRENCY) as Currency2?
        if (this.selectedCurrency != null) {
            binding.fragmentPortfolioEditableCurrencyValue.setText(this.selectedCurrency!!.alias)
            brokerFeeFragment.setFeeUnit(this.selectedCurrency!!)
            updateInitialBalanceHint(this.selectedCurrency!!)
        }
        // The click listener also opens the picker, which covers a tap on the field when it
        // already has focus and so no focus change fires.
        binding.fragmentPortfolioEditableCurrencyValue.setOnClickListener { showCurrencyPicker() }
        val disposable = currencyViewModel.subject
            .subscribe {
                binding.fragmentPortfolioEditableCurrency.error = it
            }
        disposable.addToHolder(this)
    }

    private fun initIncomeTax() = with(binding) {
        fragmentPortfolioEditableIncomeTaxValue.addTextChangedCallback {
            incomeTaxViewModel.onTextChanged(it)
        }
        fragmentPortfolioEditableIncomeTaxValue.bindFocusListener { hasFocus ->
            incomeTaxViewModel.onFocusChanged(hasFocus)
            fragmentPortfolioEditableIncomeTaxValue.moveCursorToEnd()
        }
        fragmentPortfolioEditableIncomeTaxValue.suffix = " %"
        // Values from this validator's errorSubject are written into the field's text, not into an
        // error slot.
        val disposable = incomeTaxViewModel.errorSubject.subscribe { fragmentPortfolioEditableIncomeTaxValue.setText(it) }
        disposable.addToHolder(this@EditablePortfolioFragment)
    }

    private fun initInitialBalance() {
        updateInitialBalanceHint(Currency2.UNDEFINED)
        binding.fragmentPortfolioEditableInitialBalanceValue.bindFocusListener {
            binding.fragmentPortfolioEditableInitialBalanceValue.moveCursorToEnd()
        }
        // Next on the keyboard jumps to the broker-fee percent field inside the child fragment.
        binding.fragmentPortfolioEditableInitialBalanceValue.setOnImeActionListener(EditorInfo.IME_ACTION_NEXT) {
            brokerFeeFragment.focusPercentValue()
        }
    }

    private fun initOrder() = with(binding) {
        fragmentPortfolioEditableOrderValue.addTextChangedCallback {
            orderViewModel.onTextChanged(it)
        }
        fragmentPortfolioEditableOrderValue.bindFocusListener { hasFocus ->
            orderViewModel.onFocusChanged(hasFocus)
            fragmentPortfolioEditableOrderValue.moveCursorToEnd()
        }
        fragmentPortfolioEditableOrderValue.hideKeyboardOnDone()
        // Each value from amountStream replaces the order field's text.
        val disposable = orderViewModel.amountStream.subscribe { fragmentPortfolioEditableOrderValue.setText(it) }
        disposable.addToHolder(this@EditablePortfolioFragment)
    }

    private fun initTitle() = with(binding) {
        fragmentPortfolioEditableTitleValue.addTextChangedCallback { portfolioNameViewModel.onTextChanged(it) }
        fragmentPortfolioEditableTitleValue.bindFocusListener {
            portfolioNameViewModel.onFocusChanged(it)
            fragmentPortfolioEditableTitleValue.moveCursorToEnd()
        }
        fragmentPortfolioEditableTitleValue.setOnImeActionListener(EditorInfo.IME_ACTION_NEXT) {
            // Next does not move focus to the currency field. Instead it clears the title's focus,
            // tells the currency validator it has focus and opens the picker directly, which
            // matches what gaining focus on the currency field does.
            fragmentPortfolioEditableTitleValue.clearFocus()
            currencyViewModel.onFocusChanged(true)
            binding.fragmentPortfolioEditableCurrencyValue.hideKeyboard()
            showCurrencyPicker()
        }
        val disposable = portfolioNameViewModel
            .subject
            .subscribe {
                binding.fragmentPortfolioEditableTitle.error = it
            }
        disposable.addToHolder(this@EditablePortfolioFragment)
    }

    /**
     * The hint is a format string filled with the currency symbol, so before any currency is
     * picked it shows the UNDEFINED currency's symbol.
     */
    private fun updateInitialBalanceHint(currency: Currency2) {
        binding.fragmentPortfolioEditableInitialBalance.hint =
            resources.getString(R.string.portfolio_add_initial_balance, currency.symbol)
    }


    companion object {
        private const val HOSTED_KEY_CURRENCY = "state_currency"
    }

}
