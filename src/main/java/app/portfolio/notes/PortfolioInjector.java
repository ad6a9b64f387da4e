/*
 * Static helpers that each assign one dependency directly to a field of HoldingListFragment. The
 * method names mostly do not say which field they fill.
 */
package app.portfolio.notes;

import account2.FeedbackController;

import app.navigation4.NavigationHost;
import app.viewmodel.ViewModelFactory;

import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs;

import navigation2.HoldingsNavigator;

public abstract class PortfolioInjector {
   /**
    * Despite its name, stores the NavigationHost as rootNavigator.
    */
   public static void injectChartSource(HoldingListFragment fragment, NavigationHost rootNavigator) {
      fragment.rootNavigator = rootNavigator;
   }

   public static void injectListener(HoldingListFragment fragment, HoldingsNavigator holdingsNavigator) {
      fragment.holdingsNavigator = holdingsNavigator;
   }

   public static void injectPortfolioPrefs(HoldingListFragment fragment, PortfolioPrefs portfolioPrefs) {
      fragment.portfolioPrefs = portfolioPrefs;
   }

   /**
    * injectPriceSource and injectQuoteSource fill two different view model factories,
    * holdingListViewModelFactory and missingTickersViewModelFactory. Swapping the calls would swap
    * the factories.
    */
   public static void injectPriceSource(HoldingListFragment fragment, ViewModelFactory holdingListViewModelFactory) {
      fragment.holdingListViewModelFactory = holdingListViewModelFactory;
   }

   public static void injectQuoteSource(HoldingListFragment fragment, ViewModelFactory missingTickersViewModelFactory) {
      fragment.missingTickersViewModelFactory = missingTickersViewModelFactory;
   }

   /**
    * The Refreshable given here is stored as portfolioDetailsTabRouter.
    */
   public static void injectRefreshable(HoldingListFragment fragment, Refreshable portfolioDetailsTabRouter) {
      fragment.portfolioDetailsTabRouter = portfolioDetailsTabRouter;
   }

   /**
    * Despite its name, stores a FeedbackController as rateController.
    */
   public static void injectTransactionSource(HoldingListFragment fragment, FeedbackController rateController) {
      fragment.rateController = rateController;
   }
}
