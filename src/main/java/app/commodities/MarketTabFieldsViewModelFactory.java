/*
 * Dagger factory for MarketTabFieldsViewModel that stores three providers. On each get it reads
 * the navigator, the commodity use case and the ad controller, and builds a new view model with
 * them.
 */
package app.commodities;

import app.ads2.AdController;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.MainNavigator;

public final class MarketTabFieldsViewModelFactory implements Factory<MarketTabFieldsViewModel> {
    private final Provider<AdController> adControllerProvider;
    private final Provider<MainNavigator> coordinatorProvider;
    private final Provider<CommodityFieldsUseCase> fieldsUseCaseProvider;

    public MarketTabFieldsViewModelFactory(Provider<MainNavigator> coordinator, Provider<CommodityFieldsUseCase> fieldsUseCase, Provider<AdController> adControllerProvider) {
        this.coordinatorProvider = coordinator;
        this.fieldsUseCaseProvider = fieldsUseCase;
        this.adControllerProvider = adControllerProvider;
    }

    public static MarketTabFieldsViewModelFactory create(Provider<MainNavigator> coordinator, Provider<CommodityFieldsUseCase> fieldsUseCase, Provider<AdController> adControllerProvider) {
        return new MarketTabFieldsViewModelFactory(coordinator, fieldsUseCase, adControllerProvider);
    }

    public static MarketTabFieldsViewModel newInstance(MainNavigator coordinator, CommodityFieldsUseCase fieldsUseCase, AdController adController) {
        return new MarketTabFieldsViewModel(coordinator, fieldsUseCase, adController);
    }

    /**
     * The provider order here (navigator, use case, ad controller) follows the view model
     * constructor. Whether view models share a use case depends only on the Provider passed in at
     * creation.
     */
    @Override
    public MarketTabFieldsViewModel get() {
        return newInstance(this.coordinatorProvider.get(), this.fieldsUseCaseProvider.get(), this.adControllerProvider.get());
    }
}
