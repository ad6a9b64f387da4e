/*
 * Declares an AndroidInjector type with a nested Builder that is an AndroidInjector.Factory.
 */
package app.injection6;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent extends AndroidInjector {

    public interface Builder extends AndroidInjector.Factory {
    }
}
