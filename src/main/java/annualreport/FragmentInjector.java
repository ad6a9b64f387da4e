/*
 * Sets dependencies directly on PortfolioAnnualReportFragment fields: injectNavigator sets
 * annualReportNavigator and injectRouter sets viewModelFactory, overwriting any earlier value.
 */
package annualreport;

import app.viewmodel.ViewModelFactory;

public abstract class FragmentInjector {
    public static void injectNavigator(PortfolioAnnualReportFragment portfolioAnnualReportFragment, DialogNavigator dialogNavigator) {
        portfolioAnnualReportFragment.annualReportNavigator = dialogNavigator;
    }

    public static void injectRouter(PortfolioAnnualReportFragment portfolioAnnualReportFragment, ViewModelFactory viewModelFactory) {
        portfolioAnnualReportFragment.viewModelFactory = viewModelFactory;
    }
}
