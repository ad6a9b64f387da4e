/*
 * Exposes the BitfinexMarketDataSource from the wrapped provider as a MarketProvider;
 * FinexModule.asDefaultService returns the same object, so no new service is created here.
 */
package app.api;

import app.marketdata.MarketProvider;
import app.markets3.BitfinexMarketDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DefaultServiceProvider implements Factory {
    private final FinexModule module;
    private final Provider finexServiceProvider;

    public DefaultServiceProvider(FinexModule module, Provider finexServiceProvider) {
        this.module = module;
        this.finexServiceProvider = finexServiceProvider;
    }

    public static DefaultServiceProvider create(FinexModule module, Provider finexServiceProvider) {
        return new DefaultServiceProvider(module, finexServiceProvider);
    }

    /**
     * If the module yields null, checkNotNullFromProvides throws, so consumers never receive a
     * null MarketProvider.
     */
    public static MarketProvider provideDefaultService(FinexModule module, BitfinexMarketDataSource impl) {
        return (MarketProvider) Preconditions.checkNotNullFromProvides(module.asDefaultService(impl));
    }

    @Override
    public MarketProvider get() {
        // This factory adds no caching, so whether callers share one data source depends on how
        // finexServiceProvider is scoped.
        return provideDefaultService(module, (BitfinexMarketDataSource) finexServiceProvider.get());
    }


}
