/*
 * Specializes the MarketFeed base for the ETF market by passing its five collaborators to the
 * superclass together with the fixed Market.ETF value, with no behaviour of its own.
 */
package etf;

import app.ads.MarketFeed;

import app.ads2.AdController;

import app.market.lists.EtfListQuery;

import app.marketdata.ProviderByCountry;

import app.prefs.etf.EtfPrefs;

import app.products.RemoteConfigManager;

import com.velleto.investgeros.markets.data.type.Market;

import dy.Intrinsics;

public final class EtfMarketUseCase extends MarketFeed {

    public EtfMarketUseCase(ProviderByCountry marketProviderByCountry, EtfListQuery repo, EtfPrefs prefs, AdController adController, RemoteConfigManager remoteConfig) {
        // A Java constructor must call super first, so the Intrinsics.g calls below run only after
        // the base constructor already holds the arguments.
        super(marketProviderByCountry, repo, prefs, Market.ETF, adController, remoteConfig);
        Intrinsics.g(marketProviderByCountry, "marketProviderByCountry");
        Intrinsics.g(repo, "repo");
        Intrinsics.g(prefs, "prefs");
        Intrinsics.g(adController, "adController");
        Intrinsics.g(remoteConfig, "remoteConfig");
    }
}
