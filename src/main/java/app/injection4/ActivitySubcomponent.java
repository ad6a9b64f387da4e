/*
 * Android injector interface whose nested Builder extends the injector factory type.
 */
package app.injection4;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent extends AndroidInjector {

  interface Builder extends AndroidInjector.Factory {}
}
