/*
 * Writes an EditPortfolioViewModel into PortfolioEditFragment.editPortfolioViewModel; no null
 * check is made.
 */
package fragmenthost;

import app.portfolio2.EditPortfolioViewModel;

public abstract class ProgressInjector {
    public static void injectChartRepository(PortfolioEditFragment target, EditPortfolioViewModel editPortfolioViewModel) {
        target.editPortfolioViewModel = editPortfolioViewModel;
    }
}
