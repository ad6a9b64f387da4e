/*
 * Edits a broker fee through three text fields: transaction percent, transaction absolute and
 * per-security absolute. Each edit is parsed into the held BrokerFee right away, and each field's
 * EmptyInputValidator gets its text and focus changes and can push text back into the field
 * through errorSubject. The host pushes values in with setBrokerFee and setFeeUnit, which touch
 * the binding and so need the view to exist, and reads results with getBrokerFee and isValid. The
 * fee is saved in the instance state and rebound in onViewCreated.
 */
package com.velleto.investgeros.screens.brokerfee.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.R
import com.velleto.investgeros.databinding.FragmentBrokerFeeBinding
import app.market.Currency2
import io.reactivex.disposables.CompositeDisposable as CompositeJob
import app.transaction2.BrokerFee
import focus.FocusListenerGroup
import app.ui.addTextChangedCallback
import app.ui.addToDisposable
import app.ui.attachClearButton
import app.ui.formatFloatText
import app.ui.moveCursorToEnd
import app.ui.parseFloatOrZero
import app.ui.showKeyboard
import app.ui.ticker2.EmptyInputValidator

class BrokerFeeFragment : Fragment() {
    private val binding: FragmentBrokerFeeBinding by viewBinding { fragment: Fragment ->
        FragmentBrokerFeeBinding.bind(fragment.requireView())
    }
    /**
     * Text callbacks change this object's fields in place, and getBrokerFee returns this same
     * instance, so a host holding it sees later edits.
     */
    private var brokerFee: BrokerFee = BrokerFee(0f, 0f, 0f)
    /**
     * Stays UNDEFINED until setFeeUnit is called. The setup methods read it for the initial hints
     * and suffixes, and updateUnit replaces them later.
     */
    private var feeUnit: Currency2 = Currency2.UNDEFINED

    private val viewListeners = FocusListenerGroup()
    private val disposables = CompositeJob()

