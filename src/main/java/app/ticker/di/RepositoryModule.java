/*
 * Dagger module that exposes a CommoditiesTickerSource as MarketProvider, returning the same
 * object it receives.
 */
package app.ticker.di;

import kotlin.jvm.internal.Intrinsics;

import app.data.commodities.CommoditiesTickerSource;

import app.marketdata.MarketProvider;

public final class RepositoryModule {
    public final MarketProvider bindRepository(CommoditiesTickerSource commoditiesTickerSource) {
        Intrinsics.checkNotNullParameter((Object)commoditiesTickerSource, (String)"impl");
        return commoditiesTickerSource;
    }
}
