/*
 * Dagger factory for PortfolioController. Each get() resolves NavigationEvents at once but wraps
 * the DialogNavigator provider in a new DoubleCheck lazy. That navigator is built only when the
 * controller first needs it, and only once per controller.
 */
package app.portfolio;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation4.NavigationEvents;
import app.navigation5.DialogNavigator;

public final class PortfolioControllerFactory implements Factory<PortfolioController> {
    private final Provider<DialogNavigator> portfolioListNavigatorProvider;
    private final Provider<NavigationEvents> portfolioNavigatorProvider;

    /**
     * The first provider feeds the screen navigator and the second the dialog navigator; create
     * uses the same order.
     */
    public PortfolioControllerFactory(Provider<NavigationEvents> provider, Provider<DialogNavigator> provider2) {
        this.portfolioNavigatorProvider = provider;
        this.portfolioListNavigatorProvider = provider2;
    }

    @Override
    public PortfolioController get() {
        return newInstance(this.portfolioNavigatorProvider.get(), DoubleCheck.lazy(this.portfolioListNavigatorProvider));
    }

    public static PortfolioControllerFactory create(Provider<NavigationEvents> provider, Provider<DialogNavigator> provider2) {
        return new PortfolioControllerFactory(provider, provider2);
    }

    public static PortfolioController newInstance(NavigationEvents portfolioNavigator, Lazy<DialogNavigator> portfolioListNavigator) {
        return new PortfolioController(portfolioNavigator, portfolioListNavigator);
    }
}
