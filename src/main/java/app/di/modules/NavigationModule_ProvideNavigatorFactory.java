/*
 * Dagger factory that turns a Provider of the host fragment into ActivityCallbacks. get() pulls
 * the fragment from the provider on every call and passes it through
 * NavigationModule.provideNavigator. The static provideNavigator wraps the result in
 * Preconditions.checkNotNullFromProvides, so a fragment whose getNavigationCallback yields null
 * fails at injection time rather than later.
 */
package app.di.modules;

import app.flow.ActivityCallbacks;

import app.portfolio.notes.PortfolioDetailsHostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigatorFactory implements Factory {
    private final NavigationModule module;

    private final Provider provider;

    public NavigationModule_ProvideNavigatorFactory(NavigationModule navigationModule, Provider provider) {
        this.module = navigationModule;
        this.provider = provider;
    }

    public static NavigationModule_ProvideNavigatorFactory create(NavigationModule navigationModule, Provider provider) {
        return new NavigationModule_ProvideNavigatorFactory(navigationModule, provider);
    }

    public static ActivityCallbacks provideNavigator(NavigationModule navigationModule, PortfolioDetailsHostFragment provider) {
        return (ActivityCallbacks) Preconditions.checkNotNullFromProvides(navigationModule.provideNavigator(provider));
    }

    @Override
    public ActivityCallbacks get() {
        // The cast assumes the provider supplies a PortfolioDetailsHostFragment; any other type
        // fails here with ClassCastException.
        return provideNavigator(this.module, (PortfolioDetailsHostFragment) this.provider.get());
    }
}
