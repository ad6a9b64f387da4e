/*
 * Assigns the given DispatchingAndroidInjector to a BaseDialogFragment's androidInjector field,
 * replacing whatever it held.
 */
package app.ui.base;

import dagger.android.DispatchingAndroidInjector;

public abstract class FragmentInjectorBinder {

    public static void injectAndroidInjector(BaseDialogFragment baseFragment, DispatchingAndroidInjector dispatchingAndroidInjector) {
        baseFragment.androidInjector = dispatchingAndroidInjector;
    }
}
