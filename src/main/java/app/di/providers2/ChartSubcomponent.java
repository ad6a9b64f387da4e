/*
 * Dagger Android injector interface whose nested factory interface extends
 * AndroidInjector.Factory.
 */
package app.di.providers2;

import dagger.android.AndroidInjector;

public interface ChartSubcomponent extends AndroidInjector {
    public interface ChartSubcomponentBuilder extends AndroidInjector.Factory {}
}
