/*
 * Dagger Android injector contract with a nested factory type.
 */
package app.di.android;

import dagger.android.AndroidInjector;

public interface AndroidInjectorScope extends AndroidInjector {

    public interface Builder extends AndroidInjector.Factory {
    }
}
