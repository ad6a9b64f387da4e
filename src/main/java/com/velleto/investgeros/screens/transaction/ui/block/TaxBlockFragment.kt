/*
 * Edits a transaction's broker fee and income tax and keeps a collapsed one-line summary of both.
 * onAccountSelected stores the TransactionModel in taxData and picks a currency: the model's own,
 * or the ticker's if that is null. onCurrencySelected passes that currency to the child
 * BrokerFeeFragment as the fee unit, then fills the fee, the tax field and the summary. Edits to
 * the tax field write the parsed value straight into taxData and feed an EmptyInputValidator. That
 * validator's result, combined with the broker fee fragment's, decides isEditing. Expansion uses
 * the same "state_expanded" flag in the inherited state bundle as the portfolio block.
 */
package com.velleto.investgeros.screens.transaction.ui.block

import android.os.Bundle
import android.view.View
import app.analytics.analytics
import app.analytics.AnalyticsEvent
import app.market.Currency2
import app.transaction.TransactionModel
import app.transaction.TransactionParams
import app.transaction2.BrokerFee
import app.ui.addToHolder
import app.ui.addTextChangedCallback
import app.ui.attachClearButton
import app.ui.fadeOutAndHide as fadeOut
import app.ui.moveCursorToEnd
import app.ui.parseFloatOrNull
import app.ui.rotate
import app.ui.setVisible
import app.ui.ticker2.EmptyInputValidator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.R
import app.binding2.EditableHoldingTaxBinding as FragmentTaxBlockBinding
import com.velleto.investgeros.screens.brokerfee.ui.BrokerFeeFragment
import ui.base.StatefulFragment

/**
 * Tax parameters of a transaction
 */
class TaxBlockFragment : StatefulFragment() {

    /**
     * The same TransactionModel instance given in params, so tax edits change it in place. It is
     * null until onAccountSelected runs, and a currency change before then only updates the fee
     * unit.
     */
    private var taxData: TransactionModel? = null
    private val incomeTaxViewModel = EmptyInputValidator()

    override val layoutId: Int get() = R.layout.fragment_tax_block
    private val binding: FragmentTaxBlockBinding by viewBinding(
        FragmentTaxBlockBinding::bind,
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupExpandListener(state = state)
        setupTaxInput()
    }

    override fun isEditing(): Boolean {
        // listOf evaluates both isValid calls before all combines them, so both checks run even
        // when the first one fails.
        return listOf(
            getBrokerFeeFragment().isValid(),
            incomeTaxViewModel.isValid(),
        ).all { it }
    }

    override fun onAccountSelected(params: TransactionParams) {
        taxData = params.transactionModel
        // Example: if the model's currency is null, the ticker's currency is used for the fee unit
        // and the summary.
        params.transactionModel.currency.let {
            onCurrencySelected(currency = it ?: params.ticker.currency)
        }
    }

    override fun onCurrencySelected(currency: Currency2) {
        getBrokerFeeFragment().setFeeUnit(currency)

        taxData?.let { taxData ->
            val brokerFee = taxData.brokerFee!!
            getBrokerFeeFragment().setBrokerFee(brokerFee)
            binding.fragmentEditableHoldingIncomeTaxValue.setText(taxData.incomeTax.toString())
            binding.fragmentEditableHoldingTaxStatic.apply {
                text =
                    getString(
                        R.string.portfolio_holding_tax_collapsed,
                        formatTaxSummary(
                            brokerFee = brokerFee,
                            currency = currency,
                        ),
                        taxData.incomeTax.toString(),
                    )
            }
        }
    }

    /**
     * Example: percent 0.1, absolute 2 and security 0.05 give "0.1%; 2 <symbol>; 0.05%", where the
     * symbol comes from the currency.
     */
    private fun formatTaxSummary(brokerFee: BrokerFee, currency: Currency2): String {
        return "${brokerFee.transactionFeePercent}%; " +
            "${brokerFee.transactionFeeAbsolute} " +
            "${currency.symbol}; " +
            "${brokerFee.securityFeeAbsolute}%"
    }

    private fun getBrokerFeeFragment(): BrokerFeeFragment {
        // The unchecked cast requires the layout to host a BrokerFeeFragment under this id before
        // any caller runs; otherwise the cast throws.
        return childFragmentManager.findFragmentById(R.id.fragmentEditableHoldingBrokerFee) as BrokerFeeFragment
    }

    private fun setupExpandListener(state: Bundle) {
        binding.fragmentEditableHoldingTax.setOnClickListener { onExpandClick(state, it) }
        // Hides the collapsed row at once on recreation, skipping the fade animation.
        if (state.getBoolean("state_expanded")) {
            binding.fragmentEditableHoldingTax.setVisible(visible = false)
        }
    }

    private fun onExpandClick(
        savedState: Bundle,
        view: View,
    ) {
        binding.fragmentEditableHoldingTaxExpandIcon.rotate(toDegree = 90f) {
            binding.fragmentEditableHoldingTaxContainer.expand()
            binding.fragmentEditableHoldingTax.fadeOut(duration = 300)
        }

        // Stored in the shared state bundle, so it survives a view rebuild just like the portfolio
        // block's flag.
        savedState.putBoolean("state_expanded", true)

        activity?.analytics?.onAdDismissed(AnalyticsEvent.EditTransaction__Expand_tax)
    }

    private fun setupTaxInput() {
        binding.fragmentEditableHoldingIncomeTaxValue.addTextChangedCallback { tax ->
            taxData?.incomeTax = tax.parseFloatOrNull()
            incomeTaxViewModel.onTextChanged(tax)
        }
        binding.fragmentEditableHoldingIncomeTaxValue.bindClickListener { hasFocus: Boolean ->
            incomeTaxViewModel.onFocusChanged(hasFocus)
            // Runs on every focus change, after the validator has been told of it.
            binding.fragmentEditableHoldingIncomeTaxValue.moveCursorToEnd()
        }
        binding.fragmentEditableHoldingIncomeTaxValue.apply {
            suffix = " %"
            attachClearButton()
        }

        // Mirrors the validated income tax value back into the input
        incomeTaxViewModel.errorSubject
            .subscribe(binding.fragmentEditableHoldingIncomeTaxValue::setText)
            .addToHolder(this)
    }
}
