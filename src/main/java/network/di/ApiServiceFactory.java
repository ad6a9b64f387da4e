/*
 * Dagger factory for the ProviderByCountry binding: get() fetches the implementation from its
 * provider and routes it through ApiModule.provideService(), which returns it unchanged.
 */
package network.di;

import app.marketdata.ProviderByCountry;

import app.tradingview.TradingViewProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
    private final ApiModule module;

    private final Provider implProvider;

    public ApiServiceFactory(ApiModule apiModule, Provider provider) {
        this.module = apiModule;
        this.implProvider = provider;
    }

    public static ProviderByCountry provideService(ApiModule module, TradingViewProvider impl) {
        // A null implementation is already rejected inside provideService(); this check guards the
        // value it returns.
        return (ProviderByCountry)Preconditions.checkNotNullFromProvides(module.provideService(impl));
    }

    public static ApiServiceFactory create(ApiModule module, Provider implProvider) {
        return new ApiServiceFactory(module, implProvider);
    }

    @Override
    public ProviderByCountry get() {
        return provideService(module, (TradingViewProvider) implProvider.get());
    }
}
