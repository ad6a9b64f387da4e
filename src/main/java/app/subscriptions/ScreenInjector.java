/*
 * Dagger Android injector interface with a nested Builder serving as its AndroidInjector.Factory.
 */
package app.subscriptions;

import dagger.android.AndroidInjector;

public interface ScreenInjector extends AndroidInjector {
    public interface Builder extends dagger.android.AndroidInjector.Factory {
    }
}
