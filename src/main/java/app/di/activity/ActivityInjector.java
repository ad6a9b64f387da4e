/*
 * AndroidInjector subtype with a nested AndroidInjector.Factory subtype, neither declaring
 * members.
 */
package app.di.activity;

import dagger.android.AndroidInjector;

public interface ActivityInjector extends AndroidInjector {
    interface Factory extends AndroidInjector.Factory {}
}
