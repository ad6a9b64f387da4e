/*
 * An AndroidInjector subtype whose Builder is a plain AndroidInjector.Factory.
 */
package app.injection6;

import dagger.android.AndroidInjector;

public interface ServiceSubcomponent extends AndroidInjector {

    public interface Builder extends AndroidInjector.Factory {
    }
}
