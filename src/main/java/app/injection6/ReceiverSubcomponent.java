/*
 * AndroidInjector type; its nested Builder extends AndroidInjector.Factory with no added members.
 */
package app.injection6;

import dagger.android.AndroidInjector;

public interface ReceiverSubcomponent extends AndroidInjector {

    public interface Builder extends AndroidInjector.Factory {
    }
}
