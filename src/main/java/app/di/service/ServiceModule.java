/*
 * Binds the bond market data source as the MarketProvider by returning the given instance
 * unchanged after a null check.
 */
package app.di.service;

import app.marketdata.MarketProvider;

import app.markets.bonds.BondMarketDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule {

    public final MarketProvider provideService(BondMarketDataSource bondMarketDataSource) {
        Intrinsics.checkNotNullParameter(bondMarketDataSource, "impl");
        return bondMarketDataSource;
    }
}
