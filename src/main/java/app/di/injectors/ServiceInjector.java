/*
 * Another dagger-android AndroidInjector whose Builder extends AndroidInjector.Factory, with no
 * members of its own.
 */
package app.di.injectors;

import dagger.android.AndroidInjector;

public interface ServiceInjector extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {

    }

}
