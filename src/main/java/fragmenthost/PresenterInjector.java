/*
 * Sets PortfolioHostFragment.portfoliosHostRouter to the given TransactionCallback, with no other
 * work.
 */
package fragmenthost;

public abstract class PresenterInjector {
    public static void injectListener(PortfolioHostFragment target, TransactionCallback portfoliosHostRouter) {
        target.portfoliosHostRouter = portfoliosHostRouter;
    }
}
