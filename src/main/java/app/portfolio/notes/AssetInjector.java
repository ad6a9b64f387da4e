/*
 * Assigns the given ViewModelFactory to PortfolioNotesFragment's viewModelFactory field.
 */
package app.portfolio.notes;

import app.viewmodel.ViewModelFactory;

public abstract class AssetInjector {
   public static void injectPriceSource(PortfolioNotesFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
