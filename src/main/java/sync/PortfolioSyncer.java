/*
 * Runs a two-way sync of one user's portfolios between the local PortfolioStore and the cloud
 * repositories, built by sync(userId) as one chained b_2. The chain takes the locally pending ids
 * and deletes their cloud transactions and portfolio records, then the local copies. It then loads
 * the cloud's per-portfolio update times, deletes local portfolios that observeStalePortfolioIds
 * reports for those ids, and splits the rest with computeSyncLists. Ids to push go through
 * pushPortfolio and beans to pull go through pullPortfolio. A PORTFOLIOS event goes to the
 * SyncEventBus only when something is pulled.
 */
package sync;

import account2.PortfolioSection;
import app.cache.QuoteFetcher;
import app.notes2.PortfolioSync;
import app.notes2.TransactionSync;
import app.transaction2.Portfolio;
import app.transaction2.TimestampedId;
import app.ui.RxExtensionsKt;
import backup.csv.PortfolioCsv;
import com.velleto.investgeros.sync.data.bean.PortfolioUpdatedBean;
import com.velleto.investgeros.sync.data.entity.CloudPortfolio;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.reactive.b0_2;
import app.reactive.b_2;
import app.reactive.f_2;
import app.reactive.m_2;
import app.reactive.w_2;
import app.reactive.x_2;
import app.aggregate.PortfolioStore;
import sync.events.SyncEventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All seven collaborators are final and injected, and the class keeps no other state, so each sync
 * call builds an independent chain.
 */
public final class PortfolioSyncer {
    private final PortfolioSync cloudPortfolioRepo;
    private final TransactionSync cloudTransactionsRepo;
    /**
     * Typed as QuoteFetcher, its only use is fetch(id, true), called once for each stale id in
     * deleteLocalPortfolios.
     */
    private final QuoteFetcher deletePortfolioUseCase;
    private final SyncEventBus eventSyncController;
    private final PortfolioCsv portfolioCsvConverter;
    private final PortfolioStore portfolioRepo;
    /**
     * Passed to J or A next to local PortfolioStore reads and writes, while the steps around cloud
     * calls are given jx.a_2 values instead.
     */
    private final w_2 storageScheduler;

    /**
     * Every dependency is null-checked with Intrinsics before any field is assigned, so a null
     * argument throws before anything is stored.
     */
    public PortfolioSyncer(w_2 storageScheduler, PortfolioStore portfolioRepo, QuoteFetcher deletePortfolioUseCase, PortfolioSync cloudPortfolioRepo, TransactionSync cloudTransactionsRepo, PortfolioCsv portfolioCsvConverter, SyncEventBus eventSyncController) {
        Intrinsics.checkNotNullParameter(storageScheduler, "storageScheduler");
        Intrinsics.checkNotNullParameter(portfolioRepo, "portfolioRepo");
        Intrinsics.checkNotNullParameter(deletePortfolioUseCase, "deletePortfolioUseCase");
        Intrinsics.checkNotNullParameter(cloudPortfolioRepo, "cloudPortfolioRepo");
        Intrinsics.checkNotNullParameter(cloudTransactionsRepo, "cloudTransactionsRepo");
        Intrinsics.checkNotNullParameter(portfolioCsvConverter, "portfolioCsvConverter");
        Intrinsics.checkNotNullParameter(eventSyncController, "eventSyncController");
        this.storageScheduler = storageScheduler;
        this.portfolioRepo = portfolioRepo;
        this.deletePortfolioUseCase = deletePortfolioUseCase;
        this.cloudPortfolioRepo = cloudPortfolioRepo;
        this.cloudTransactionsRepo = cloudTransactionsRepo;
        this.portfolioCsvConverter = portfolioCsvConverter;
        this.eventSyncController = eventSyncController;
    }

    /**
     * Output of computeSyncLists: cloud beans whose data replaces the local copy, and local ids
     * whose data is written to the cloud. Both lists are stored exactly as given, with no copy
     * made.
     */
    static final class SyncLists {
        private final List<PortfolioUpdatedBean> portfoliosToPull;
        private final List<String> portfoliosToPush;

