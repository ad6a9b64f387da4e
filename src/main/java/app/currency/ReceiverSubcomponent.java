/*
 * Dagger AndroidInjector subtype with a nested factory interface; neither adds any members.
 */
package app.currency;

import dagger.android.AndroidInjector;

public interface ReceiverSubcomponent extends AndroidInjector {
  public interface ReceiverSubcomponentBuilder extends AndroidInjector.Factory {
  }
}
