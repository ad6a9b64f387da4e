/*
 * Assigns a PortfolioDetailsFlowNavigator to the field of PortfolioDetailsHostFragment; the method
 * name does not say which field.
 */
package app.portfolio.notes;

import navigation2.PortfolioDetailsFlowNavigator;

public abstract class ListenerInjector {
   public static void injectListener(PortfolioDetailsHostFragment fragment, PortfolioDetailsFlowNavigator portfolioDetailsFlowNavigator) {
      fragment.portfolioDetailsFlowNavigator = portfolioDetailsFlowNavigator;
   }
}
