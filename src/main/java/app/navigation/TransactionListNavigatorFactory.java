/*
 * Dagger factory that builds this package's PortfolioNavigator around a lazy handle. Each get()
 * wraps the raw provider in a new DoubleCheck lazy, so the provider runs only on that handle's
 * first get(), and the handle reuses the result afterwards.
 */
package app.navigation;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class TransactionListNavigatorFactory implements Factory<PortfolioNavigator> {
    private final Provider navigatorProvider;

    public TransactionListNavigatorFactory(Provider provider) {
        this.navigatorProvider = provider;
    }

    @Override
    public PortfolioNavigator get() {
        return newInstance(DoubleCheck.lazy(this.navigatorProvider));
    }

    public static TransactionListNavigatorFactory create(Provider provider) {
        return new TransactionListNavigatorFactory(provider);
    }

    public static PortfolioNavigator newInstance(Lazy navigator) {
        return new PortfolioNavigator(navigator);
    }
}
