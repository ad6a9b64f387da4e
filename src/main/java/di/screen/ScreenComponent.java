/*
 * Dagger component type: an AndroidInjector whose Builder is an AndroidInjector.Factory.
 */
package di.screen;

import dagger.android.AndroidInjector;

public interface ScreenComponent extends AndroidInjector {

    public interface Builder extends AndroidInjector.Factory {
    }
}
