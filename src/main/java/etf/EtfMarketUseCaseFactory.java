/*
 * Builds EtfMarketUseCase instances for Dagger. Five javax.inject Providers are stored at
 * construction. Each get() pulls one value from every provider, casts it to the type the use-case
 * constructor expects, and passes the five values to newInstance, which calls that constructor.
 */
package etf;

import app.ads2.AdController;

import app.market.lists.EtfListQuery;

import app.marketdata.ProviderByCountry;

import app.prefs.etf.EtfPrefs;

import app.products.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EtfMarketUseCaseFactory implements Factory {
    /**
     * The five provider fields hold, in constructor order, the sources for the market provider,
     * list query, prefs, ad controller and remote config arguments.
     */
    private final Provider marketProviderByCountryProvider;
    private final Provider repoProvider;
    private final Provider prefsProvider;
    private final Provider adControllerProvider;
    private final Provider remoteConfigProvider;

    /**
     * The arguments map to the fields by position, so a provider given in the wrong slot fails
     * only when get() casts its value.
     */
    public EtfMarketUseCaseFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        marketProviderByCountryProvider = provider;
        repoProvider = provider2;
        prefsProvider = provider3;
        adControllerProvider = provider4;
        remoteConfigProvider = provider5;
    }

    public static EtfMarketUseCaseFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new EtfMarketUseCaseFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Usable without a factory instance when the five values are already resolved.
     */
    public static EtfMarketUseCase newInstance(ProviderByCountry providerByCountry, EtfListQuery etfListQuery, EtfPrefs etfPrefs, AdController adController, RemoteConfigManager remoteConfigManager) {
        return new EtfMarketUseCase(providerByCountry, etfListQuery, etfPrefs, adController, remoteConfigManager);
    }

    @Override
    public EtfMarketUseCase get() {
        // Every call asks each provider again, so whether instances are shared depends on the
        // providers; a value of the wrong type throws ClassCastException here.
        return newInstance((ProviderByCountry) marketProviderByCountryProvider.get(), (EtfListQuery) repoProvider.get(), (EtfPrefs) prefsProvider.get(), (AdController) adControllerProvider.get(), (RemoteConfigManager) remoteConfigProvider.get());
    }
}
