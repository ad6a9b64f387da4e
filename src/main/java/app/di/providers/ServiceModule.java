/*
 * Binds MarketListSource as the MarketProvider implementation by returning the given instance
 * unchanged.
 */
package app.di.providers;

import app.marketdata.MarketProvider;
import app.markets.MarketListSource;

import dagger.Module;
import dagger.Provides;

@Module
public final class ServiceModule {
    @Provides
    public final MarketProvider provideService(MarketListSource impl) {
        return impl;
    }
}
