/*
 * Dagger factory that builds a new StocksTabPresenter on each get() from seven providers. Six of
 * them are asked for a fresh value on every call, while the cache-clearing dependency is produced
 * by handing its Provider object itself to dv.c_2.a. create and the constructor only store
 * providers, and newInstance builds the presenter from already resolved values.
 */
package app.stocks.tab;

import app.ads2.AdController;
import app.analytics.AdEventListener;
import app.markets2.StockMarketViewModel;
import app.marketdata.ProviderByCountry;
import app.settings.storage.PreferenceCountryStore;

import av.a_2;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.MainNavigator;

public final class StocksTabPresenter_Factory implements Factory {
    private final Provider analytics;

    private final Provider clearCachedStocksUseCase;

    private final Provider getStocksFieldsUseCase;

    private final Provider marketProviderByCountry;

    private final Provider marketTabCoordinator;

    private final Provider stocksTabPrefs;

    private final Provider adController;

    /**
     * Positional: provider through provider7 map to analytics, stock fields, provider by country,
     * cache clearing, navigator, country prefs and ad controller, the same order newInstance and
     * the presenter constructor use; the field declarations above follow a different order, so
     * wiring must follow this constructor.
     */
    public StocksTabPresenter_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.analytics = provider;
        this.getStocksFieldsUseCase = provider2;
        this.marketProviderByCountry = provider3;
        this.clearCachedStocksUseCase = provider4;
        this.marketTabCoordinator = provider5;
        this.stocksTabPrefs = provider6;
        this.adController = provider7;
    }

    public static StocksTabPresenter_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new StocksTabPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static StocksTabPresenter newInstance(AdEventListener adEventListener, StockMarketViewModel stockMarketViewModel, ProviderByCountry providerByCountry, a_2 clearCachedStocksUseCase, MainNavigator mainNavigator, PreferenceCountryStore stocksTabPrefs, AdController adController) {
        return new StocksTabPresenter(adEventListener, stockMarketViewModel, providerByCountry, clearCachedStocksUseCase, mainNavigator, stocksTabPrefs, adController);
    }

    @Override
    public StocksTabPresenter get() {
        // Each cast assumes the provider at that position supplies the matching type; a mismatch
        // fails here with ClassCastException.
        return newInstance((AdEventListener) this.analytics.get(), (StockMarketViewModel) this.getStocksFieldsUseCase.get(), (ProviderByCountry) this.marketProviderByCountry.get(), dv.c_2.a(this.clearCachedStocksUseCase), (MainNavigator) this.marketTabCoordinator.get(), (PreferenceCountryStore) this.stocksTabPrefs.get(), (AdController) this.adController.get());
    }
}
