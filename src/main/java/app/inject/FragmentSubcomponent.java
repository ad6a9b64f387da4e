/*
 * Dagger subcomponent that injects an androidx Fragment; its nested Builder is the
 * AndroidInjector.Factory that creates one for each Fragment instance.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FragmentSubcomponent extends AndroidInjector<Fragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<Fragment> {}
}
