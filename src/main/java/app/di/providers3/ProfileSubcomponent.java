/*
 * Dagger Android injector interface with a nested AndroidInjector.Factory builder type.
 */
package app.di.providers3;

import dagger.android.AndroidInjector;

public interface ProfileSubcomponent extends AndroidInjector {

    interface ProfileRecycleBuilder extends AndroidInjector.Factory {}

}
