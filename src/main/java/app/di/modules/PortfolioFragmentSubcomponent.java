/*
 * Marker injector type extending Dagger's AndroidInjector, with a nested AndroidInjector.Factory
 * used to create it.
 */
package app.di.modules;

import dagger.android.AndroidInjector;

public interface PortfolioFragmentSubcomponent extends AndroidInjector {

    public interface PortfolioFragmentSubcomponentBuilder extends AndroidInjector.Factory {}
}
