package app.privivio;

import app.marketdata.MarketProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

import privivio.PrivivioMarketProvider;

public final class PrivivioRepositoryFactory implements d_2 {
    private final PrivivioModule module;
    private final a_2 privivioMarketProviderProvider;

    public PrivivioRepositoryFactory(PrivivioModule module, a_2 privivioMarketProviderProvider) {
        this.module = module;
        this.privivioMarketProviderProvider = privivioMarketProviderProvider;
    }

    public static PrivivioRepositoryFactory create(PrivivioModule module, a_2 privivioMarketProviderProvider) {
        return new PrivivioRepositoryFactory(module, privivioMarketProviderProvider);
    }

    public static MarketProvider provideRepository(PrivivioModule module, PrivivioMarketProvider privivioMarketProvider) {
        // The same object also reaches TickerSourceFactory as a SearchProvider. Here it is exposed
        // only as a MarketProvider.
        return (MarketProvider) h_2.e(module.asRepository(privivioMarketProvider));
    }

    @Override
    public MarketProvider get() {
        // The cast throws ClassCastException if the provider returns anything but
        // PrivivioMarketProvider.
        return provideRepository(this.module, (PrivivioMarketProvider) this.privivioMarketProviderProvider.get());
    }
}
