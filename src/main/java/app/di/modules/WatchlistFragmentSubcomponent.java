/*
 * Marker injector type extending Dagger's AndroidInjector, with a nested AndroidInjector.Factory
 * used to create it.
 */
package app.di.modules;

import dagger.android.AndroidInjector;

public interface WatchlistFragmentSubcomponent extends AndroidInjector {

    public interface WatchlistFragmentSubcomponentBuilder extends AndroidInjector.Factory {}
}
