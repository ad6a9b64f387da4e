/*
 * Dagger factory for MarketViewModel. It keeps providers for the MainNavigator, the
 * CryptoFetchUseCase and the AdController. get() resolves all three in that order and constructs a
 * new view model through the static provideViewModel. Because CryptoFetchUseCaseFactory also
 * creates a new use case on each call, two view models made here receive different use case
 * objects unless the provider wiring caches one. provideViewModel can also be called with
 * dependencies that are already resolved.
 */
package crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ads2.AdController;

import navigation.MainNavigator;

public final class MarketViewModelFactory implements Factory<MarketViewModel> {
    private final Provider<MainNavigator> marketTabCoordinatorProvider;
    private final Provider<CryptoFetchUseCase> getFieldsUseCaseProvider;
    private final Provider<AdController> adControllerProvider;

    public MarketViewModelFactory(
            Provider<MainNavigator> marketTabCoordinatorProvider,
            Provider<CryptoFetchUseCase> getFieldsUseCaseProvider,
            Provider<AdController> adControllerProvider) {
        this.marketTabCoordinatorProvider = marketTabCoordinatorProvider;
        this.getFieldsUseCaseProvider = getFieldsUseCaseProvider;
        this.adControllerProvider = adControllerProvider;
    }

    public static MarketViewModelFactory create(
            Provider<MainNavigator> marketTabCoordinatorProvider,
            Provider<CryptoFetchUseCase> getFieldsUseCaseProvider,
            Provider<AdController> adControllerProvider) {
        return new MarketViewModelFactory(marketTabCoordinatorProvider, getFieldsUseCaseProvider, adControllerProvider);
    }

    public static MarketViewModel provideViewModel(
            MainNavigator marketTabCoordinator,
            CryptoFetchUseCase getFieldsUseCase,
            AdController adController) {
        return new MarketViewModel(marketTabCoordinator, getFieldsUseCase, adController);
    }

    @Override
    public MarketViewModel get() {
        // Each call builds a new view model, and nothing is cached here.
        return provideViewModel(marketTabCoordinatorProvider.get(), getFieldsUseCaseProvider.get(), adControllerProvider.get());
    }
}
