/*
 * Dagger factory that supplies a MarketProvider through ServiceModule.provideService, taking the
 * MarketListSource from an injected provider.
 */
package app.di.providers;

import app.marketdata.MarketProvider;
import app.markets.MarketListSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<MarketProvider> {
    private final ServiceModule module;
    private final Provider<MarketListSource> implProvider;

    public ServiceFactory(ServiceModule module, Provider<MarketListSource> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static ServiceFactory create(ServiceModule module, Provider<MarketListSource> implProvider) {
        return new ServiceFactory(module, implProvider);
    }

    public static MarketProvider provideService(ServiceModule module, MarketListSource impl) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so no null is handed out.
        return Preconditions.checkNotNullFromProvides(module.provideService(impl));
    }

    @Override
    public MarketProvider get() {
        // implProvider is asked again on every call, so whether instances are shared depends on
        // that provider's scope.
        return provideService(module, implProvider.get());
    }
}
