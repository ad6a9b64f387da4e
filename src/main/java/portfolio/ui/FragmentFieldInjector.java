/*
 * Assigns a ViewModelFactory to a PortfoliosBottomSheet's viewModelFactory field, with no null
 * check.
 */
package portfolio.ui;

import app.viewmodel.ViewModelFactory;

public abstract class FragmentFieldInjector {
  public static void injectDependency(
      PortfoliosBottomSheet fragment, ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
