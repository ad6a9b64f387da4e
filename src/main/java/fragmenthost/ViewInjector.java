/*
 * Field setters for AddPortfolioFragment: injectCallback stores an ActionListener in
 * addPortfolioRouter, and injectRepository stores a PortfolioAddPresenter in
 * addPortfolioViewModel.
 */
package fragmenthost;

import app.portfolio2.PortfolioAddPresenter;

public abstract class ViewInjector {
    public static void injectCallback(AddPortfolioFragment target, ActionListener addPortfolioRouter) {
        target.addPortfolioRouter = addPortfolioRouter;
    }

    public static void injectRepository(AddPortfolioFragment target, PortfolioAddPresenter addPortfolioViewModel) {
        target.addPortfolioViewModel = addPortfolioViewModel;
    }
}
