/*
 * Dagger Android injector interface whose nested Builder is its injector factory.
 */
package app.subscriptions;

import dagger.android.AndroidInjector;

public interface ModuleInjector extends AndroidInjector {
    public interface Builder extends dagger.android.AndroidInjector.Factory {
    }
}
