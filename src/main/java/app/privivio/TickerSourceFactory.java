package app.privivio;

import app.marketdata.SearchProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

import privivio.PrivivioMarketProvider;

public final class TickerSourceFactory implements d_2 {
    private final PrivivioModule module;
    private final a_2 privivioMarketProviderProvider;

    public TickerSourceFactory(PrivivioModule module, a_2 privivioMarketProviderProvider) {
        this.module = module;
        this.privivioMarketProviderProvider = privivioMarketProviderProvider;
    }

    public static TickerSourceFactory create(PrivivioModule module, a_2 privivioMarketProviderProvider) {
        return new TickerSourceFactory(module, privivioMarketProviderProvider);
    }

    public static SearchProvider provideTickerSource(PrivivioModule module, PrivivioMarketProvider privivioMarketProvider) {
        // Returns the PrivivioMarketProvider from the module unchanged, typed as SearchProvider.
        // PrivivioRepositoryFactory exposes the same type as MarketProvider.
        return (SearchProvider) h_2.e(module.asTickerSource(privivioMarketProvider));
    }

    @Override
    public SearchProvider get() {
        // The cast throws ClassCastException if the provider returns anything other than
        // PrivivioMarketProvider.
        return provideTickerSource(this.module, (PrivivioMarketProvider) this.privivioMarketProviderProvider.get());
    }
}
