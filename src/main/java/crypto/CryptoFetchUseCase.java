/*
 * Plugs a quote source into the shared AdFeedSource pipeline. The repository, ad controller and
 * remote config go to the base class. The one page fetch this class defines is delegated to the
 * QuoteFetcher.
 */
package crypto;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdFeedSource;

import app.ads2.AdController;

import app.marketdata.QuoteFetcher;

import app.products.RemoteConfigManager;

import kotlin.coroutines.Continuation;

public final class CryptoFetchUseCase extends AdFeedSource {
    private final QuoteFetcher provider;

    public CryptoFetchUseCase(
            QuoteFetcher provider,
            CryptoListRepository repo,
            AdController adController,
            RemoteConfigManager remoteConfig
    ) {
        // Java runs super() first, so the base class receives the arguments before the null checks
        // below run.
        super(repo, adController, remoteConfig);
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(adController, "adController");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.provider = provider;
    }

    @Override
    protected Object fetchPage(Continuation continuation) {
        // The continuation is passed through, and the returned Object, either a result or the
        // coroutine suspension marker, reaches the caller unchanged.
        return provider.fetchQuote(continuation);
    }
}
