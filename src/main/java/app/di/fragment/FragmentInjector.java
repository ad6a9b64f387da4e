/*
 * AndroidInjector subtype with a nested AndroidInjector.Factory subtype, neither declaring
 * members.
 */
package app.di.fragment;

import dagger.android.AndroidInjector;

public interface FragmentInjector extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
}
