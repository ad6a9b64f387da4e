/*
 * Dagger factory for MarketListSource that keeps one provider of the ticker source. On each get it
 * reads that provider and builds a new MarketListSource through newInstance.
 */
package app.markets;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tradingview.TradingViewProvider;

public final class MarketListSourceFactory implements Factory<MarketListSource> {
    private final Provider<TradingViewProvider> provider;

    public MarketListSourceFactory(Provider<TradingViewProvider> provider) {
        this.provider = provider;
    }

    public static MarketListSourceFactory create(Provider<TradingViewProvider> provider) {
        return new MarketListSourceFactory(provider);
    }

    public static MarketListSource newInstance(TradingViewProvider tradingViewProvider) {
        return new MarketListSource(tradingViewProvider);
    }

    @Override
    public MarketListSource get() {
        return newInstance(this.provider.get());
    }
}
