/*
 * Dagger factory that binds BinanceMarketProvider as the MarketProvider by routing the instance
 * through BinanceModule.provideRepository. It rejects a null result.
 */
package binance;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.binance.BinanceMarketProvider;

import app.marketdata.MarketProvider;

public final class BinanceRepositoryFactory implements Factory<MarketProvider> {
    private final BinanceModule module;
    private final Provider<BinanceMarketProvider> implProvider;

    public BinanceRepositoryFactory(BinanceModule module, Provider<BinanceMarketProvider> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static BinanceRepositoryFactory create(BinanceModule module, Provider<BinanceMarketProvider> implProvider) {
        return new BinanceRepositoryFactory(module, implProvider);
    }

    public static MarketProvider provideRepository(BinanceModule module, BinanceMarketProvider impl) {
        // Throws NullPointerException if the module hands back null. Otherwise the same object it
        // received is returned.
        return (MarketProvider) Preconditions.checkNotNullFromProvides(module.provideRepository(impl));
    }

    @Override
    public MarketProvider get() {
        // No caching is done here, so each call returns whatever the implProvider yields on that
        // call.
        return provideRepository(module, implProvider.get());
    }
}
