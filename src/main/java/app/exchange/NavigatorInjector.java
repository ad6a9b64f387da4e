/*
 * Member-injection helper that assigns the given ViewModelFactory directly to the fragment's
 * viewModelFactory field.
 */
package app.exchange;

import app.viewmodel.ViewModelFactory;

public abstract class NavigatorInjector {
  public static void injectNavigator(CurrencyExchangeFragment instance, ViewModelFactory object) {
    CurrencyExchangeFragment fragment = instance;
    fragment.viewModelFactory = object;
  }
}
