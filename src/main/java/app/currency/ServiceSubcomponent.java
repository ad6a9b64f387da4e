/*
 * Dagger AndroidInjector subtype with a nested factory interface; neither adds any members.
 */
package app.currency;

import dagger.android.AndroidInjector;

public interface ServiceSubcomponent extends AndroidInjector {
  public interface ServiceSubcomponentBuilder extends AndroidInjector.Factory {
  }
}
