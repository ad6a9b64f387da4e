/*
 * AndroidInjector interface with a nested Builder that extends AndroidInjector.Factory; it
 * declares nothing more.
 */
package subcomponents;

import dagger.android.AndroidInjector;

public interface FragmentSubcomponent extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {
    }
}
