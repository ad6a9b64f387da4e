/*
 * Dagger subcomponent that injects an Activity; its nested Builder is the AndroidInjector.Factory
 * that creates one for each Activity instance.
 */
package app.inject;

import android.app.Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivitySubcomponent extends AndroidInjector<Activity> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<Activity> {}
}
