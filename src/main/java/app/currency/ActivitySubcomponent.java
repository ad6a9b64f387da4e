/*
 * Dagger AndroidInjector subtype with a nested factory interface; neither adds any members.
 */
package app.currency;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent extends AndroidInjector {
  public interface ActivitySubcomponentBuilder extends AndroidInjector.Factory {
  }
}
