/*
 * Shows a transaction's portfolio title and ticker symbol twice: as a collapsed static row and as
 * editable fields. It also records an analytics event for each interaction. onAccountSelected
 * copies both values into the static labels and the editable fields. Tapping the static row
 * rotates the expand icon, then expands the ticker container and fades the row out. It also stores
 * a "state_expanded" flag in the inherited state bundle, so the row starts hidden when the view is
 * rebuilt. Taps on the two fields are forwarded to the injected FlowCallbacks.
 */
package com.velleto.investgeros.screens.transaction.ui.block

import android.os.Bundle
import android.view.View
import app.analytics.analytics
import app.analytics.AnalyticsEvent
import app.flow.FlowCallbacks
import app.transaction.TransactionParams
import app.ui.fadeOutAndHide as fadeOut
import app.ui.rotate
import app.ui.setVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.R
import app.binding2.EditableHoldingBinding as FragmentPortfolioTickerBlockBinding
import javax.inject.Inject
import ui.base.StatefulFragment

/**
 * Displays and allows to edit the portfolio and the ticker of a transaction
 */
class PortfolioTickerBlockFragment : StatefulFragment() {

    @Inject
    lateinit var editTransactionRouter: FlowCallbacks

    override val layoutId: Int get() = R.layout.fragment_portfolio_ticker_block

    private val binding: FragmentPortfolioTickerBlockBinding by viewBinding(
        FragmentPortfolioTickerBlockBinding::bind,
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupExpandListener(state = state)

        binding.tickerSymbolValue.setOnClickListener(::onEditTickerClick)
        binding.nameValue.setOnClickListener(::onEditPortfolioClick)
    }

    /**
     * Returns true unconditionally, so this block never blocks editing, unlike the tax block whose
     * result depends on validators.
     */
    override fun isEditing(): Boolean = true

    override fun onAccountSelected(params: TransactionParams) {
        binding.nameStatic.text = params.portfolio.title
        binding.nameValue.setText(params.portfolio.title)

        binding.tickerSymbolStatic.text = params.ticker.symbol
        binding.tickerSymbolValue.setText(params.ticker.symbol)
    }

    private fun setupExpandListener(state: Bundle) {
        binding.staticContainer.setOnClickListener { onExpandClick(state, it) }
        // The flag is only ever set to true, so once expanded the block stays expanded for as long
        // as that bundle lives.
        if (state.getBoolean("state_expanded")) {
            binding.staticContainer.setVisible(visible = false)
        }
    }

    private fun onExpandClick(
        savedState: Bundle,
        view: View,
    ) {
        binding.expandIcon.rotate(toDegree = 90f) {
            binding.tickerContainer.expand()
            binding.staticContainer.fadeOut(duration = 300)
        }

        // Written right away rather than inside the animation callback, so the flag is already set
        // while the rotation is still running.
        savedState.putBoolean("state_expanded", true)

        activity?.analytics?.onAdDismissed(AnalyticsEvent.EditTransaction__Expand_ticker)
    }

    private fun onEditTickerClick(view: View) {
        activity?.analytics?.onAdDismissed(AnalyticsEvent.EditTransaction__Edit_ticker)
        // Ticker edits call onOpen, while portfolio edits below call onClose on the same router.
        editTransactionRouter.onOpen()
    }

    private fun onEditPortfolioClick(view: View) {
        activity?.analytics?.onAdDismissed(AnalyticsEvent.EditTransaction__Edit_portfolio)
        editTransactionRouter.onClose()
    }
}
