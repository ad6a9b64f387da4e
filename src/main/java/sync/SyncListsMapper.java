/*
 * Function that, given the local portfolio statuses, runs PortfolioSyncer.computeSyncLists against
 * the remote update list captured at construction. ComputeSyncLists in sync creates one for each
 * remote list, and map rejects a null local list.
 */
package sync;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SyncListsMapper extends Lambda implements Function1 {
    final PortfolioSyncer syncer;
    final List remoteUpdates;

    SyncListsMapper(PortfolioSyncer syncer, List remoteUpdates) {
        super(1);
        this.syncer = syncer;
        this.remoteUpdates = remoteUpdates;
    }

    public final PortfolioSyncer.SyncLists map(List localUpdates) {
        Intrinsics.checkNotNullParameter(localUpdates, "localUpdates");
        PortfolioSyncer portfolioSyncer = syncer;
        List updates = remoteUpdates;
        // Fails if the captured remote list is null, since the constructor does not check it.
        Intrinsics.checkNotNullExpressionValue(updates, "remoteUpdates");
        return PortfolioSyncer.access$computeSyncLists(portfolioSyncer, updates, localUpdates);
    }

    @Override
    public Object invoke(Object o) {
        return map((List) o);
    }
}
