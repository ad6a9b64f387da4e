/*
 * Writes the given PortfolioNavigator into a PortfolioDetailsFragment's portfolioFlowNavigator
 * field, with no null check.
 */
package portfolio.inject;

import app.navigation5.PortfolioNavigator;

public abstract class PortfolioComponentInjector {
  public static void injectController(
      PortfolioDetailsFragment fragment,
      PortfolioNavigator flowNavigator) {
    fragment.portfolioFlowNavigator = flowNavigator;
  }
}
