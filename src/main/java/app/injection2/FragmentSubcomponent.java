/*
 * Declares a Dagger Android injector type with a nested factory-style Builder.
 */
package app.injection2;

import dagger.android.AndroidInjector;

public interface FragmentSubcomponent extends AndroidInjector {
    interface Builder extends AndroidInjector.Factory {
    }
}
