/*
 * Edits the price, amount, accrued interest, date and currency of a transaction model, and writes
 * each edit straight into the model that onAccountSelected hands in. Price and amount text feeds
 * two validators whose subjects push error messages into the input layouts, and isEditing combines
 * their results. onReportReady relabels the hints by transaction type and shows the currency field
 * only for dividends and the accrued-interest field only for bond buys and sells. Right-side hints
 * show the ticker's last price, accrued interest and held amount, and tapping a hint copies it
 * into its field. onAccountSelected and onTickerSelected use the binding, so they need
 * onViewCreated to have run first.
 */
package com.velleto.investgeros.screens.transaction.ui.block

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import ui.base.ReportListener
import ui.base.StatefulFragment
import ui.base.TransactionListener
import com.velleto.investgeros.R
import com.velleto.investgeros.core.exceptions.NotSupportedTransactionTypeException
import com.velleto.investgeros.markets.data.type.Market
import app.binding2.PurchaseBlockBinding
import app.datepicker.DateFormatter
import app.datepicker.showDatePicker as showDatePickerDialog
import app.ui.addToDisposable
import app.ui.formatFloatText
import app.ui.formatFloatText as formatPrice
import app.ui.hide
import app.ui.hideKeyboard
import app.ui.moveCursorToEnd
import app.ui.parseFloatOrZero
import app.ui.setOnImeActionListener
import app.ui.show
import app.ui.setVisible as showIf
import app.ui.addTextChangedCallback as textChanges
import input.setDecimalInputType
import app.model3.Ticker2
import javax.inject.Inject
import app.transaction.TransactionModel
import app.transaction.TransactionParams
import app.market.Currency2
import ow.a_2
import rw.g_2
import app.currency.CurrencyBottomSheet
import transaction.TransactionType
import app.transactions2.TickerAmountQuery
import app.ui.ticker2.NonZeroValidator
import app.ui.ticker2.PositiveAmountValidator

