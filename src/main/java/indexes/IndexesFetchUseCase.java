/*
 * Fills in the page-fetch step of AdFeedSource by delegating to a SymbolSource. The other three
 * dependencies go straight to the superclass.
 */
package indexes;

import app.ads.AdFeedSource;
import app.ads2.AdController;
import app.marketdata.SymbolSource;
import app.products.RemoteConfigManager;

import indices.IndicesProvider;

import kotlin.coroutines.Continuation;

public final class IndexesFetchUseCase  extends AdFeedSource {

    private final SymbolSource indexesProvider;

    public IndexesFetchUseCase(
            SymbolSource indexesProvider,
            IndicesProvider repo,
            AdController adController,
            RemoteConfigManager remoteConfig) {
        super(repo, adController, remoteConfig);
        this.indexesProvider = indexesProvider;
    }

    @Override
    protected Object fetchPage(Continuation continuation) {
        // The continuation is passed through unchanged, so loadSymbols handles suspension and
        // resumption.
        return indexesProvider.loadSymbols(continuation);
    }
}