    private val percentValueState = EmptyInputValidator()
    private val transactionValueState = EmptyInputValidator()
    private val securityValueState = EmptyInputValidator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_broker_fee, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (savedInstanceState?.getSerializable(STATE_BROKER_FEE) as? BrokerFee)?.also {
            setBrokerFee(it)
        }
        setupPercentInputs()
        setupTransactionInputs()
        setupSecurityInputs()
    }

    /**
     * Only the transaction-absolute validator is checked. A null result is dropped and counts as
     * valid: null gives an empty list, contains(false) is false, and the method returns true.
     */
    fun isValid(): Boolean {
        return listOf(transactionValueState.isValid())
            .filterNotNull()
            .contains(false)
            .not()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This ends the errorSubject subscriptions that write into this view's fields.
        disposables.dispose()
        clearViewListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(STATE_BROKER_FEE, brokerFee)
    }

    fun clearViewListeners() {
        viewListeners.clearFocusListeners()
    }

    fun getBrokerFee() = brokerFee

    /**
     * Every field's focus listener goes into one shared group, so clearViewListeners removes them
     * all at once.
     */
    fun View.addViewListener(l: (Boolean) -> Unit) {
        viewListeners.addFocusListener(this, l)
    }

    fun setBrokerFee(value: BrokerFee) {
        brokerFee = value
        bindFee(value)
    }

    fun setFeeUnit(value: Currency2) {
        feeUnit = value
        updateUnit(value)
    }

    fun focusPercentValue() {
        binding.fragmentBrokerFeeTransactionPercentValue
            .requestFocus()
            .let { binding.fragmentBrokerFeeTransactionPercentValue.showKeyboard() }
    }

    /**
     * Each value is formatted with formatFloatText. Setting the text also fires any text callbacks
     * already attached, which parse the text back into brokerFee.
     */
    private fun bindFee(fee: BrokerFee?) {
        with(binding) {
            fragmentBrokerFeeTransactionPercentValue.setText(fee?.transactionFeePercent?.formatFloatText())
            fragmentBrokerFeeTransactionAbsoluteValue.setText(fee?.transactionFeeAbsolute?.formatFloatText())
            fragmentBrokerFeeSecurityAbsoluteValue.setText(fee?.securityFeeAbsolute?.formatFloatText())
        }
    }

    private fun updateUnit(unit: Currency2) {
        with(binding) {
            fragmentBrokerFeeTransactionAbsolute.hint = getString(
                R.string.broker_fee_for_transaction_absolute,
                unit.symbol
            )
            fragmentBrokerFeeTransactionAbsoluteValue.suffix = unit.unitSuffix()
            fragmentBrokerFeeSecurityAbsolute.hint = getString(R.string.broker_fee_for_security_absolute, unit.symbol)
            fragmentBrokerFeeSecurityAbsoluteValue.suffix = unit.unitSuffix()
        }
    }

    /**
     * A symbol such as "$" becomes " $", which keeps the suffix one space away from the number.
     */
    private fun Currency2.unitSuffix(): String = " $symbol"

    private fun setupSecurityInputs() {
        binding.fragmentBrokerFeeSecurityAbsoluteValue.addTextChangedCallback {
            // The parsed value is stored on every keystroke, before the validator sees the text.
            brokerFee.securityFeeAbsolute = it.parseFloatOrZero()
            securityValueState.onTextChanged(it)
        }
        binding.fragmentBrokerFeeSecurityAbsoluteValue.addViewListener {
            securityValueState.onFocusChanged(it)
            // The cursor moves to the end on every focus change, both when focus is gained and
            // when it is lost.
            binding.fragmentBrokerFeeSecurityAbsoluteValue.moveCursorToEnd()
        }
        with(binding) {
            fragmentBrokerFeeSecurityAbsolute.hint = getString(R.string.broker_fee_for_security_absolute, feeUnit.symbol)
            fragmentBrokerFeeSecurityAbsoluteValue.suffix = feeUnit.unitSuffix()
            fragmentBrokerFeeSecurityAbsoluteValue.attachClearButton()
            // Of the three fields, only this one has a right-side hint click handler. It puts the
            // given text into the field, which then passes through the text callback into
            // brokerFee.
            fragmentBrokerFeeSecurityAbsoluteValue.onRightSideHintClickListener = { fragmentBrokerFeeSecurityAbsoluteValue.setText(it) }
            // Any text the validator emits replaces the field's content and goes through the text
            // callback, so it also updates brokerFee.
            securityValueState.errorSubject
                .subscribe(fragmentBrokerFeeSecurityAbsoluteValue::setText)
                .addToDisposable(disposables)
        }
    }

    private fun setupTransactionInputs() {
        binding.fragmentBrokerFeeTransactionAbsoluteValue.addTextChangedCallback {
            brokerFee.transactionFeeAbsolute = it.parseFloatOrZero()
            transactionValueState.onTextChanged(it)
        }
        binding.fragmentBrokerFeeTransactionAbsoluteValue.addViewListener {
            transactionValueState.onFocusChanged(it)
            binding.fragmentBrokerFeeTransactionAbsoluteValue.moveCursorToEnd()
        }
        with(binding) {
            fragmentBrokerFeeTransactionAbsolute.hint = getString(R.string.broker_fee_for_transaction_absolute, feeUnit.symbol)
            fragmentBrokerFeeTransactionAbsoluteValue.suffix = feeUnit.unitSuffix()
            fragmentBrokerFeeTransactionAbsoluteValue.attachClearButton()
            transactionValueState.errorSubject
                .subscribe(fragmentBrokerFeeTransactionAbsoluteValue::setText)
                .addToDisposable(disposables)
        }
    }

    private fun setupPercentInputs() {
        binding.fragmentBrokerFeeTransactionPercentValue.addTextChangedCallback {
            brokerFee.transactionFeePercent = it.parseFloatOrZero()
            percentValueState.onTextChanged(it)
        }
        binding.fragmentBrokerFeeTransactionPercentValue.addViewListener {
            percentValueState.onFocusChanged(it)
            binding.fragmentBrokerFeeTransactionPercentValue.moveCursorToEnd()
        }
        with(binding) {
            // The percent field keeps a fixed " %" suffix and gets no hint here, so updateUnit
            // leaves it unchanged.
            fragmentBrokerFeeTransactionPercentValue.suffix = " %"
            fragmentBrokerFeeTransactionPercentValue.attachClearButton()
            percentValueState.errorSubject
                .subscribe(fragmentBrokerFeeTransactionPercentValue::setText)
                .addToDisposable(disposables)
        }
    }

    companion object {
        /**
         * This is the Bundle key used both by onSaveInstanceState and by the restore in
         * onViewCreated.
         */
        private const val STATE_BROKER_FEE = "state_broker_fee"
    }
}
