/*
 * Dagger AndroidInjector subtype with a nested Factory-based Builder.
 */
package app.injection.services;

import dagger.android.AndroidInjector;

public interface ServiceInjectorHost extends AndroidInjector {
   public interface Builder extends AndroidInjector.Factory {
   }
}
