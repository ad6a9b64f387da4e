/*
 * Static setters that write a DialogNavigator and a PortfoliosPresenter straight into a
 * PortfolioListFragment's fields, with no null checks on either side.
 */
package portfolio.inject;

import app.navigation5.DialogNavigator;

import app.screen.PortfoliosPresenter;

public abstract class FragmentMembersInjector {
  public static void injectNavigator(
      PortfolioListFragment fragment,
      DialogNavigator navigator) {
    fragment.portfolioListNavigator = navigator;
  }

  public static void injectViewModel(
      PortfolioListFragment fragment,
      PortfoliosPresenter viewModel) {
    fragment.portfolioListViewModel = viewModel;
  }
}
