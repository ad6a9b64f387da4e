/*
 * Dagger factory that creates a new BondMarketDataSource on each get call, resolving the
 * TradingViewProvider from its provider every time. createSource builds one directly from an
 * already-resolved TradingViewProvider.
 */
package app.markets.bonds;

import app.tradingview.TradingViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BondMarketDataSourceProvider implements Factory {
    private final Provider tradingViewProvider;

    public BondMarketDataSourceProvider(Provider tradingViewProvider) {
        this.tradingViewProvider = tradingViewProvider;
    }

    public static BondMarketDataSourceProvider create(Provider tradingViewProvider) {
        return new BondMarketDataSourceProvider(tradingViewProvider);
    }

    public static BondMarketDataSource createSource(TradingViewProvider tradingViewProvider) {
        return new BondMarketDataSource(tradingViewProvider);
    }

    @Override
    public BondMarketDataSource get() {
        return createSource((TradingViewProvider) this.tradingViewProvider.get());
    }
}
