/*
 * Factory that hands out the activity's ActionListener through NavigationProviderModule. On every
 * call, get asks the activity provider for an activity and passes it to the static
 * provideNavigationView. That method calls the module, routes the result through dv.h_2.e and
 * casts it, so this factory caches nothing. create is only a static constructor.
 */
package app.injection;

import com.velleto.investgeros.screens.main.ui.NavigationActivity;

import dagger.internal.Factory;

import fragmenthost.ActionListener;

import javax.inject.Provider;

public final class NavigationProviderModule_Factory implements Factory<ActionListener> {
    private final NavigationProviderModule module;
    private final Provider<NavigationActivity> activityProvider;

    public NavigationProviderModule_Factory(NavigationProviderModule module, Provider<NavigationActivity> provider) {
        this.module = module;
        this.activityProvider = provider;
    }

    public static NavigationProviderModule_Factory create(NavigationProviderModule module, Provider<NavigationActivity> activityProvider) {
        return new NavigationProviderModule_Factory(module, activityProvider);
    }

    public static ActionListener provideNavigationView(NavigationProviderModule module, NavigationActivity provider) {
        return (ActionListener) dv.h_2.e(module.provideNavigationView(provider));
    }

    @Override
    public ActionListener get() {
        return provideNavigationView(this.module, this.activityProvider.get());
    }
}
