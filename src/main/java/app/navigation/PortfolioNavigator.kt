/*
 * Opens portfolio dialogs and bottom sheets in the child fragment manager of the current fragment
 * taken from CoreNavigator. Every method returns early and shows nothing when no fragment is
 * current, and confirmTransaction then yields null instead of the dialog's answer.
 */
package app.navigation

import app.model3.Ticker2
import app.navigation4.ScreenNavigator
import app.transaction2.Transaction
import transactions2.ClosePositionDialog
import transactions2.PositionInfoDialog
import transaction.accrued.AddAccruedIntTransactionDialog
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import com.velleto.investgeros.core.ui.navigators.CoreNavigator
import dagger.Lazy

class PortfolioNavigator(
    private val portfoliosBottomSheetProvider: Lazy<ScreenNavigator>
) : CoreNavigator() {


    fun showTickerDialog(ticker: Ticker2, portfolioId: String) {
        val fragment = currentFragment ?: return
        AddAccruedIntTransactionDialog.newInstance(fragment.childFragmentManager, ticker = ticker, portfolioId)
    }


    fun showActionsDialog(
        tag: String,
        actions: List<PickerItem>,
        limit: Int
    ) {
        val fragment = currentFragment ?: return
        ActionBottomSheet.show(fragment.childFragmentManager, tag, actions, limit)
    }

    fun showTransactionDialog(ticker: Ticker2, transaction: Transaction) {
        val fragment = currentFragment ?: return
        ClosePositionDialog.show(fragment.childFragmentManager, ticker = ticker, transaction = transaction)
    }

    fun showPortfoliosSheet() {
        val fragment = currentFragment ?: return

        // Dagger's Lazy creates the ScreenNavigator on the first get and keeps it, so it is not
        // built until the sheet is first requested.
        portfoliosBottomSheetProvider.get().showScreen(fragment.childFragmentManager)
    }

    /**
     * Suspends until PositionInfoDialog.show returns its result for this transaction and ticker.
     */
    suspend fun confirmTransaction(transaction: Transaction, ticker: Ticker2): Boolean? {
        val fragment = currentFragment?: return null
        return PositionInfoDialog.show(fragment.childFragmentManager, transaction, ticker)
    }

}
