/*
 * Dagger factory for MarketProviderByCountry. get() fetches the delegate map from the injected
 * Provider and returns a new instance each time. newInstance builds one from a map the caller
 * already has.
 */
package app.marketdata;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketProviderByCountryFactory implements Factory {
    private final Provider providersProvider;

    public MarketProviderByCountryFactory(Provider providersProvider) {
        this.providersProvider = providersProvider;
    }

    public static MarketProviderByCountryFactory create(Provider providersProvider) {
        return new MarketProviderByCountryFactory(providersProvider);
    }

    public static MarketProviderByCountry newInstance(Map providers) {
        return new MarketProviderByCountry(providers);
    }

    @Override
    public MarketProviderByCountry get() {
        return newInstance((Map) providersProvider.get());
    }
}
