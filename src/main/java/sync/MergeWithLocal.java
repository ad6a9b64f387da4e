/*
 * Adapts PortfolioSyncManager's merge step to a one-argument Function1. It captures the manager
 * and a remote update list, then returns the SyncLists that computeSyncLists builds from the local
 * records it is invoked with.
 */
package sync;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class MergeWithLocal extends Lambda implements Function1 {
    final PortfolioSyncManager manager;
    final List remoteUpdates;

    MergeWithLocal(PortfolioSyncManager manager, List remoteUpdates) {
        super(1);
        this.manager = manager;
        this.remoteUpdates = remoteUpdates;
    }

    public final PortfolioSyncManager.SyncLists mergeWithLocal(List localUpdates) {
        Intrinsics.checkNotNullParameter(localUpdates, "localUpdates");

        return PortfolioSyncManager.computeSyncLists(manager, remoteUpdates, localUpdates);
    }

    @Override
    public Object invoke(Object input) {
        // The untyped argument is cast to List, so an argument of any other type fails here with
        // ClassCastException.
        return mergeWithLocal((List) input);
    }
}
