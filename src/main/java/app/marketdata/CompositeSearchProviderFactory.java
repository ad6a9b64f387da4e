/*
 * Dagger factory for CompositeSearchProvider. get() reads the providers map from the injected
 * Provider and builds a new composite on every call, with no caching. newInstance lets callers
 * that already hold the map build one directly.
 */
package app.marketdata;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeSearchProviderFactory implements Factory {
    private final Provider providersProvider;

    public CompositeSearchProviderFactory(Provider providersProvider) {
        this.providersProvider = providersProvider;
    }

    public static CompositeSearchProviderFactory create(Provider providersProvider) {
        return new CompositeSearchProviderFactory(providersProvider);
    }

    public static CompositeSearchProvider newInstance(Map providers) {
        return new CompositeSearchProvider(providers);
    }

    @Override
    public CompositeSearchProvider get() {
        return newInstance((Map) providersProvider.get());
    }
}
