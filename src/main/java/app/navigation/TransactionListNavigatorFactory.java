package app.navigation;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * Raw Provider and Lazy, so the navigator type is not checked at compile time.
 */
public final class TransactionListNavigatorFactory implements Factory<TransactionListNavigator> {
    private final Provider navigatorProvider;

    public TransactionListNavigatorFactory(Provider provider) {
        this.navigatorProvider = provider;
    }

    @Override
    public TransactionListNavigator get() {
        // DoubleCheck.lazy defers the provider call until first use and caches the result.
        return newInstance(DoubleCheck.lazy(this.navigatorProvider));
    }

    public static TransactionListNavigatorFactory create(Provider provider) {
        return new TransactionListNavigatorFactory(provider);
    }

    public static TransactionListNavigator newInstance(Lazy navigator) {
        return new TransactionListNavigator(navigator);
    }
}
