/*
 * An AdFeedSource whose pages come from a CandleProvider: fetchPage passes its coroutine
 * continuation to loadCandles and returns that call's result unchanged.
 */
package app.currencypairs;

import app.ads.AdFeedSource;
import app.ads2.AdController;
import app.forex.ForexList;
import app.marketdata.CandleProvider;
import app.products.RemoteConfigManager;

import dy.s_2;

import kotlin.coroutines.Continuation;

public final class CurrencyPairsLoader extends AdFeedSource {
    private final CandleProvider currencyPairsProvider;

    public CurrencyPairsLoader(final CandleProvider currencyPairsProvider, ForexList repo, AdController adController, RemoteConfigManager remoteConfig) {
        super(repo, adController, remoteConfig);
        // Each argument is passed to s_2.g with its own name, after the super call has already
        // received repo, adController and remoteConfig.
        s_2.g(currencyPairsProvider, "currencyPairsProvider");
        s_2.g(repo, "repo");
        s_2.g(adController, "adController");
        s_2.g(remoteConfig, "remoteConfig");
        this.currencyPairsProvider = currencyPairsProvider;
    }

    @Override // app.ads.AdFeedSource
    protected Object fetchPage(Continuation continuation) {
        return this.currencyPairsProvider.loadCandles(continuation);
    }
}
