/*
 * Dagger AndroidInjector subtype with a nested factory interface; neither adds any members.
 */
package app.currency;

import dagger.android.AndroidInjector;

public interface ViewSubcomponent extends AndroidInjector {
  public interface ViewSubcomponentBuilder extends AndroidInjector.Factory {
  }
}
