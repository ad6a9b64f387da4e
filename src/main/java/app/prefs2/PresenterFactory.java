/*
 * Builds a new client object on each get() from a deferred data source and a RemoteConfigManager.
 * create only keeps the two providers, and newInstance accepts values already resolved.
 */
package app.prefs2;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.products.RemoteConfigManager;

public final class PresenterFactory implements Factory {
    private final Provider dataSourceProvider;
    private final Provider preferencesProvider;

    public PresenterFactory(Provider dataSourceProvider, Provider preferencesProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PresenterFactory create(Provider dataSourceProvider, Provider preferencesProvider) {

        return new PresenterFactory(dataSourceProvider, preferencesProvider);
    }

    public static YookassaClient newInstance(Lazy dataSource,
                                             RemoteConfigManager preferences) {

        return new YookassaClient(dataSource, preferences);
    }

    @Override
    public YookassaClient get() {

        // DoubleCheck.lazy wraps the data source provider, so it is called only when the client
        // first asks for it, and at most once per client.
        return newInstance(DoubleCheck.lazy(dataSourceProvider),
                (RemoteConfigManager) preferencesProvider.get());

    }


}
