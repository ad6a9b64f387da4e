/*
 * Factory that hands out the activity's ActivityCallbacks through NavigationStateModule. On every
 * call, get takes an activity from the provider, casts it to NavigationActivity and passes it to
 * the static provideNavigationState. That method calls the module, routes the result through
 * dv.h_2.e and casts it, so this factory caches nothing.
 */
package app.injection;

import com.velleto.investgeros.screens.main.ui.NavigationActivity;

import dagger.internal.Factory;

import app.flow.ActivityCallbacks;

import javax.inject.Provider;

public final class NavigationStateModule_Factory implements Factory<ActivityCallbacks> {
    private final NavigationStateModule module;
    private final Provider<NavigationActivity> activityProvider;

    public NavigationStateModule_Factory(NavigationStateModule module, Provider<NavigationActivity> provider) {
        this.module = module;
        this.activityProvider = provider;
    }

    public static NavigationStateModule_Factory create(NavigationStateModule module, Provider<NavigationActivity> activityProvider) {
        return new NavigationStateModule_Factory(module, activityProvider);
    }

    public static ActivityCallbacks provideNavigationState(NavigationStateModule module, NavigationActivity provider) {
        return (ActivityCallbacks) dv.h_2.e(module.provideNavigationState(provider));
    }

    @Override
    public ActivityCallbacks get() {
        return provideNavigationState(this.module, (NavigationActivity) this.activityProvider.get());
    }
}
