/*
 * Dagger factory for StockMarketViewModel. It holds five providers, and on each get it pulls one
 * value from each in constructor order, casts them and passes them to createViewModel, which calls
 * the view model constructor directly. The static create wraps five providers in a new factory,
 * and createViewModel can also be called on its own when the dependencies are already at hand.
 */
package app.markets2;

import app.ads2.AdController;
import app.market.lists.StockListQuery;
import app.marketdata.ProviderByCountry;
import app.products.RemoteConfigManager;
import app.settings.storage.PreferenceCountryStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class StockMarketViewModelFactory implements Factory {
    private final Provider marketProvider;
    private final Provider stocksRepoProvider;
    private final Provider stocksTabPrefsProvider;
    private final Provider adControllerProvider;
    private final Provider remoteConfigProvider;

    /**
     * The providers are matched by position. The first must yield ProviderByCountry, then
     * StockListQuery, PreferenceCountryStore, AdController and RemoteConfigManager. A swapped pair
     * compiles and fails only as a ClassCastException inside get.
     */
    public StockMarketViewModelFactory(@NotNull Provider provider, @NotNull Provider provider2, @NotNull Provider provider3, @NotNull Provider provider4, @NotNull Provider provider5) {
        marketProvider = provider;
        stocksRepoProvider = provider2;
        stocksTabPrefsProvider = provider3;
        adControllerProvider = provider4;
        remoteConfigProvider = provider5;
    }

    @Override
    @NotNull
    public StockMarketViewModel get() {
        // This value is kept as Object and cast to ProviderByCountry only at the createViewModel
        // call. All five providers are queried before any view model is built.
        Object market = marketProvider.get();

        StockListQuery stocksRepo = (StockListQuery) stocksRepoProvider.get();

        PreferenceCountryStore stocksTabPrefs = (PreferenceCountryStore) stocksTabPrefsProvider.get();

        AdController adController = (AdController) adControllerProvider.get();

        RemoteConfigManager remoteConfig = (RemoteConfigManager) remoteConfigProvider.get();

        return createViewModel((ProviderByCountry) market, stocksRepo, stocksTabPrefs, adController, remoteConfig);
    }

    @NotNull
    public static StockMarketViewModelFactory create(@NotNull Provider provider, @NotNull Provider provider2, @NotNull Provider provider3, @NotNull Provider provider4, @NotNull Provider provider5) {
        return new StockMarketViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The argument order here matches the StockMarketViewModel constructor one to one.
     */
    @NotNull
    public static StockMarketViewModel createViewModel(@NotNull ProviderByCountry marketProviderByCountry, @NotNull StockListQuery stocksRepo, PreferenceCountryStore stocksTabPrefs, @NotNull AdController adController, @NotNull RemoteConfigManager remoteConfig) {
        return new StockMarketViewModel(marketProviderByCountry, stocksRepo, stocksTabPrefs, adController, remoteConfig);
    }
}
