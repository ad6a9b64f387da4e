/*
 * Static helper that writes the given FlowCallbacks into the fragment's editTransactionRouter
 * field, overwriting any earlier value.
 */
package ui.base;

import app.flow.FlowCallbacks;

import com.velleto.investgeros.screens.transaction.ui.block.PortfolioTickerBlockFragment;

public abstract class PortfolioTickerBlockInjector {
    public static void inject(PortfolioTickerBlockFragment portfolioTickerBlockFragment, FlowCallbacks editTransactionRouter) {
        portfolioTickerBlockFragment.editTransactionRouter = editTransactionRouter;
    }
}
