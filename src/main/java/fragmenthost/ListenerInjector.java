/*
 * Assigns PortfolioListFragment fields: injectItemListener stores an ItemListener in
 * portfoliosRouter, and injectTransactionsRepo stores a PortfoliosViewModel in
 * selectableListViewModel.
 */
package fragmenthost;

import app.portfolio2.PortfoliosViewModel;

public abstract class ListenerInjector {
    public static void injectItemListener(PortfolioListFragment target, ItemListener portfoliosRouter) {
        target.portfoliosRouter = portfoliosRouter;
    }

    public static void injectTransactionsRepo(PortfolioListFragment target, PortfoliosViewModel viewModel) {
        target.selectableListViewModel = viewModel;
    }
}
