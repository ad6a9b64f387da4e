/*
 * A dagger-android AndroidInjector with a nested Builder extending AndroidInjector.Factory; no
 * further members are declared.
 */
package app.di.modules2;

import dagger.android.AndroidInjector;

public interface FragmentInjectorModule extends AndroidInjector {

    interface Builder extends AndroidInjector.Factory {

    }

}
