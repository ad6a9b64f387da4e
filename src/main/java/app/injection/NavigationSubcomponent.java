/*
 * Injector subcomponent type, with a nested Builder as its creating factory.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface NavigationSubcomponent extends AndroidInjector {
    public interface Builder extends AndroidInjector.Factory {
    }
}
