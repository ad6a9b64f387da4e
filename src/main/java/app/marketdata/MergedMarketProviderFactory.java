/*
 * Dagger factory for MergedMarketProvider. get() asks the injected Provider for the Exchange-keyed
 * provider map and builds a new MergedMarketProvider on every call. newInstance builds one from a
 * map already at hand.
 */
package app.marketdata;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MergedMarketProviderFactory implements Factory {
    private final Provider providersProvider;

    public MergedMarketProviderFactory(Provider providersProvider) {
        this.providersProvider = providersProvider;
    }

    public static MergedMarketProviderFactory create(Provider providersProvider) {
        return new MergedMarketProviderFactory(providersProvider);
    }

    public static MergedMarketProvider newInstance(Map providers) {
        return new MergedMarketProvider(providers);
    }

    @Override
    public MergedMarketProvider get() {
        return newInstance((Map) providersProvider.get());
    }
}
