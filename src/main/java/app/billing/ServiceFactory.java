/*
 * Builds BillingService instances for Dagger. The factory holds one Provider for each constructor
 * argument. Each get call asks every provider for a value and passes the four results to
 * newInstance, which calls the BillingService constructor. create only wraps the providers in a
 * new factory. newInstance lets callers build the service from ready values without any providers.
 */
package app.billing;

import app.products.RemoteConfigManager;

import android.content.Context;

import dagger.internal.Factory;

import app.analytics.AdEventListener;
import app.navigation4.NavigationHost;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<BillingService> {
    private final Provider<Context> contextProvider;
    private final Provider<RemoteConfigManager> configManagerProvider;
    private final Provider<NavigationHost> hostProvider;
    private final Provider<AdEventListener> listenerProvider;

    public ServiceFactory(Provider<Context> contextProvider,
                          Provider<RemoteConfigManager> configManagerProvider,
                          Provider<NavigationHost> hostProvider,
                          Provider<AdEventListener> listenerProvider) {
        this.contextProvider = contextProvider;
        this.configManagerProvider = configManagerProvider;
        this.hostProvider = hostProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Returns a new BillingService on every call, because newInstance always constructs one. The
     * providers are queried in argument order, starting with the context.
     */
    @Override
    public BillingService get() {
        return newInstance(contextProvider.get(),
                configManagerProvider.get(),
                hostProvider.get(),
                listenerProvider.get());
    }

    public static ServiceFactory create(Provider<Context> contextProvider,
                                        Provider<RemoteConfigManager> configManagerProvider,
                                        Provider<NavigationHost> hostProvider,
                                        Provider<AdEventListener> listenerProvider) {
        return new ServiceFactory(contextProvider, configManagerProvider, hostProvider, listenerProvider);
    }

    /**
     * The argument order must match the BillingService constructor: context, config manager,
     * navigation host, then ad listener.
     */
    public static BillingService newInstance(Context context,
                                             RemoteConfigManager configManager,
                                             NavigationHost host,
                                             AdEventListener listener) {
        return new BillingService(context, configManager, host, listener);
    }
}
