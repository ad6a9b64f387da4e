/*
 * Stocks variant of MarketScreenPresenter: it adds no behaviour of its own and only forwards its
 * dependencies to the base class, fixing the market to Market.STOCK.
 */
package app.stocks.tab;

import app.ads2.AdController;
import app.analytics.AdEventListener;
import app.market.tabs.MarketScreenPresenter;
import app.markets2.StockMarketViewModel;
import app.marketdata.ProviderByCountry;
import app.settings.storage.PreferenceCountryStore;

import av.a_2;

import com.velleto.investgeros.markets.data.type.Market;

import dy.Intrinsics;

import navigation.MainNavigator;

public final class StocksTabPresenter extends MarketScreenPresenter {
    public StocksTabPresenter(AdEventListener analytics, StockMarketViewModel getStocksFieldsUseCase,
                              ProviderByCountry marketProviderByCountry, a_2 clearCachedStocksUseCase,
                              MainNavigator marketTabCoordinator, PreferenceCountryStore stocksTabPrefs, AdController adController) {
        // The base constructor takes arguments in a different order from this one, with the
        // provider by country and navigator before the cache-clearing and fields use cases, so a
        // change to either signature must keep this mapping aligned.
        super(analytics, marketProviderByCountry, marketTabCoordinator, clearCachedStocksUseCase,
                getStocksFieldsUseCase, stocksTabPrefs, Market.STOCK, adController);
        Intrinsics.g(analytics, "analytics");
        Intrinsics.g(getStocksFieldsUseCase, "getStocksFieldsUseCase");
        Intrinsics.g(marketProviderByCountry, "marketProviderByCountry");
        Intrinsics.g(clearCachedStocksUseCase, "clearCachedStocksUseCase");
        Intrinsics.g(marketTabCoordinator, "marketTabCoordinator");
        Intrinsics.g(stocksTabPrefs, "stocksTabPrefs");
        Intrinsics.g(adController, "adController");
    }
}
