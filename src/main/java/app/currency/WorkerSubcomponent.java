/*
 * Dagger AndroidInjector subtype with a nested factory interface; neither adds any members.
 */
package app.currency;

import dagger.android.AndroidInjector;

public interface WorkerSubcomponent extends AndroidInjector {
  public interface WorkerSubcomponentBuilder extends AndroidInjector.Factory {
  }
}
