/*
 * Dagger factory that, on each get call, builds a new instance from two providers through
 * newInstance.
 */
package app.presenter;

import app.products.RemoteConfigManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartPresenterProvider implements Factory {
    private final Provider dispatcherProvider;
    private final Provider repoProvider;

    public ChartPresenterProvider(Provider provider, Provider provider2) {
        this.dispatcherProvider = provider;
        this.repoProvider = provider2;
    }

    public static ChartPresenterProvider create(Provider provider, Provider provider2) {
        return new ChartPresenterProvider(provider, provider2);
    }

    public static CapustaApiClient newInstance(av.a_2 canAddFavoriteGroupUseCase, RemoteConfigManager remoteConfigManager) {
        return new CapustaApiClient(canAddFavoriteGroupUseCase, remoteConfigManager);
    }

    /**
     * The first provider is not fetched with get; it goes whole to dv.c_2.a, whose result fills
     * the av.a_2 argument. repoProvider must yield a RemoteConfigManager, or the cast throws.
     */
    @Override
    public CapustaApiClient get() {
        return newInstance(dv.c_2.a(this.dispatcherProvider), (RemoteConfigManager) this.repoProvider.get());
    }
}
