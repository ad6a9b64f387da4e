/*
 * Builds its child transaction flow from the ticker and type set by newInstance, and tags it
 * "EditTransactionFlowFragment" for every transaction type.
 */
package app.ui.fragments

import app.datepicker.nonNullDelegate
import app.model3.Ticker2
import transaction.TransactionType
import app.flow.TransactionFlowFragment as TransactionsFlowFragment

/**
 * Hosts the transaction flow for a ticker and a transaction type.
 */

class TransactionFlowFragment : BaseFragmentHost() {

    /**
     * Neither field has a default value, so both must be set through newInstance before the view
     * is created, because createFragmentSpec reads them then.
     */
    private var ticker: Ticker2 by nonNullDelegate()
    private var transactionType: TransactionType by nonNullDelegate()

    override fun createFragmentSpec(): FragmentSpec {
        return FragmentSpec(
            fragment = TransactionsFlowFragment.createForTicker(
                ticker = ticker,
                transactionType = transactionType
            ),
            tag = "EditTransactionFlowFragment"
        )
    }

    companion object {
        fun newInstance(ticker: Ticker2, transactionType: TransactionType): TransactionFlowFragment {
            return TransactionFlowFragment().apply {
                this.ticker = ticker
                this.transactionType = transactionType
            }
        }
    }
}
