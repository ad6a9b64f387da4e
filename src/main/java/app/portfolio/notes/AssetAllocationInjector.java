/*
 * Static helpers that each assign one dependency directly to a field of AssetAllocationFragment.
 */
package app.portfolio.notes;

import app.viewmodel.ViewModelFactory;

import com.velleto.investgeros.screens.portfoliodetails.ui.prefs.AssetAllocationPrefs;

import navigation2.AssetAllocationNavigator;

public abstract class AssetAllocationInjector {
   /**
    * Despite its name, sets the navigator field, not the prefs.
    */
   public static void injectAllocationPrefs(AssetAllocationFragment fragment, AssetAllocationNavigator assetAllocationNavigator) {
      fragment.assetAllocationNavigator = assetAllocationNavigator;
   }

   public static void injectAllocationPrefsValue(AssetAllocationFragment fragment, AssetAllocationPrefs prefs) {
      fragment.prefs = prefs;
   }

   /**
    * injectPriceSource and injectQuoteSource set two different view model factories, so swapping
    * the calls swaps the factories.
    */
   public static void injectPriceSource(AssetAllocationFragment fragment, ViewModelFactory assetAllocationViewModelFactory) {
      fragment.assetAllocationViewModelFactory = assetAllocationViewModelFactory;
   }

   public static void injectQuoteSource(AssetAllocationFragment fragment, ViewModelFactory barViewModelFactory) {
      fragment.barViewModelFactory = barViewModelFactory;
   }
}
