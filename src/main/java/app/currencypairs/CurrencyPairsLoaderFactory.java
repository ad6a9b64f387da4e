/*
 * Builds a CurrencyPairsLoader from four providers. The constructor and create take them in the
 * order currency pairs, repo, ad controller, remote config, the same order newInstance passes on,
 * so a change to one list must be mirrored in the others. get() reads every provider on each call,
 * so each call returns a new loader.
 */
package app.currencypairs;

import app.ads2.AdController;
import app.forex.ForexList;
import app.marketdata.CandleProvider;
import app.products.RemoteConfigManager;

import dv.d_2;

import mx.a_2;

public final class CurrencyPairsLoaderFactory implements d_2 {
    private final a_2 adControllerProvider;
    private final a_2 currencyPairsProvider;
    private final a_2 remoteConfigProvider;
    private final a_2 repoProvider;

    public CurrencyPairsLoaderFactory(a_2 currencyPairsProvider, a_2 repoProvider, a_2 adControllerProvider, a_2 remoteConfigProvider) {
        this.currencyPairsProvider = currencyPairsProvider;
        this.repoProvider = repoProvider;
        this.adControllerProvider = adControllerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static CurrencyPairsLoaderFactory create(a_2 currencyPairsProvider, a_2 repoProvider, a_2 adControllerProvider, a_2 remoteConfigProvider) {
        return new CurrencyPairsLoaderFactory(currencyPairsProvider, repoProvider, adControllerProvider, remoteConfigProvider);
    }

    public static CurrencyPairsLoader newInstance(CandleProvider currencyPairsProvider, ForexList repo, AdController adController, RemoteConfigManager remoteConfig) {
        return new CurrencyPairsLoader(currencyPairsProvider, repo, adController, remoteConfig);
    }

    @Override
    public CurrencyPairsLoader get() {
        // Each provider's value is cast to its parameter type; a mismatched provider makes the
        // cast throw ClassCastException at this call rather than at construction.
        return newInstance((CandleProvider) this.currencyPairsProvider.get(), (ForexList) this.repoProvider.get(), (AdController) this.adControllerProvider.get(), (RemoteConfigManager) this.remoteConfigProvider.get());
    }
}
