/*
 * Stock-market variant of MarketFeed. It passes the country provider, stock list query, country
 * preference store, ad controller and remote config to MarketFeed with Market.STOCK fixed as the
 * market. It adds no behavior of its own.
 */
package app.markets2;

import com.velleto.investgeros.markets.data.type.Market;

import app.ads.MarketFeed;
import app.ads2.AdController;
import app.market.lists.StockListQuery;
import app.marketdata.ProviderByCountry;
import app.products.RemoteConfigManager;
import app.settings.storage.PreferenceCountryStore;

import dy.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StockMarketViewModel extends MarketFeed {
    public StockMarketViewModel(@NotNull ProviderByCountry marketProviderByCountry, @NotNull StockListQuery stocksRepo, PreferenceCountryStore stocksTabPrefs, @NotNull AdController adController, @NotNull RemoteConfigManager remoteConfig) {
        super(marketProviderByCountry, stocksRepo, stocksTabPrefs, Market.STOCK, adController, remoteConfig);
        // Java requires the super call first, so these calls run only after MarketFeed's
        // constructor has already received the same arguments.
        Intrinsics.g(marketProviderByCountry, "marketProviderByCountry");
        Intrinsics.g(stocksRepo, "stocksRepo");
        Intrinsics.g(stocksTabPrefs, "stocksTabPrefs");
        Intrinsics.g(adController, "adController");
        Intrinsics.g(remoteConfig, "remoteConfig");
    }
}
