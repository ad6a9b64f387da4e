/*
 * Static helpers that each assign one dependency to a field of PortfolioDetailsTabHostFragment.
 */
package app.portfolio.notes;

import account2.VibroController;

import app.viewmodel.ViewModelFactory;

import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs;

public abstract class PortfolioFragmentInjector {
   public static void injectPortfolioPrefs(PortfolioDetailsTabHostFragment fragment, PortfolioPrefs portfolioPrefs) {
      fragment.portfolioPrefs = portfolioPrefs;
   }

   /**
    * The names do not follow the fields. injectLastTrades sets barViewModelFactory,
    * injectPriceSource sets viewModelFactory, and injectQuoteSource sets vibroController.
    */
   public static void injectLastTrades(PortfolioDetailsTabHostFragment fragment, ViewModelFactory barViewModelFactory) {
      fragment.barViewModelFactory = barViewModelFactory;
   }

   public static void injectPriceSource(PortfolioDetailsTabHostFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }

   public static void injectQuoteSource(PortfolioDetailsTabHostFragment fragment, VibroController vibroController) {
      fragment.vibroController = vibroController;
   }
}
