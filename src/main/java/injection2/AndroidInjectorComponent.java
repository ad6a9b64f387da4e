/*
 * Declares a Dagger AndroidInjector component with a nested factory-style Builder.
 */
package injection2;

import dagger.android.AndroidInjector;

public interface AndroidInjectorComponent extends AndroidInjector {

    public interface Builder extends AndroidInjector.Factory {
    }
}
