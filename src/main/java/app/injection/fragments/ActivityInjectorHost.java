/*
 * Dagger AndroidInjector subtype with a nested Factory-based Builder.
 */
package app.injection.fragments;

import dagger.android.AndroidInjector;

public interface ActivityInjectorHost extends AndroidInjector {
   public interface Builder extends AndroidInjector.Factory {
   }
}
