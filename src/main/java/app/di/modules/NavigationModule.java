/*
 * Supplies the ActivityCallbacks that a PortfolioDetailsHostFragment returns from
 * getNavigationCallback, so other objects can receive it by injection.
 */
package app.di.modules;

import dy.Intrinsics;

import app.flow.ActivityCallbacks;

import app.portfolio.notes.PortfolioDetailsHostFragment;

public final class NavigationModule {
    public final ActivityCallbacks provideNavigator(PortfolioDetailsHostFragment provider) {
        Intrinsics.g(provider, "provider");
        return provider.getNavigationCallback();
    }
}
