/*
 * Dagger AndroidInjector subtype with a nested factory interface; neither adds any members.
 */
package app.currency;

import dagger.android.AndroidInjector;

public interface FragmentSubcomponent extends AndroidInjector {
  public interface FragmentSubcomponentBuilder extends AndroidInjector.Factory {
  }
}
