/*
 * Assigns the given DispatchingAndroidInjector to a BaseFragment's androidInjector field,
 * replacing whatever it held.
 */
package app.ui.base;

import dagger.android.DispatchingAndroidInjector;

public abstract class ServiceInjectorBinder {

    public static void injectAndroidInjector(BaseFragment baseFragment, DispatchingAndroidInjector dispatchingAndroidInjector) {
        baseFragment.androidInjector = dispatchingAndroidInjector;
    }
}
