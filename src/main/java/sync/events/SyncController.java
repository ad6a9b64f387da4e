/*
 * Starts background sync through WorkManager and exposes sync events from SyncEventBus. refresh
 * enqueues a one-off SyncWorker job for the current user id, allowed to run only on a connected
 * network. close only marks a sync as due, and the next open runs refresh once. getItems hands out
 * the bus's event flow unchanged.
 */
package sync.events;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velleto.investgeros.sync.data.service.SyncWorker;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.flow.Flow;

import app.valbetec.RxConvertKt;

import io.reactivex.Flowable;

import account2.PortfolioSection;
import account2.UserProfile;

public final class SyncController implements PortfolioSection {
    public static final Companion companion = new Companion(null);
    private final Context context;
    private final Flow events;
    private final Flowable scope;
    /**
     * Written by close and read by open, possibly on different threads; volatile makes the write
     * visible to the reader.
     */
    private volatile boolean syncRequested;
    private final UserProfile userController;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public SyncController(Context context2, UserProfile userProfile, SyncEventBus syncEventBus) {
        this.context = context2;
        this.userController = userProfile;
        this.events = syncEventBus.getEvents();
        this.scope = RxConvertKt.asObservable(syncEventBus.getEvents(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }

    // Runs a pending sync request once and clears it.
    @Override
    public void open() {
        // A close followed by an open runs one refresh. A second open without another close does
        // nothing, because the flag was cleared first.
        if (this.syncRequested) {
            this.syncRequested = false;
            refresh();
        }
    }

    @Override
    public Flow getItems() {
        return this.events;
    }

    // Schedules a unique sync job for the current user that needs network access.
    @Override
    public void refresh() {
        String userId = this.userController.getUserId();
        // With no user id nothing is enqueued. A request that came through open is not retried,
        // since its flag is already cleared.
        if (userId != null) {
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            Data inputData = new Data.Builder().putString("user_id", userId).build();
            // REPLACE cancels any pending or running job named sync work and enqueues this one.
            // Quick repeated calls therefore leave a single job carrying the latest user id.
            WorkManager.getInstance(this.context).enqueueUniqueWork("sync work", ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(SyncWorker.class).setConstraints(constraints).setInputData(inputData).build());
        }
    }

    @Override
    public void close() {
        this.syncRequested = true;
    }
}
