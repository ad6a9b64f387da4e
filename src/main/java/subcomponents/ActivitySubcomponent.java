/*
 * AndroidInjector interface with a nested Builder that extends AndroidInjector.Factory; it adds no
 * members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