internal class PurchaseBlockFragment : StatefulFragment(), ReportListener,
    CurrencyBottomSheet.CurrencyListener {

    /**
     * Assigned in onViewCreated; any callback that reaches the views before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PurchaseBlockBinding

    /**
     * Stays null until onAccountSelected, so earlier edits only reach the validators and the ?.
     * calls drop them from the model.
     */
    private var presenter: TransactionModel? = null

    /**
     * Read only by onReportReady to decide whether the accrued-interest field is shown; while it
     * is null that field stays hidden.
     */
    private var ticker: Ticker2? = null

    /**
     * Supplies the currently held amount that loadOpenedAmount shows as the amount hint.
     */
    @Inject
    lateinit var openedAmountUseCase: TickerAmountQuery

    override val layoutId: Int
        get() = R.layout.fragment_purchase_block

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val amountCalculator: PositiveAmountValidator by lazy {
        PositiveAmountValidator(requireContext())
    }

    private val priceCalculator: NonZeroValidator by lazy {
        NonZeroValidator(requireContext())
    }

    /**
     * Marks the price hint for buy, sell and dividend; the date hints never get it.
     */
    private val hintPrefix = "*"

    /**
     * The setup calls only register listeners and subscriptions, so each must run after the
     * binding is assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = PurchaseBlockBinding.bind(view)
        setupPriceInput()
        setupAccruedInterestInput()
        setupAmountInput()
        setupCurrencyButton()
        setupDateButton()
    }

    /**
     * True only when both the amount and price validators pass; accrued interest, date and
     * currency are not checked.
     */
    override fun isEditing(): Boolean {
        return !listOf(amountCalculator.isValid(), priceCalculator.isValid()).contains(false)
    }

    override fun onAccountSelected(params: TransactionParams) {
        presenter = params.transactionModel
        ticker = params.ticker

        presenter?.apply {
            binding.fragmentPurchaseBlockAmountValue.setText(amount?.formatFloatText())
            binding.fragmentPurchaseBlockPriceValue.setText(openPrice?.formatPrice(params.ticker.priceHint))
            // The !! throws if the model has no open date.
            binding.dateValue.setText(DateFormatter.formatLongDate(openDate!!))
            binding.currencyValue.setText(currency?.name)
            // Report the model's transaction type
            onReportReady(transactionType)
        }

        binding.fragmentPurchaseBlockPriceValue.setRightSideHint(params.ticker.lastPrice.formatPrice(params.ticker.priceHint))
        binding.fragmentPurchaseBlockAmountValue.setDecimalInputType(params.ticker.market)
        // The held amount is fetched only when the model has both a portfolio id and a ticker id.
        if (presenter?.portfolioId != null && presenter?.tickerId != null) {
            loadOpenedAmount(presenter!!.portfolioId!!, presenter?.tickerId!!)
        }
    }

    override fun onTickerSelected(ticker: Ticker2) {
        binding.fragmentPurchaseBlockPriceValue.setRightSideHint(ticker.lastPrice.formatPrice(ticker.priceHint))
        binding.fragmentPurchaseBlockAccruedInterestValue.setRightSideHint(
            ticker.bond?.accruedInterest?.formatPrice(
                ticker.priceHint
            )
        )
    }

    /**
     * Relabels the price and date fields for the type. EXCHANGE and null leave the labels and
     * currency field as they are, but still reach the accrued-interest check below. For a bond
     * ticker, SELL shows that field and DIVIDEND hides it.
     */
    override fun onReportReady(type: TransactionType?) {

        when (type) {
            TransactionType.BUY -> {
                binding.price.hint = hintPrefix + getString(R.string.portfolio_holding_purchase_price)
                binding.date.hint = getString(R.string.portfolio_holding_purchase_date)
                binding.textInputCurrency.hide()
            }
            TransactionType.SELL -> {
                binding.price.hint = hintPrefix + getString(R.string.portfolio_holding_sell_price)
                binding.date.hint = getString(R.string.portfolio_holding_sell_date)
                binding.textInputCurrency.hide()
            }
            TransactionType.DIVIDEND -> {
                binding.price.hint = hintPrefix + getString(R.string.portfolio_holding_dividend_price)
                binding.date.hint = getString(R.string.portfolio_holding_dividend_date)
                binding.textInputCurrency.show()
            }

            TransactionType.EXCHANGE -> Unit
            TransactionType.ACCRUED_INT -> {
                // ACCRUED_INT fails hard here instead of being ignored.
                throw NotImplementedError("ACCRUED_INT use case is not expected")
            }
            null -> Unit
            else -> throw NotSupportedTransactionTypeException(type)
        }
        binding.fragmentPurchaseBlockAccruedInterest.showIf(
            ticker?.market == Market.BOND &&
                    (type == TransactionType.BUY || type == TransactionType.SELL)
        )
    }

    private fun setupPriceInput() {
        // The validator gets the raw text, while the model gets the parsed number, or 0 when the
        // text does not parse, so an empty field stores 0.
        binding.fragmentPurchaseBlockPriceValue.textChanges {
            priceCalculator.onTextChanged(it)
            presenter?.openPrice = it.parseFloatOrZero()
        }
        binding.fragmentPurchaseBlockPriceValue.bindClickListener {
            priceCalculator.onFocusChanged(it)
            binding.fragmentPurchaseBlockPriceValue.moveCursorToEnd()
        }
        // Next from the price jumps to accrued interest only while that field is visible, and
        // otherwise straight to the amount.
        binding.fragmentPurchaseBlockPriceValue.setOnImeActionListener(EditorInfo.IME_ACTION_NEXT) {
            if (binding.fragmentPurchaseBlockAccruedInterest.visibility == View.VISIBLE) {
                binding.fragmentPurchaseBlockAccruedInterestValue.requestFocus()
            } else {
                binding.fragmentPurchaseBlockAmountValue.requestFocus()
            }
        }
        binding.fragmentPurchaseBlockPriceValue.setOnRightSideHintClickListener {
            binding.fragmentPurchaseBlockPriceValue.setText(it)
        }

        // Each value the price validator emits becomes the price layout's error; the subscription
        // is added to disposables.
        priceCalculator
            .subject
            .subscribe {
                binding.price.error = it
            }
            .addToDisposable(disposables)
    }

    private fun setupAmountInput() {
        binding.fragmentPurchaseBlockAmountValue.textChanges {
            amountCalculator.onTextChanged(it)
            presenter?.amount = it.parseFloatOrZero()
        }
        binding.fragmentPurchaseBlockAmountValue.bindClickListener {
            amountCalculator.onFocusChanged(it)
            binding.fragmentPurchaseBlockAmountValue.moveCursorToEnd()
        }
        // Next on the amount ends the keyboard chain of price, accrued interest, then amount. It
        // drops focus and hides the keyboard before opening the date picker.
        binding.fragmentPurchaseBlockAmountValue.setOnImeActionListener(EditorInfo.IME_ACTION_NEXT) {
            binding.fragmentPurchaseBlockAmountValue.clearFocus()
            binding.fragmentPurchaseBlockAmountValue.hideKeyboard()
            showDatePicker()
        }
        binding.fragmentPurchaseBlockAmountValue.setOnRightSideHintClickListener {
            binding.fragmentPurchaseBlockAmountValue.setText(it)
        }

        amountCalculator
            .subject
            .subscribe {
                binding.amount.error = it
            }
            .addToDisposable(disposables)
    }

    /**
     * Accrued interest has no validator, so it never affects isEditing and unparsable text simply
     * stores 0.
     */
    private fun setupAccruedInterestInput() {

        binding.fragmentPurchaseBlockAccruedInterestValue.textChanges {
            presenter?.accruedInterest = it.parseFloatOrZero()
        }

        binding.fragmentPurchaseBlockAccruedInterestValue.bindClickListener {
            binding.fragmentPurchaseBlockAccruedInterestValue.moveCursorToEnd()
        }

        binding.fragmentPurchaseBlockAccruedInterestValue.setOnImeActionListener(EditorInfo.IME_ACTION_NEXT) {
            binding.fragmentPurchaseBlockAmountValue.requestFocus()
        }

        binding.fragmentPurchaseBlockAccruedInterestValue.setOnRightSideHintClickListener {
            binding.fragmentPurchaseBlockAccruedInterestValue.setText(it)
        }
    }

    private fun setupCurrencyButton() {
        binding.currencyValue.setOnClickListener {
            // The chosen currency comes back through onCurrencySelected.
            CurrencyBottomSheet.show(childFragmentManager, null, null)
        }
    }

    private fun setupDateButton() {
        binding.dateValue.setOnClickListener {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        showDatePickerDialog(requireContext()) {
            // The picker can answer after the fragment has been detached; then neither the model
            // nor the field changes.
            if (isAdded) {
                presenter?.openDate = it.millis
                binding.dateValue.setText(DateFormatter.formatLongDate(it.millis))
            }
        }
    }

    /**
     * Updates the field and the model, then passes the currency to every other fragment under the
     * same parent that implements TransactionListener. Without a parent fragment, nothing is
     * forwarded.
     */
    override fun onCurrencySelected(
        key: String?,
        currency: Currency2
    ) {
        if (isAdded) {
            binding.currencyValue.setText(currency.name)
            presenter?.currency = currency
            parentFragment
                ?.childFragmentManager
                ?.fragments
                ?.forEach {
                    // The identity check keeps this fragment from being called back with its own
                    // selection.
                    if (it !== this && it is TransactionListener) {
                        it.onCurrencySelected(currency)
                    }
                }
        }
    }

    /**
     * Observes the held amount for the portfolio and ticker. Each value delivered becomes the
     * amount field's right-side hint, which the user can tap to copy into the amount.
     */
    private fun loadOpenedAmount(portfolioId: String, tickerId: String) {
        openedAmountUseCase.observeTickerAmount(portfolioId, tickerId)
            .A(a_2.c())
            .H(g_2 {
                binding.fragmentPurchaseBlockAmountValue.setRightSideHint(it.formatFloatText())
            }, {
                // A failed lookup is only logged, so the amount hint keeps whatever it showed
                // before.
                Log.e("PurchaseBlockFragment", "cannot get amount", it)
            })
            .addToDisposable(disposables)
    }
}
