/*
 * Dagger factory that builds a fresh MarketViewModel on each get(). It holds three providers, and
 * get() pulls one value from each and hands them to newInstance(), which calls the constructor.
 * The static create() and newInstance() let callers either wrap providers or pass already resolved
 * values.
 */
package app.currencies;

import app.ads2.AdController;

import app.currencypairs.CurrencyPairsLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.MainNavigator;

public final class MarketViewModel_Factory implements Factory {
    /**
     * Supplies the MainNavigator passed as the marketTabCoordinator argument.
     */
    private final Provider coordinatorProvider;

    private final Provider getFieldsUseCaseProvider;

    private final Provider adControllerProvider;

    public MarketViewModel_Factory(Provider coordinatorProvider, Provider getFieldsUseCaseProvider, Provider adControllerProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.getFieldsUseCaseProvider = getFieldsUseCaseProvider;
        this.adControllerProvider = adControllerProvider;
    }

    public static MarketViewModel_Factory create(Provider coordinatorProvider, Provider getFieldsUseCaseProvider, Provider adControllerProvider) {
        return new MarketViewModel_Factory(coordinatorProvider, getFieldsUseCaseProvider, adControllerProvider);
    }

    public static MarketViewModel newInstance(MainNavigator marketTabCoordinator, CurrencyPairsLoader getFieldsUseCase, AdController adController) {
        return new MarketViewModel(marketTabCoordinator, getFieldsUseCase, adController);
    }

    @Override
    public MarketViewModel get() {
        // Providers are asked again on every call and nothing is cached, so each get() returns a
        // new view model. A provider yielding the wrong type fails here with ClassCastException.
        return newInstance((MainNavigator) coordinatorProvider.get(), (CurrencyPairsLoader) getFieldsUseCaseProvider.get(), (AdController) adControllerProvider.get());
    }
}
