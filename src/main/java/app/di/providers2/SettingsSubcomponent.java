/*
 * Dagger Android injector interface whose nested factory interface extends
 * AndroidInjector.Factory.
 */
package app.di.providers2;

import dagger.android.AndroidInjector;

public interface SettingsSubcomponent extends AndroidInjector {
    public interface SettingsSubcomponentBuilder extends AndroidInjector.Factory {}
}
