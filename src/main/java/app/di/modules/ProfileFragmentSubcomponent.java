/*
 * Marker injector type extending Dagger's AndroidInjector, with a nested AndroidInjector.Factory
 * to create it.
 */
package app.di.modules;

import dagger.android.AndroidInjector;

public interface ProfileFragmentSubcomponent extends AndroidInjector {
    public interface ProfileFragmentSubcomponentBuilder extends AndroidInjector.Factory {}
}
