/*
 * Dagger factory that builds a MarketProvider: get reads a value from the injected provider, casts
 * it to BondMarketDataSource and passes it through the static provide. That method calls
 * ServiceModule.provideService and wraps the result in Preconditions.checkNotNullFromProvides, so
 * a null result fails at once.
 */
package app.di.service;

import app.marketdata.MarketProvider;

import app.markets.bonds.BondMarketDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory {
    private final ServiceModule module;
    private final mx.a_2 provider;

    public ServiceFactory(ServiceModule serviceModule, mx.a_2 provider) {
        this.module = serviceModule;
        this.provider = provider;
    }

    public static ServiceFactory create(ServiceModule serviceModule, mx.a_2 provider) {
        return new ServiceFactory(serviceModule, provider);
    }

    public static MarketProvider provide(ServiceModule serviceModule, BondMarketDataSource bondMarketDataSource) {
        return (MarketProvider) Preconditions.checkNotNullFromProvides(serviceModule.provideService(bondMarketDataSource));
    }

    @Override
    public MarketProvider get() {
        // A new value is fetched from the provider on every get call, so whether instances are
        // shared depends on that provider.
        return provide(this.module, (BondMarketDataSource) this.provider.get());
    }
}
