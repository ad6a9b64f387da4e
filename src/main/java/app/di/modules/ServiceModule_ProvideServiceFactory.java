/*
 * Dagger factory that turns a Provider of the host fragment into a Refreshable. get() pulls the
 * fragment from the provider on each call and passes it through ServiceModule.provideService. The
 * static provideService wraps the result in Preconditions.checkNotNullFromProvides, so a null from
 * getEditTransactionNavigator fails at injection time instead of reaching consumers.
 */
package app.di.modules;

import app.portfolio.notes.PortfolioDetailsHostFragment;
import app.portfolio.notes.Refreshable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideServiceFactory implements Factory {
    private final ServiceModule module;

    private final Provider provider;

    public ServiceModule_ProvideServiceFactory(ServiceModule serviceModule, Provider provider) {
        this.module = serviceModule;
        this.provider = provider;
    }

    public static ServiceModule_ProvideServiceFactory create(ServiceModule serviceModule, Provider provider) {
        return new ServiceModule_ProvideServiceFactory(serviceModule, provider);
    }

    public static Refreshable provideService(ServiceModule serviceModule, PortfolioDetailsHostFragment provider) {
        return (Refreshable) Preconditions.checkNotNullFromProvides(serviceModule.provideService(provider));
    }

    @Override
    public Refreshable get() {
        return provideService(this.module, (PortfolioDetailsHostFragment) this.provider.get());
    }
}
