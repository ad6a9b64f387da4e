/*
 * Saves one pushed portfolio to the cloud. It captures the stamp, the manager and userId, and when
 * invoked it wraps the given string with the stamp's id and time in a CloudTransactions, which it
 * passes to cloudTransactionsRepo.saveTransactions.
 */
package sync;

import com.velleto.investgeros.sync.data.entity.CloudTransactions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reactive.f_2;

final class PushCloudTransactions extends Lambda implements Function1 {
    final PortfolioSyncManager.PortfolioStamp stamp;
    final PortfolioSyncManager manager;
    final String userId;

    PushCloudTransactions(PortfolioSyncManager.PortfolioStamp stamp, PortfolioSyncManager manager, String userId) {
        super(1);
        this.stamp = stamp;
        this.manager = manager;
        this.userId = userId;
    }

    /**
     * The parameter is named csv, but pushTransactions attaches this function after CompressCsv,
     * so the string stored is the compressed form.
     */
    public final f_2 saveCloudTransactions(String csv) {
        Intrinsics.checkNotNullParameter(csv, "csv");

        CloudTransactions cloudTransactions = new CloudTransactions(stamp.getPortfolioId(), stamp.getUpdated(), csv);
        return PortfolioSyncManager.getCloudTransactionsRepo(manager)
            .saveTransactions(userId, cloudTransactions);
    }

    @Override
    public Object invoke(Object input) {
        return saveCloudTransactions((String) input);
    }
}
