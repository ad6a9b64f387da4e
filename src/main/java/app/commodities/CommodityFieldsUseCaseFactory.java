/*
 * Dagger factory that builds a CommodityFieldsUseCase from four providers. The constructor and
 * create only store the providers. Each get call reads every provider and builds a new use case
 * through newInstance.
 */
package app.commodities;

import app.ads2.AdController;

import app.products.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.marketdata.SuspendingFetcher;

public final class CommodityFieldsUseCaseFactory implements Factory<CommodityFieldsUseCase> {
    private final Provider<AdController> adControllerProvider;
    private final Provider<SuspendingFetcher> commoditiesProvider;
    private final Provider<RemoteConfigManager> remoteConfigProvider;
    private final Provider<CommodityRealmRepo> repoProvider;

    public CommodityFieldsUseCaseFactory(Provider<SuspendingFetcher> commoditiesProvider, Provider<CommodityRealmRepo> repoProvider, Provider<AdController> adControllerProvider, Provider<RemoteConfigManager> remoteConfigProvider) {
        this.commoditiesProvider = commoditiesProvider;
        this.repoProvider = repoProvider;
        this.adControllerProvider = adControllerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * Static entry point equivalent to the constructor. Its argument order (fetcher, repo, ad
     * controller, remote config) must match the use case constructor.
     */
    public static CommodityFieldsUseCaseFactory create(Provider<SuspendingFetcher> commoditiesProvider, Provider<CommodityRealmRepo> repoProvider, Provider<AdController> adControllerProvider, Provider<RemoteConfigManager> remoteConfigProvider) {
        return new CommodityFieldsUseCaseFactory(commoditiesProvider, repoProvider, adControllerProvider, remoteConfigProvider);
    }

    public static CommodityFieldsUseCase newInstance(SuspendingFetcher commoditiesProvider, CommodityRealmRepo repo, AdController adController, RemoteConfigManager remoteConfig) {
        return new CommodityFieldsUseCase(commoditiesProvider, repo, adController, remoteConfig);
    }

    /**
     * Dependencies are resolved on each call, not when the factory is built. Whether two use cases
     * share a repo or controller therefore depends only on the Providers passed in.
     */
    @Override
    public CommodityFieldsUseCase get() {
        return newInstance(this.commoditiesProvider.get(), this.repoProvider.get(), this.adControllerProvider.get(), this.remoteConfigProvider.get());
    }
}
