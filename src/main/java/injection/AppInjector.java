/*
 * Dagger AndroidInjector contract for the app; its nested Builder adds nothing to
 * AndroidInjector.Factory.
 */
package injection;

import dagger.android.AndroidInjector;

public interface AppInjector extends AndroidInjector {
   public interface Builder extends AndroidInjector.Factory {
   }
}
