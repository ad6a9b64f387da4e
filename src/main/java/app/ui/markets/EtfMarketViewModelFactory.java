/*
 * Dagger factory that creates a new EtfMarketViewModel on each get(). Six of its seven providers
 * are resolved at that point and cast to the constructor's parameter types.
 * clearCachedTickersUseCaseProvider is instead wrapped with DoubleCheck.lazy, so the view model
 * gets a Lazy that calls the provider at most once, on first request. The constructor and create()
 * only store providers, while newInstance() builds the view model from values already resolved.
 */
package app.ui.markets;

import app.ads2.AdController;

import app.analytics.AdEventListener;

import app.marketdata.ProviderByCountry;

import navigation.MainNavigator;

import app.prefs.etf.EtfPrefs;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import dagger.internal.Factory;

import etf.EtfMarketUseCase;

import javax.inject.Provider;

public final class EtfMarketViewModelFactory implements Factory {

    private final Provider analyticsProvider;

    private final Provider marketProviderByCountryProvider;

    private final Provider marketTabCoordinatorProvider;

    /**
     * Handed on as a Lazy rather than a value, so the use case behind it is not created unless the
     * view model asks for it.
     */
    private final Provider clearCachedTickersUseCaseProvider;

    private final Provider getTabFieldsUseCaseProvider;

    private final Provider prefsProvider;

    private final Provider adControllerProvider;

    /**
     * The providers are raw types, so passing them in the wrong order compiles and only fails as a
     * ClassCastException when get() casts them.
     */
    public EtfMarketViewModelFactory(
            Provider analyticsProvider,
            Provider marketProviderByCountryProvider,
            Provider marketTabCoordinatorProvider,
            Provider clearCachedTickersUseCaseProvider,
            Provider getTabFieldsUseCaseProvider,
            Provider prefsProvider,
            Provider adControllerProvider
    ) {
        this.analyticsProvider = analyticsProvider;
        this.marketProviderByCountryProvider = marketProviderByCountryProvider;
        this.marketTabCoordinatorProvider = marketTabCoordinatorProvider;
        this.clearCachedTickersUseCaseProvider = clearCachedTickersUseCaseProvider;
        this.getTabFieldsUseCaseProvider = getTabFieldsUseCaseProvider;
        this.prefsProvider = prefsProvider;
        this.adControllerProvider = adControllerProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor and returns a new factory on
     * each call.
     */
    public static EtfMarketViewModelFactory create(
            Provider analyticsProvider,
            Provider marketProviderByCountryProvider,
            Provider marketTabCoordinatorProvider,
            Provider clearCachedTickersUseCaseProvider,
            Provider getTabFieldsUseCaseProvider,
            Provider prefsProvider,
            Provider adControllerProvider
    ) {
        return new EtfMarketViewModelFactory(
                analyticsProvider,
                marketProviderByCountryProvider,
                marketTabCoordinatorProvider,
                clearCachedTickersUseCaseProvider,
                getTabFieldsUseCaseProvider,
                prefsProvider,
                adControllerProvider
        );
    }

    /**
     * Builds a separate view model on each call; the caller must supply the Lazy itself, for
     * example through DoubleCheck.lazy as get() does.
     */
    public static EtfMarketViewModel newInstance(
            AdEventListener analytics,
            ProviderByCountry marketProviderByCountry,
            MainNavigator marketTabCoordinator,
            Lazy clearCachedTickersUseCase,
            EtfMarketUseCase getTabFieldsUseCase,
            EtfPrefs prefs,
            AdController adController
    ) {
        return new EtfMarketViewModel(
                analytics,
                marketProviderByCountry,
                marketTabCoordinator,
                clearCachedTickersUseCase,
                getTabFieldsUseCase,
                prefs,
                adController
        );
    }

    @Override
    public EtfMarketViewModel get() {
        // Each eager provider is called once per get(); whether that returns a shared or a fresh
        // object depends on how the provider is bound, not on this factory.
        return newInstance(
                (AdEventListener) analyticsProvider.get(),
                (ProviderByCountry) marketProviderByCountryProvider.get(),
                (MainNavigator) marketTabCoordinatorProvider.get(),
                DoubleCheck.lazy(clearCachedTickersUseCaseProvider),
                (EtfMarketUseCase) getTabFieldsUseCaseProvider.get(),
                (EtfPrefs) prefsProvider.get(),
                (AdController) adControllerProvider.get()
        );
    }
}
