/*
 * Dagger Factory that builds a StartupViewModel from eight providers. get reads four providers
 * directly and casts their values to the constructor's types. The other four providers go to c_2.a
 * and reach the view model as Lazy arguments. newInstance holds the single constructor call, so
 * both get and direct callers build the view model the same way.
 */
package app.di.services;

import app.analytics.AdEventListener;

import dagger.Lazy;
import dagger.internal.Factory;

import app.demo.FirstExecuteChecker;
import app.demo.NewsSyncer;
import app.demo.SplashAnalyticsTracker;

import dv.c_2;

import javax.inject.Provider;

public final class AppServicesFactory implements Factory {
    /**
     * Provider names do not match what they supply. connectionProvider gives the AdEventListener,
     * gatewayProvider the FirstExecuteChecker, cacheProvider the NewsSyncer and storageProvider
     * the SplashAnalyticsTracker. dispatcher, clock, scheduler and logger fill the Lazy slots.
     */
    private final Provider connectionProvider;
    private final Provider gatewayProvider;
    private final Provider cacheProvider;
    private final Provider dispatcherProvider;
    private final Provider clockProvider;
    private final Provider schedulerProvider;
    private final Provider storageProvider;
    private final Provider loggerProvider;

    public AppServicesFactory(Provider connectionProvider, Provider gatewayProvider, Provider cacheProvider, Provider dispatcherProvider, Provider clockProvider, Provider schedulerProvider, Provider storageProvider, Provider loggerProvider) {
        this.connectionProvider = connectionProvider;
        this.gatewayProvider = gatewayProvider;
        this.cacheProvider = cacheProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AppServicesFactory create(Provider connectionProvider, Provider gatewayProvider, Provider cacheProvider, Provider dispatcherProvider, Provider clockProvider, Provider schedulerProvider, Provider storageProvider, Provider loggerProvider) {
        return new AppServicesFactory(connectionProvider, gatewayProvider, cacheProvider, dispatcherProvider, clockProvider, schedulerProvider, storageProvider, loggerProvider);
    }

    /**
     * Arguments pass to the StartupViewModel constructor by position, so this parameter order must
     * stay in step with it. The parameter names follow the field names, not the types.
     */
    public static StartupViewModel newInstance(AdEventListener connection, FirstExecuteChecker gateway, NewsSyncer cache, Lazy dispatcher, Lazy clock, Lazy scheduler, SplashAnalyticsTracker storage, Lazy logger) {
        return new StartupViewModel(connection, gateway, cache, dispatcher, clock, scheduler, storage, logger);
    }

    /**
     * Each call constructs a new StartupViewModel. Whether its dependencies are shared with other
     * instances depends on the providers passed in.
     */
    @Override
    public StartupViewModel get() {
        // the Lazy dependencies are wrapped from their providers
        return newInstance((AdEventListener) this.connectionProvider.get(), (FirstExecuteChecker) this.gatewayProvider.get(), (NewsSyncer) this.cacheProvider.get(), c_2.a(this.dispatcherProvider), c_2.a(this.clockProvider), c_2.a(this.schedulerProvider), (SplashAnalyticsTracker) this.storageProvider.get(), c_2.a(this.loggerProvider));
    }
}
