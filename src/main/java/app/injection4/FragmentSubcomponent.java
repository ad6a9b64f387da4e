/*
 * Android injector interface with a nested Builder that extends the injector factory type.
 */
package app.injection4;

import dagger.android.AndroidInjector;

public interface FragmentSubcomponent extends AndroidInjector {

  interface Builder extends AndroidInjector.Factory {}
}
