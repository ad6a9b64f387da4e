/*
 * Dagger factory that builds RemoteConfigManager from providers of its ErrorLogger and
 * RemoteProductSource. create wraps the providers, and get pulls one value from each and calls
 * newInstance.
 */
package app.products;

import app.analytics.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
    private final Provider<ErrorLogger> crashesProvider;
    private final Provider<RemoteProductSource> parserProvider;

    public RemoteConfigManagerFactory(Provider<ErrorLogger> provider, Provider<RemoteProductSource> provider2) {
        this.crashesProvider = provider;
        this.parserProvider = provider2;
    }

    public static RemoteConfigManagerFactory create(Provider<ErrorLogger> provider, Provider<RemoteProductSource> provider2) {
        return new RemoteConfigManagerFactory(provider, provider2);
    }

    public static RemoteConfigManager newInstance(ErrorLogger errorLogger, RemoteProductSource remoteProductSource) {
        return new RemoteConfigManager(errorLogger, remoteProductSource);
    }

    @Override
    public RemoteConfigManager get() {
        return newInstance((ErrorLogger) this.crashesProvider.get(), (RemoteProductSource) this.parserProvider.get());
    }
}
