/*
 * Creates BitfinexMarketDataSource instances for the graph: it fetches a MarketDataApi and a
 * CurrencyLabelApi from their providers and passes them to FinexModule.createFinexService.
 */
package app.api;

import app.market.api.CurrencyLabelApi;
import app.market.api.MarketDataApi;
import app.markets3.BitfinexMarketDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FinexServiceProvider implements Factory {
    private final FinexModule module;
    private final Provider pubApiProvider;
    private final Provider defaultApiProvider;

    public FinexServiceProvider(FinexModule module, Provider pubApiProvider, Provider defaultApiProvider) {
        this.module = module;
        this.pubApiProvider = pubApiProvider;
        this.defaultApiProvider = defaultApiProvider;
    }

    public static FinexServiceProvider create(FinexModule module, Provider pubApiProvider, Provider defaultApiProvider) {
        return new FinexServiceProvider(module, pubApiProvider, defaultApiProvider);
    }

    /**
     * The module constructs a new data source on every call, so any sharing must come from how
     * this factory is scoped.
     */
    public static BitfinexMarketDataSource provideFinexService(FinexModule module, MarketDataApi pubApi, CurrencyLabelApi defaultApi) {
        return (BitfinexMarketDataSource) Preconditions.checkNotNullFromProvides(module.createFinexService(pubApi, defaultApi));
    }

    @Override
    public BitfinexMarketDataSource get() {
        // The public API is fetched before the default one. Both providers are asked once per
        // get(), so each call may also build new API clients.
        return provideFinexService(module, (MarketDataApi) pubApiProvider.get(), (CurrencyLabelApi) defaultApiProvider.get());
    }

}
