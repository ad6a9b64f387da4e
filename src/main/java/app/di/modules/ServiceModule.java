/*
 * Exposes the Refreshable returned by a PortfolioDetailsHostFragment's getEditTransactionNavigator
 * as an injectable dependency.
 */
package app.di.modules;

import dy.Intrinsics;

import app.portfolio.notes.PortfolioDetailsHostFragment;
import app.portfolio.notes.Refreshable;

public final class ServiceModule {
    public final Refreshable provideService(PortfolioDetailsHostFragment provider) {
        Intrinsics.g(provider, "provider");
        return provider.getEditTransactionNavigator();
    }
}
