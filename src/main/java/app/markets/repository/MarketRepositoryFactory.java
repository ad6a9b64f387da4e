/*
 * Dagger factory that builds a new MarketRepository on every get(), resolving the injected
 * provider each time and casting it to TradingViewProvider. newInstance() builds one directly from
 * a resolved value.
 */
package app.markets.repository;

import app.tradingview.TradingViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketRepositoryFactory implements Factory {

    private final Provider tradingViewProvider;

    public MarketRepositoryFactory(Provider tradingViewProvider) {
        this.tradingViewProvider = tradingViewProvider;
    }

    public static MarketRepositoryFactory create(Provider tradingViewProvider) {
        return new MarketRepositoryFactory(tradingViewProvider);
    }

    public static MarketRepository newInstance(TradingViewProvider tradingViewProvider) {
        return new MarketRepository(tradingViewProvider);
    }

    @Override
    public MarketRepository get() {
        // A provider of another type fails at this cast with ClassCastException.
        return newInstance((TradingViewProvider) tradingViewProvider.get());
    }
}
