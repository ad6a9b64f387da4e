/*
 * Dagger factory for CryptoFetchUseCase. It holds providers for the QuoteFetcher, the
 * CryptoListRepository, the AdController and the RemoteConfigManager. get() resolves each provider
 * once per call and passes the results to the constructor through the static provide method, so
 * every request yields a new use case. provide can also be called with ready-made dependencies,
 * which skips the providers entirely. No instance is cached in this class, so any scoping or
 * sharing depends on what the individual providers return.
 */
package crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ads2.AdController;

import app.marketdata.QuoteFetcher;

import app.products.RemoteConfigManager;

public final class CryptoFetchUseCaseFactory implements Factory<CryptoFetchUseCase> {
    /**
     * Provider for the QuoteFetcher that the use case stores as its provider field.
     */
    private final Provider<QuoteFetcher> providerProvider;
    private final Provider<CryptoListRepository> repoProvider;
    private final Provider<AdController> adControllerProvider;
    private final Provider<RemoteConfigManager> remoteConfigProvider;

    public CryptoFetchUseCaseFactory(
            Provider<QuoteFetcher> providerProvider,
            Provider<CryptoListRepository> repoProvider,
            Provider<AdController> adControllerProvider,
            Provider<RemoteConfigManager> remoteConfigProvider) {
        this.providerProvider = providerProvider;
        this.repoProvider = repoProvider;
        this.adControllerProvider = adControllerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static CryptoFetchUseCaseFactory create(
            Provider<QuoteFetcher> providerProvider,
            Provider<CryptoListRepository> repoProvider,
            Provider<AdController> adControllerProvider,
            Provider<RemoteConfigManager> remoteConfigProvider) {
        return new CryptoFetchUseCaseFactory(providerProvider, repoProvider, adControllerProvider, remoteConfigProvider);
    }

    public static CryptoFetchUseCase provide(
            QuoteFetcher provider,
            CryptoListRepository repo,
            AdController adController,
            RemoteConfigManager remoteConfig) {
        return new CryptoFetchUseCase(provider, repo, adController, remoteConfig);
    }

    @Override
    public CryptoFetchUseCase get() {
        // Providers are resolved in constructor parameter order, and each call makes a new
        // CryptoFetchUseCase.
        return provide(providerProvider.get(), repoProvider.get(), adControllerProvider.get(), remoteConfigProvider.get());
    }
}
