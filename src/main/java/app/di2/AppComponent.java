/*
 * Declares a Dagger AndroidInjector component and, nested, its AndroidInjector.Factory builder
 * interface.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector {

    public interface AppComponentBuilder extends AndroidInjector.Factory {
    }
}
