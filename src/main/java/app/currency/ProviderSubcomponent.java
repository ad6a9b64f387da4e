/*
 * Dagger AndroidInjector subtype with a nested factory interface; neither adds any members.
 */
package app.currency;

import dagger.android.AndroidInjector;

public interface ProviderSubcomponent extends AndroidInjector {
  public interface ProviderSubcomponentBuilder extends AndroidInjector.Factory {
  }
}