        public SyncLists(List<PortfolioUpdatedBean> portfoliosToPull, List<String> portfoliosToPush) {
            Intrinsics.checkNotNullParameter(portfoliosToPull, "portfoliosToPull");
            Intrinsics.checkNotNullParameter(portfoliosToPush, "portfoliosToPush");
            this.portfoliosToPull = portfoliosToPull;
            this.portfoliosToPush = portfoliosToPush;
        }

        public final List<PortfolioUpdatedBean> getPortfoliosToPull() {
            return this.portfoliosToPull;
        }

        public final List<String> getPortfoliosToPush() {
            return this.portfoliosToPush;
        }
    }

    /**
     * Fetches one portfolio's CSV from the cloud by bean id for userId, parses it with
     * portfolioCsvConverter, overwrites its update time with bean.getUpdated() and inserts it
     * through portfolioRepo.insertPortfolio. The local copy ends up with the bean's time, not with
     * whatever parse set.
     */
    private final b_2 pullPortfolio(String userId, PortfolioUpdatedBean bean) {
        m_2 cloudCsv = this.cloudPortfolioRepo.getPortfolioData(userId, bean.getId()).l(jx.a_2.c()).j(jx.a_2.a());
        final class ParseCsv extends Lambda implements Function1 {
            ParseCsv() {
                super(1);
            }

            private static final Portfolio invokeSetUpdated(Function1 $tmp0, Object o) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                return (Portfolio) $tmp0.invoke(o);
            }

            public final b0_2 parse(String csv) {
                Intrinsics.checkNotNullParameter(csv, "csv");
                x_2 parsed = PortfolioSyncer.access$getPortfolioCsvConverter$p(PortfolioSyncer.this).parse(csv);
                // A fresh UpdatedTimeSetter for each parse carries this bean's time into the
                // parsed portfolio.
                Function1 updatedSetter = new UpdatedTimeSetter(bean);
                return parsed.z(o -> invokeSetUpdated(updatedSetter, o));
            }

            @Override
            public Object invoke(Object o) {
                return parse((String) o);
            }
        }
        Function1 parseCsv = new ParseCsv();
        x_2 parsedPortfolio = cloudCsv.f(o -> invokeParseCsv(parseCsv, o)).A(this.storageScheduler);
        final class PutPortfolio extends Lambda implements Function1 {
            PutPortfolio() {
                super(1);
            }

            public final f_2 put(Portfolio portfolio) {
                Intrinsics.checkNotNullParameter(portfolio, "portfolio");
                return PortfolioSyncer.access$getPortfolioRepo$p(PortfolioSyncer.this).insertPortfolio(portfolio);
            }

