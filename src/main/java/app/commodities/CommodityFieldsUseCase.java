/*
 * Feeds the inherited ad feed logic from one injected suspending fetcher. The repo, ad controller
 * and remote config go to the superclass, and only fetchPage reads commoditiesProvider.
 */
package app.commodities;

import app.ads2.AdController;

import app.products.RemoteConfigManager;

import app.ads.AdFeedSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.marketdata.SuspendingFetcher;

public final class CommodityFieldsUseCase extends AdFeedSource {
    private final SuspendingFetcher commoditiesProvider;

    public CommodityFieldsUseCase(SuspendingFetcher commoditiesProvider, CommodityRealmRepo repo, AdController adController, RemoteConfigManager remoteConfig) {
        super(repo, adController, remoteConfig);
        // The null checks come after super(...) because Java requires the superclass constructor
        // call first, so the superclass receives the arguments before they are checked.
        Intrinsics.checkNotNullParameter(commoditiesProvider, "commoditiesProvider");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(adController, "adController");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.commoditiesProvider = commoditiesProvider;
    }

    @Override
    protected Object fetchPage(Continuation continuation) {
        return this.commoditiesProvider.fetch(continuation);
    }
}
