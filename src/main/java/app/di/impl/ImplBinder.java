/*
 * Binds a concrete market data source as a MarketProvider, returning the same object after passing
 * it to s_2.g.
 */
package app.di.impl;

import app.marketdata.MarketProvider;

import dy.s_2;

import tradingview.TradingViewDataSource;

public final class ImplBinder {

    public final MarketProvider bindImpl(final TradingViewDataSource impl) {
        s_2.g(impl, "impl");
        return impl;
    }

}