            @Override
            public Object invoke(Object o) {
                return put((Portfolio) o);
            }
        }
        Function1 putPortfolio = new PutPortfolio();
        b_2 completable = parsedPortfolio.u(o -> invokePutPortfolio(putPortfolio, o));
        // Throws if the chained result is null. The string is only the error message, and the same
        // pattern recurs in the other methods.
        Intrinsics.checkNotNullExpressionValue(completable, "private fun pullPortfoli\u2026po.put(portfolio) }\n    }");
        return completable;
    }

    /**
     * This static adapter and the similar ones below cast a Function1 result to the type the chain
     * step expects. A result of any other type fails with ClassCastException.
     */
    private static final b0_2 invokeParseCsv(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (b0_2) $tmp0.invoke(o);
    }

    private static final f_2 invokePutPortfolio(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (f_2) $tmp0.invoke(o);
    }

    /**
     * Reads the local portfolio by id, turns it into CSV, wraps it as a CloudPortfolio, saves it
     * to the cloud for userId, then records the saved time locally with markPortfolioUpdated. The
     * time marked is the one read back from the saved CloudPortfolio, which CloudPortfolioBuilder
     * may have set to the current clock when the portfolio's own time was 0 or below.
     */
    private final b_2 pushPortfolio(String userId, String portfolioId) {
        x_2 localPortfolio = this.portfolioRepo.observePortfolio(portfolioId).J(this.storageScheduler).A(jx.a_2.a());
        final class ToCloudPortfolio extends Lambda implements Function1 {
            ToCloudPortfolio() {
                super(1);
            }

            private static final CloudPortfolio invokeBuildCloudPortfolio(Function1 $tmp0, Object o) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                return (CloudPortfolio) $tmp0.invoke(o);
            }

            public final b0_2 convert(Portfolio portfolio) {
                Intrinsics.checkNotNullParameter(portfolio, "portfolio");
                x_2 csv = PortfolioSyncer.access$getPortfolioCsvConverter$p(PortfolioSyncer.this).toCsv(portfolio);
                // Captures both this portfolio and portfolioId, so the cloud record is keyed by
                // the id that was requested rather than by anything read from the portfolio.
                Function1 cloudPortfolioBuilder = new CloudPortfolioBuilder(portfolio, portfolioId);
                return csv.z(o -> invokeBuildCloudPortfolio(cloudPortfolioBuilder, o));
            }

            @Override
            public Object invoke(Object o) {
                return convert((Portfolio) o);
            }
        }
        Function1 toCloudPortfolio = new ToCloudPortfolio();
        x_2 cloudPortfolio = localPortfolio.t(o -> invokeToCloudPortfolio(toCloudPortfolio, o)).A(jx.a_2.c());
        final class SaveCloudPortfolio extends Lambda implements Function1 {
            SaveCloudPortfolio() {
                super(1);
            }

            public final b0_2 save(CloudPortfolio cloud) {
                Intrinsics.checkNotNullParameter(cloud, "cloud");
                // andThenJust is given the save together with cloud.getUpdated(), so MarkUpdated
                // receives the time of the record just sent.
                return RxExtensionsKt.andThenJust(PortfolioSyncer.access$getCloudPortfolioRepo$p(PortfolioSyncer.this).savePortfolio(userId, cloud), cloud.getUpdated());
            }

            @Override
            public Object invoke(Object o) {
                return save((CloudPortfolio) o);
            }
        }
        Function1 saveCloudPortfolio = new SaveCloudPortfolio();
        x_2 updatedTime = cloudPortfolio.t(o -> invokeSaveCloudPortfolio(saveCloudPortfolio, o)).A(this.storageScheduler);
        final class MarkUpdated extends Lambda implements Function1 {
            MarkUpdated() {
                super(1);
            }

            public final f_2 mark(Long updated) {
                Intrinsics.checkNotNullParameter(updated, "updated");
                // Records the cloud-side time locally, keyed by the same portfolioId that was read
                // at the start of the push.
                return PortfolioSyncer.access$getPortfolioRepo$p(PortfolioSyncer.this).markPortfolioUpdated(portfolioId, updated);
            }

            @Override
            public Object invoke(Object o) {
                return mark((Long) o);
            }
        }
        Function1 markUpdated = new MarkUpdated();
        b_2 completable = updatedTime.u(o -> invokeMarkUpdated(markUpdated, o));
        Intrinsics.checkNotNullExpressionValue(completable, "private fun pushPortfoli\u2026folioId, updated) }\n    }");
        return completable;
    }

    private static final b0_2 invokeToCloudPortfolio(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (b0_2) $tmp0.invoke(o);
    }

    private static final b0_2 invokeSaveCloudPortfolio(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (b0_2) $tmp0.invoke(o);
    }

    private static final f_2 invokeMarkUpdated(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (f_2) $tmp0.invoke(o);
    }

    private static final b0_2 invokeDeleteCloudPortfolios(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (b0_2) $tmp0.invoke(o);
    }

    private static final f_2 invokeDeletePendingPortfolios(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (f_2) $tmp0.invoke(o);
    }

    /**
     * Supplier target for sync's cloud read. getUserPortfolioUpdates is called only when this
     * method runs, not while sync builds the chain.
     */
    private static final b0_2 loadCloudPortfolioUpdates(PortfolioSyncer syncer, String userId) {
        Intrinsics.checkNotNullParameter(syncer, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        return syncer.cloudPortfolioRepo.getUserPortfolioUpdates(userId);
    }

    private static final b0_2 invokeDeleteStalePortfolios(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (b0_2) $tmp0.invoke(o);
    }

    private static final b0_2 invokeComputeSyncLists(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (b0_2) $tmp0.invoke(o);
    }

    private static final f_2 invokeSyncPortfolios(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (f_2) $tmp0.invoke(o);
    }

    /**
     * The static accessors from here down let the local Function1 classes inside the methods reach
     * private members of a given syncer. Each one only forwards.
     */
    public static final SyncLists access$computeSyncLists(PortfolioSyncer syncer, List remotePortfolioUpdates, List localUpdates) {
        return syncer.computeSyncLists(remotePortfolioUpdates, localUpdates);
    }

    public static final b_2 access$deleteLocalPortfolios(PortfolioSyncer syncer, List portfolios) {
        return syncer.deleteLocalPortfolios(portfolios);
    }

    public static final PortfolioSync access$getCloudPortfolioRepo$p(PortfolioSyncer syncer) {
        return syncer.cloudPortfolioRepo;
    }

    public static final TransactionSync access$getCloudTransactionsRepo$p(PortfolioSyncer syncer) {
        return syncer.cloudTransactionsRepo;
    }

    public static final QuoteFetcher access$getDeletePortfolioUseCase$p(PortfolioSyncer syncer) {
        return syncer.deletePortfolioUseCase;
    }

    public static final SyncEventBus access$getEventSyncController$p(PortfolioSyncer syncer) {
        return syncer.eventSyncController;
    }

    public static final PortfolioCsv access$getPortfolioCsvConverter$p(PortfolioSyncer syncer) {
        return syncer.portfolioCsvConverter;
    }

    public static final PortfolioStore access$getPortfolioRepo$p(PortfolioSyncer syncer) {
        return syncer.portfolioRepo;
    }

    public static final w_2 access$getStorageScheduler$p(PortfolioSyncer syncer) {
        return syncer.storageScheduler;
    }

    public static final b_2 access$pullPortfolio(PortfolioSyncer syncer, String userId, PortfolioUpdatedBean bean) {
        return syncer.pullPortfolio(userId, bean);
    }

    public static final b_2 access$pushPortfolio(PortfolioSyncer syncer, String userId, String portfolioId) {
        return syncer.pushPortfolio(userId, portfolioId);
    }

    // Remote entries newer than the local copy or unknown locally are pulled; local entries that are newer or missing remotely are pushed
    private final SyncLists computeSyncLists(List<PortfolioUpdatedBean> remotePortfolioUpdates, List<TimestampedId> localUpdates) {
        // Indexes local statuses by id, and with duplicate ids the last entry wins. The removals
        // below leave the map holding only the local ids the cloud did not list.
        Map localUpdatesMap = new HashMap(localUpdates.size());
        for (Object t : localUpdates) {
            localUpdatesMap.put(((TimestampedId) t).getId(), t);
        }
        ArrayList<PortfolioUpdatedBean> pullRemoteUpdates = new ArrayList<>();
        ArrayList<String> pushLocalUpdates = new ArrayList<>();
        // Example with local A=100, B=200, C=50 and remote A=150, B=200, D=10. A is newer remotely
        // and is pulled, B is equal and skipped, D is unknown locally and pulled, and C stays in
        // the map and is pushed, giving pull [A, D] and push [C].
        for (PortfolioUpdatedBean remoteItem : remotePortfolioUpdates) {
            TimestampedId localItem = (TimestampedId) localUpdatesMap.get(remoteItem.getId());
            if (localItem != null) {
                // Compares the local timestamp with the bean's updated value. Equal values add the
                // id to neither list, so only a strict difference moves data.
                if (localItem.getTimestamp() < remoteItem.getUpdated()) {
                    pullRemoteUpdates.add(remoteItem);
                } else if (localItem.getTimestamp() > remoteItem.getUpdated()) {
                    pushLocalUpdates.add(remoteItem.getId());
                }
                // Removing the matched id keeps it out of the leftover pass below. A second remote
                // bean with the same id then finds nothing in the map and is pulled.
                localUpdatesMap.remove(remoteItem.getId());
            } else {
                // Any remote id missing locally is pulled, so with an empty local list every
                // remote entry is pulled.
                pullRemoteUpdates.add(remoteItem);
            }
        }
        // What is left exists only locally, so it is pushed. With an empty remote list, every
        // local id ends up here.
        Iterable remainingLocalUpdates = (Iterable) localUpdatesMap.values();
        Collection remainingIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(remainingLocalUpdates, 10));
        for (TimestampedId item : (Iterable<TimestampedId>) remainingLocalUpdates) {
            remainingIds.add(item.getId());
        }
        // Push order is the newer-local ids in remote order, followed by the local-only ids in
        // HashMap iteration order, which need not match the order of localUpdates.
        pushLocalUpdates.addAll(remainingIds);
        return new SyncLists(pullRemoteUpdates, pushLocalUpdates);
    }

    /**
     * Collects the ids of the cloud beans and asks portfolioRepo.observeStalePortfolioIds which
     * ids to act on. It calls deletePortfolioUseCase.fetch(id, true) for each reported id and
     * combines the results with b_2.h. The beans' timestamps play no part here.
     */
    private final b_2 deleteLocalPortfolios(List<PortfolioUpdatedBean> portfolios) {
        Iterable<PortfolioUpdatedBean> portfolioBeans = portfolios;
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(portfolioBeans, 10));
        for (PortfolioUpdatedBean bean : portfolioBeans) {
            ids.add(bean.getId());
        }
        x_2 staleIds = this.portfolioRepo.observeStalePortfolioIds(ids);
        final class DeletePortfolios extends Lambda implements Function1 {
            DeletePortfolios() {
                super(1);
            }

            public final f_2 delete(List portfolioIdListToDelete) {
                Intrinsics.checkNotNullParameter(portfolioIdListToDelete, "portfolioIdListToDelete");
                Iterable idsToDelete = (Iterable) portfolioIdListToDelete;
                PortfolioSyncer syncer = PortfolioSyncer.this;
                Collection deletions = new ArrayList(CollectionsKt.collectionSizeOrDefault(idsToDelete, 10));
                for (String id : (Iterable<String>) idsToDelete) {
                    // Builds one result for each reported id, in the order the repository returned
                    // them.
                    deletions.add(PortfolioSyncer.access$getDeletePortfolioUseCase$p(syncer).fetch(id, true));
                }
                return b_2.h(deletions);
            }

            @Override
            public Object invoke(Object o) {
                return delete((List) o);
            }
        }
        Function1 deletePortfolios = new DeletePortfolios();
        b_2 completable = staleIds.u(o -> invokeDeletePortfolios(deletePortfolios, o));
        Intrinsics.checkNotNullExpressionValue(completable, "private fun deleteLocalP\u2026)\n                }\n    }");
        return completable;
    }

    private static final f_2 invokeDeletePortfolios(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (f_2) $tmp0.invoke(o);
    }

    /**
     * Public entry point that builds the whole chain for userId from the local Function1 classes
     * below. observePendingPortfolioIds is called while the chain is being built, whereas the
     * cloud update read is wrapped in the supplier given to x_2.m.
     */
    public final b_2 sync(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        x_2 pendingIds = this.portfolioRepo.observePendingPortfolioIds().J(this.storageScheduler).A(jx.a_2.c());
        final class DeleteCloudPortfolios extends Lambda implements Function1 {
            DeleteCloudPortfolios() {
                super(1);
            }

            public final b0_2 delete(List localIds) {
                Intrinsics.checkNotNullParameter(localIds, "localIds");
                // For the pending ids, the cloud transaction deletion is joined through c with the
                // cloud portfolio deletion, so both cloud collections are targeted for the same
                // ids.
                b_2 cloudDeletion = PortfolioSyncer.access$getCloudTransactionsRepo$p(PortfolioSyncer.this).deleteTransactionsForPortfolios(userId, localIds).c(PortfolioSyncer.access$getCloudPortfolioRepo$p(PortfolioSyncer.this).deletePortfolios(userId, localIds));
                Intrinsics.checkNotNullExpressionValue(cloudDeletion, "cloudTransactionsRepo.de\u2026folios(userId, localIds))");
                // The same id list is handed on so that the next step can delete the local copies.
                return RxExtensionsKt.andThenJust(cloudDeletion, localIds);
            }

            @Override
            public Object invoke(Object o) {
                return delete((List) o);
            }
        }
        Function1 deleteCloudPortfolios = new DeleteCloudPortfolios();
        x_2 deletedIds = pendingIds.t(o -> invokeDeleteCloudPortfolios(deleteCloudPortfolios, o)).A(this.storageScheduler);
        final class DeletePendingPortfolios extends Lambda implements Function1 {
            DeletePendingPortfolios() {
                super(1);
            }

            public final f_2 delete(List localIds) {
                Intrinsics.checkNotNullParameter(localIds, "localIds");
                // Receives the ids handed on by the cloud step and deletes those portfolios from
                // the local store, with true as the second argument.
                return PortfolioSyncer.access$getPortfolioRepo$p(PortfolioSyncer.this).deletePortfolios(localIds, true);
            }

            @Override
            public Object invoke(Object o) {
                return delete((List) o);
            }
        }
        Function1 deletePendingPortfolios = new DeletePendingPortfolios();
        PortfolioSyncer syncer = this;
        // The cloud update list is obtained through loadCloudPortfolioUpdates inside a lambda, so
        // building this line does not itself call getUserPortfolioUpdates.
        x_2 remoteUpdates = deletedIds.u(o -> invokeDeletePendingPortfolios(deletePendingPortfolios, o)).o(jx.a_2.c()).e(x_2.m(() -> loadCloudPortfolioUpdates(syncer, userId))).A(this.storageScheduler);
        final class DeleteStalePortfolios extends Lambda implements Function1 {
            DeleteStalePortfolios() {
                super(1);
            }

            public final b0_2 delete(List remotePortfolioUpdates) {
                Intrinsics.checkNotNullParameter(remotePortfolioUpdates, "remotePortfolioUpdates");
                // Stale local portfolios are deleted for the cloud ids, then the remote list is
                // passed on unchanged for comparison.
                return RxExtensionsKt.andThenJust(PortfolioSyncer.access$deleteLocalPortfolios(PortfolioSyncer.this, remotePortfolioUpdates), remotePortfolioUpdates);
            }

            @Override
            public Object invoke(Object o) {
                return delete((List) o);
            }
        }
        Function1 deleteStalePortfolios = new DeleteStalePortfolios();
        x_2 checkedRemoteUpdates = remoteUpdates.t(o -> invokeDeleteStalePortfolios(deleteStalePortfolios, o));
        final class ComputeSyncLists extends Lambda implements Function1 {
            ComputeSyncLists() {
                super(1);
            }

            private static final SyncLists invokeComputeLists(Function1 $tmp0, Object o) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                return (SyncLists) $tmp0.invoke(o);
            }

            public final b0_2 compute(List remoteUpdates) {
                Intrinsics.checkNotNullParameter(remoteUpdates, "remoteUpdates");
                // Local statuses are requested when this step runs, not when sync is called, so
                // the read happens at the point the chain reaches the comparison.
                x_2 localUpdates = PortfolioSyncer.access$getPortfolioRepo$p(PortfolioSyncer.this).observePortfolioStatuses().J(PortfolioSyncer.access$getStorageScheduler$p(PortfolioSyncer.this)).A(jx.a_2.a());
                // SyncListsMapper holds the remote list until the local statuses arrive, then
                // calls computeSyncLists with both.
                Function1 syncListsMapper = new SyncListsMapper(PortfolioSyncer.this, remoteUpdates);
                return localUpdates.z(o -> invokeComputeLists(syncListsMapper, o));
            }

            @Override
            public Object invoke(Object o) {
                return compute((List) o);
            }
        }
        Function1 computeSyncLists = new ComputeSyncLists();
        x_2 syncListsSingle = checkedRemoteUpdates.t(o -> invokeComputeSyncLists(computeSyncLists, o));
        final class SyncPortfolios extends Lambda implements Function1 {
            SyncPortfolios() {
                super(1);
            }

            /**
             * Reached only through the lambda given to b_2.n, so apply itself never posts the
             * event.
             */
            private static final Unit postPortfoliosSynced(PortfolioSyncer syncer) {
                Intrinsics.checkNotNullParameter(syncer, "this$0");
                PortfolioSyncer.access$getEventSyncController$p(syncer).post(PortfolioSection.PortfolioKind.PORTFOLIOS);
                return Unit.INSTANCE;
            }

            public final f_2 apply(SyncLists syncLists) {
                Intrinsics.checkNotNullParameter(syncLists, "syncLists");
                // Pushes are built first and pulls second, and the return line chains push, pull
                // and notify with c in that order.
                Iterable pushIds = (Iterable) syncLists.getPortfoliosToPush();
                PortfolioSyncer pushSyncer = PortfolioSyncer.this;
                Collection pushItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(pushIds, 10));
                for (String portfolioId : (Iterable<String>) pushIds) {
                    // Builds one pushPortfolio for each id. With an empty push list, b_2.h
                    // receives an empty collection.
                    pushItems.add(PortfolioSyncer.access$pushPortfolio(pushSyncer, userId, portfolioId));
                }
                b_2 pushAll = b_2.h(pushItems);
                Intrinsics.checkNotNullExpressionValue(pushAll, "concat(pushItems)");
                Iterable pullBeans = (Iterable) syncLists.getPortfoliosToPull();
                PortfolioSyncer pullSyncer = PortfolioSyncer.this;
                Collection pullItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(pullBeans, 10));
                for (PortfolioUpdatedBean bean : (Iterable<PortfolioUpdatedBean>) pullBeans) {
                    pullItems.add(PortfolioSyncer.access$pullPortfolio(pullSyncer, userId, bean));
                }
                b_2 pullAll = b_2.h(pullItems);
                Intrinsics.checkNotNullExpressionValue(pullAll, "concat(pullItems)");
                b_2 notifySynced;
                // The PORTFOLIOS event is set up only when at least one portfolio is pulled.
                // Pushes alone leave b_2.g() in its place.
                if (!((Collection) syncLists.getPortfoliosToPull()).isEmpty()) {
                    PortfolioSyncer eventSyncer = PortfolioSyncer.this;
                    notifySynced = b_2.n(() -> postPortfoliosSynced(eventSyncer));
                } else {
                    notifySynced = b_2.g();
                }
                Intrinsics.checkNotNullExpressionValue(notifySynced, "if (syncLists.portfolios\u2026e()\n                    }");
                return pushAll.c(pullAll).c(notifySynced);
            }

            @Override
            public Object invoke(Object o) {
                return apply((SyncLists) o);
            }
        }
        Function1 syncPortfolios = new SyncPortfolios();
        b_2 completable = syncListsSingle.u(o -> invokeSyncPortfolios(syncPortfolios, o));
        Intrinsics.checkNotNullExpressionValue(completable, "fun sync(userId: String)\u2026\n                }\n\n    }");
        return completable;
    }
}
