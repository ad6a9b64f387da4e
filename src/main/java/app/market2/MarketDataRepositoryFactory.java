/*
 * Supplies MarketDataRepository instances: get() reads a TradingViewProvider from the held
 * provider and builds a new repository around it on each call, while newInstance builds one
 * directly from a value the caller already has.
 */
package app.market2;

import app.tradingview.TradingViewProvider;

import dv.d_2;

import mx.a_2;

public final class MarketDataRepositoryFactory implements d_2 {
    private final a_2 tradingViewProviderProvider;

    public MarketDataRepositoryFactory(a_2 provider) {
        this.tradingViewProviderProvider = provider;
    }

    public static MarketDataRepositoryFactory create(a_2 provider) {
        return new MarketDataRepositoryFactory(provider);
    }

    public static MarketDataRepository newInstance(TradingViewProvider tradingViewProvider) {
        return new MarketDataRepository(tradingViewProvider);
    }

    @Override
    public MarketDataRepository get() {
        // Throws ClassCastException if the held provider returns anything other than a
        // TradingViewProvider.
        return newInstance((TradingViewProvider) this.tradingViewProviderProvider.get());
    }
}
