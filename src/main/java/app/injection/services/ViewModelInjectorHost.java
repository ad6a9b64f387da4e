/*
 * Dagger AndroidInjector subtype with a nested Factory-based Builder.
 */
package app.injection.services;

import dagger.android.AndroidInjector;

public interface ViewModelInjectorHost extends AndroidInjector {
   public interface Builder extends AndroidInjector.Factory {
   }
}
