/*
 * Synchronizes a user's portfolios between local storage and a cloud store. sync reads the user's
 * remote update records from cloudTransactionsRepo and the local transaction records from
 * portfolioTransactionsRepo, and mergeUpdates compares their timestamps per portfolio id into a
 * SyncLists of stamps to pull and stamps to push. For each push stamp, pushTransactions reads the
 * portfolio's transactions, turns them into CSV, compresses the text and saves it to the cloud.
 * For each pull stamp, pullTransactions downloads, decompresses and parses the data, inserts its
 * transactions and calls observeHoldingRecalculation for each updated holding. Each stage is a
 * small Function1 class attached through a static invoke-and-cast helper.
 */
package sync;

import app.notes2.TransactionSync;

import com.velleto.investgeros.sync.data.bean.TransactionsUpdatedBean;

import app.util.compression.CompressedTextCodec;

import backup.csv.TransactionCsv;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jx.a_2;

import app.transaction2.PortfolioTransactions;
import app.transaction2.Transaction;

import app.reactive.b0_2;
import app.reactive.b_2;
import app.reactive.f_2;
import app.reactive.h_2;
import app.reactive.m_2;
import app.reactive.w_2;
import app.reactive.x_2;

import app.aggregate.PortfolioStore;
import app.aggregate.PortfolioTransactionsRepository;

import kotlin.collections.CollectionsKt;

import calculations.HoldingRepository;
import calculations.TransactionRepository;

import app.update.PortfolioUpdate;
import app.update.UpdatedHolding;

/**
 * Has no fields beyond the eight injected collaborators, all final and set once in the
 * constructor.
 */
public final class PortfolioSyncManager {
    /**
     * Handed to the steps in pullTransactions, pushTransactions and syncWithRemote that read or
     * write local data, while the cloud-facing steps are given a_2.c() instead.
     */
    private final w_2 storageScheduler;
    private final PortfolioTransactionsRepository portfolioTransactionsRepo;
    private final TransactionRepository transactionRepo;
    private final PortfolioStore portfolioRepo;
    private final TransactionSync cloudTransactionsRepo;
    private final HoldingRepository holdingRepo;
    private final TransactionCsv transactionsCsvConverter;
    private final CompressedTextCodec compressor;

    /**
     * Every dependency is null-checked before any field is assigned, so a failed check throws
     * before the manager is partly built.
     */
    public PortfolioSyncManager(w_2 storageScheduler, PortfolioTransactionsRepository portfolioTransactionsRepo, TransactionRepository transactionRepo, PortfolioStore portfolioRepo, TransactionSync cloudTransactionsRepo, HoldingRepository holdingRepo, TransactionCsv transactionsCsvConverter, CompressedTextCodec compressor) {
        Intrinsics.checkNotNullParameter(storageScheduler, "storageScheduler");
        Intrinsics.checkNotNullParameter(portfolioTransactionsRepo, "portfolioTransactionsRepo");
        Intrinsics.checkNotNullParameter(transactionRepo, "transactionRepo");
        Intrinsics.checkNotNullParameter(portfolioRepo, "portfolioRepo");
        Intrinsics.checkNotNullParameter(cloudTransactionsRepo, "cloudTransactionsRepo");
        Intrinsics.checkNotNullParameter(holdingRepo, "holdingRepo");
        Intrinsics.checkNotNullParameter(transactionsCsvConverter, "transactionsCsvConverter");
        Intrinsics.checkNotNullParameter(compressor, "compressor");
        this.storageScheduler = storageScheduler;
        this.portfolioTransactionsRepo = portfolioTransactionsRepo;
        this.transactionRepo = transactionRepo;
        this.portfolioRepo = portfolioRepo;
        this.cloudTransactionsRepo = cloudTransactionsRepo;
        this.holdingRepo = holdingRepo;
        this.transactionsCsvConverter = transactionsCsvConverter;
        this.compressor = compressor;
    }

    /**
     * Invokes the wrapped function and casts its result to f_2. callAsSingle and
     * callAsCompletable_0 follow the same pattern for their stages, and a result of another type
     * fails with ClassCastException.
     */
    private static final f_2 callAsCompletable(Function1 function1, Object t) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

        return (f_2) function1.invoke(t);
    }

    private static final b0_2 callAsSingle(Function1 function1, Object t) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

        return (b0_2) function1.invoke(t);
    }

    private static final f_2 callAsCompletable_0(Function1 function1, Object t) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

        return (f_2) function1.invoke(t);
    }

    // Accessors used by the lambda classes of this manager.
    public static final SyncLists computeSyncLists(PortfolioSyncManager manager, List remoteUpdates, List localUpdates) {
        // A public static bridge to the private mergeUpdates, needed because MergeWithLocal is a
        // separate class in this package and cannot reach private members.
        return manager.mergeUpdates(remoteUpdates, localUpdates);
    }

    /**
     * Each getter returns the injected instance itself, so code reaching a collaborator through
     * these getters shares it with the manager.
     */
    public static final TransactionSync getCloudTransactionsRepo(PortfolioSyncManager manager) {
        return manager.cloudTransactionsRepo;
    }

    public static final CompressedTextCodec getCompressor(PortfolioSyncManager manager) {
        return manager.compressor;
    }

    public static final HoldingRepository getHoldingRepo(PortfolioSyncManager manager) {
        return manager.holdingRepo;
    }

    public static final PortfolioTransactionsRepository getPortfolioTransactionsRepo(PortfolioSyncManager manager) {
        return manager.portfolioTransactionsRepo;
    }

    public static final w_2 getStorageScheduler(PortfolioSyncManager manager) {
        return manager.storageScheduler;
    }

    public static final TransactionRepository getTransactionRepo(PortfolioSyncManager manager) {
        return manager.transactionRepo;
    }

    public static final TransactionCsv getTransactionsCsvConverter(PortfolioSyncManager manager) {
        return manager.transactionsCsvConverter;
    }

    /**
     * Lets PushAndPull turn one stamp into the b_2 built by pullTransactions, or by
     * pushTransactions in pushPortfolio below.
     */
    public static final b_2 pullPortfolio(PortfolioSyncManager manager, String userId, PortfolioStamp stamp) {
        return manager.pullTransactions(userId, stamp);
    }

    public static final b_2 pushPortfolio(PortfolioSyncManager manager, String userId, PortfolioStamp stamp) {
        return manager.pushTransactions(userId, stamp);
    }

    // Splits portfolios into those to pull from the cloud and those to push to it, by comparing update timestamps.
    private final SyncLists mergeUpdates(List<TransactionsUpdatedBean> remoteUpdates, List<PortfolioTransactions> localUpdates) {
        // Indexes the local records by portfolio id. The map is presized to the list length, and
        // if two records share an id, the later one replaces the earlier.
        Map localUpdatesMap = new HashMap(localUpdates.size());

        for (Object element : localUpdates) {
            PortfolioTransactions portfolioTransactions = (PortfolioTransactions) element;
            String portfolioId = portfolioTransactions.getPortfolioId();

            localUpdatesMap.put(portfolioId, element);
        }

        List portfoliosToPull = new ArrayList();
        List portfoliosToPush = new ArrayList();
        Iterator remoteIterator = remoteUpdates.iterator();

        // Each remote record is matched by id against the local index, so pull entries and matched
        // push entries are added in remote order.
        while (remoteIterator.hasNext()) {
            TransactionsUpdatedBean update = (TransactionsUpdatedBean) remoteIterator.next();
            PortfolioTransactions localUpdate = (PortfolioTransactions) localUpdatesMap.get(update.getId());
            // A newer remote time means pull, stamped with the remote time. A newer local time
            // means push, stamped with the local time. Equal times add nothing; for example, local
            // 100 against remote 150 gives pull (id, 150).
            if (localUpdate != null) {
                if (localUpdate.getTransactionsUpdated() < update.getUpdated()) {
                    portfoliosToPull.add(new PortfolioStamp(update.getId(), update.getUpdated()));
                } else if (localUpdate.getTransactionsUpdated() > update.getUpdated()) {
                    portfoliosToPush.add(new PortfolioStamp(localUpdate.getPortfolioId(), localUpdate.getTransactionsUpdated()));
                }

                // A matched id is removed whatever the comparison gave, so afterwards the map
                // holds only portfolios absent from the remote list. If the remote list repeats an
                // id, its second occurrence finds no local entry and is pulled.
                localUpdatesMap.remove(update.getId());
            } else {
                // A portfolio that is known only remotely is always pulled, stamped with the
                // remote time.
                portfoliosToPull.add(new PortfolioStamp(update.getId(), update.getUpdated()));
            }
        }

        // Local portfolios missing from the remote list are pushed with their local time, in the
        // unspecified order of HashMap iteration. For example, local A=100, B=200, C=50 against
        // remote A=150, B=200, D=70 gives pull [A@150, D@70] and push [C@50]; B is equal, so it is
        // skipped.
        Iterable remaining = (Iterable) localUpdatesMap.values();

        // collectionSizeOrDefault takes the real size here, because values() is a Collection; 10
        // is only the fallback for non-collections.
        Collection remainingStamps = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
        Iterator remainingIterator = remaining.iterator();

        while (remainingIterator.hasNext()) {
            Object item = remainingIterator.next();

            PortfolioTransactions remainingUpdate = (PortfolioTransactions) item;
            remainingStamps.add(new PortfolioStamp(remainingUpdate.getPortfolioId(), remainingUpdate.getTransactionsUpdated()));
        }

        // Pushes of remote-matched ids therefore come before pushes of local-only ids.
        portfoliosToPush.addAll((List) remainingStamps);

        // Both lists go to SyncLists as they are; either may be empty, for example when both
        // inputs are empty.
        return new SyncLists(portfoliosToPull, portfoliosToPush);
    }

    /**
     * Applies one portfolio's cloud copy locally. The result is the bucket processing joined by
     * c() with resetPortfolioAsync and then with observeTransactionsUpdated for the same portfolio
     * id.
     */
    private final b_2 pullTransactions(String userId, PortfolioStamp stamp) {
        // The download is keyed only by userId and portfolio id; the stamp's time is not sent and
        // is used only at the end.
        m_2 zippedCsvMaybe = cloudTransactionsRepo.getTransactionData(userId, stamp.getPortfolioId()).l(a_2.c()).j(a_2.a());

        // Turns the downloaded string into CSV text through the same compressor whose compress
        // method CompressCsv uses when pushing.
        final class DecompressCsv extends Lambda implements Function1 {
            DecompressCsv() {
                super(1);
            }

            public final String decompress(String zippedCsv) {
                Intrinsics.checkNotNullParameter(zippedCsv, "zippedCsv");

                return PortfolioSyncManager.getCompressor(PortfolioSyncManager.this)
                    .decompress(zippedCsv);
            }

            @Override
            public Object invoke(Object input) {
                return decompress((String) input);
            }
        }

        DecompressCsv decompressCsv = new DecompressCsv();
        // The lambda only forwards to callAsDecompressedCsv, which invokes decompressCsv and casts
        // the result to String.
        m_2 csvMaybe = zippedCsvMaybe.i(input -> callAsDecompressedCsv(decompressCsv, input));

        // Hands the CSV text to transactionsCsvConverter.parse, whose Publisher yields the items
        // that PushBucket casts to PortfolioUpdate.
        final class ParseCsv extends Lambda implements Function1 {
            ParseCsv() {
                super(1);
            }

            public final org.reactivestreams.Publisher parse(String csv) {
                Intrinsics.checkNotNullParameter(csv, "csv");

                return PortfolioSyncManager.getTransactionsCsvConverter(PortfolioSyncManager.this)
                    .parse(csv);
            }

            @Override
            public Object invoke(Object input) {
                return parse((String) input);
            }
        }

        ParseCsv parseCsv = new ParseCsv();
        // storageScheduler is applied to the parsed items here, ahead of the local inserts done by
        // PushBucket.
        h_2 buckets = csvMaybe.e(input -> callAsPublisher(parseCsv, input)).V(storageScheduler);

        // Stores one parsed bucket. It inserts the bucket's transactions and calls
        // holdingRepo.observeHoldingRecalculation for each holding the bucket lists, keyed by
        // portfolio id and ticker id.
        final class PushBucket extends Lambda implements Function1 {
            PushBucket() {
                super(1);
            }

            public final f_2 pushBucket(PortfolioUpdate bucket) {
                Intrinsics.checkNotNullParameter(bucket, "bucket");

                TransactionRepository repository = PortfolioSyncManager.getTransactionRepo(PortfolioSyncManager.this);
                // The transaction collection is copied into an array, then Arrays.copyOf makes a
                // second array, so insertTransactions receives an array that nothing else holds.
                Transaction[] transactions = (Transaction[]) ((Collection) bucket.getTransactions()).toArray(new Transaction[0]);
                b_2 insertTransactions = repository.insertTransactions(Arrays.copyOf(transactions, transactions.length));
                Iterable updatedHoldings = (Iterable) bucket.getUpdatedHoldings();
                // Builds one recalculation result per UpdatedHolding, in the bucket's order.
                Collection recalculations = new ArrayList(CollectionsKt.collectionSizeOrDefault(updatedHoldings, 10));
                for (UpdatedHolding holding : (Iterable<UpdatedHolding>) updatedHoldings) {
                    recalculations.add(PortfolioSyncManager.getHoldingRepo(PortfolioSyncManager.this)
                        .observeHoldingRecalculation(holding.getPortfolioId(), holding.getTickerId()));
                }
                // The insert result is the receiver of c(), and the recalculations are grouped by
                // b_2.h as its argument.
                return insertTransactions.c(b_2.h(recalculations));
            }

            @Override
            public Object invoke(Object input) {
                return pushBucket((PortfolioUpdate) input);
            }
        }

        PushBucket pushBucket = new PushBucket();

        // The stamp's time used here is always the remote one, because mergeUpdates only builds
        // pull stamps from update.getUpdated().
        b_2 result = buckets.H(input -> callAsBucketCompletable(pushBucket, input))
            .c(portfolioRepo.resetPortfolioAsync(stamp.getPortfolioId()))
            .c(portfolioTransactionsRepo.observeTransactionsUpdated(stamp.getPortfolioId(), stamp.getUpdated()));

        Intrinsics.checkNotNullExpressionValue(result, "private fun pullTransact\u2026    )\n            )\n    }");
        return result;
    }

    /**
     * Same invoke-and-cast helper pattern, used for the ParseCsv, PushBucket and DecompressCsv
     * stages respectively.
     */
    private static final org.reactivestreams.Publisher callAsPublisher(Function1 function1, Object t) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

        return (org.reactivestreams.Publisher) function1.invoke(t);
    }

    private static final f_2 callAsBucketCompletable(Function1 function1, Object t) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

        return (f_2) function1.invoke(t);
    }

    private static final String callAsDecompressedCsv(Function1 function1, Object t) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

        return (String) function1.invoke(t);
    }

    /**
     * Uploads one portfolio. Its transactions are read from transactionRepo, converted to CSV,
     * compressed, and saved through PushCloudTransactions under the stamp's local time. The two
     * false flags are passed to observePortfolioTransactions unchanged.
     */
    private final b_2 pushTransactions(String userId, PortfolioStamp stamp) {
        x_2 transactionsSingle = transactionRepo.observePortfolioTransactions(stamp.getPortfolioId(), false, false).J(storageScheduler).A(a_2.a());

        // toCsv returns a b0_2 rather than a String, so this stage is attached through
        // callAsCsvSingle. CompressCsv instead returns its String directly.
        final class ConvertToCsv extends Lambda implements Function1 {
            ConvertToCsv() {
                super(1);
            }

            public final b0_2 convertToCsvPayload(List transactions) {
                Intrinsics.checkNotNullParameter(transactions, "transactions");

                return PortfolioSyncManager.getTransactionsCsvConverter(PortfolioSyncManager.this)
                    .toCsv(transactions);
            }

            @Override
            public Object invoke(Object input) {
                return convertToCsvPayload((List) input);
            }
        }

        ConvertToCsv convertToCsv = new ConvertToCsv();
        x_2 csvSingle = transactionsSingle.t(input -> callAsCsvSingle(convertToCsv, input));

        // Compresses the whole CSV text in one call to the shared compressor; pullTransactions
        // applies decompress to what it downloads.
        final class CompressCsv extends Lambda implements Function1 {
            CompressCsv() {
                super(1);
            }

            public final String compress(String csv) {
                Intrinsics.checkNotNullParameter(csv, "csv");

                return PortfolioSyncManager.getCompressor(PortfolioSyncManager.this)
                    .compress(csv);
            }

            @Override
            public Object invoke(Object input) {
                return compress((String) input);
            }
        }

        CompressCsv compressCsv = new CompressCsv();
        // a_2.c() is applied after compression, right before the cloud save is attached.
        x_2 compressedSingle = csvSingle.z(input -> callAsCompressedCsv(compressCsv, input)).A(a_2.c());

        // Captures the stamp, this manager and userId, so the save uses the pushed portfolio's id
        // and the local time chosen by mergeUpdates.
        Function1 pushCloudTransactions = new PushCloudTransactions(stamp, this, userId);
        b_2 result = compressedSingle.u(input -> callAsCompletable(pushCloudTransactions, input));

        Intrinsics.checkNotNullExpressionValue(result, "private fun pushTransact\u2026loud)\n            }\n    }");
        return result;
    }

    /**
     * Same invoke-and-cast helper pattern, for ConvertToCsv and CompressCsv.
     */
    private static final b0_2 callAsCsvSingle(Function1 function1, Object t) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

        return (b0_2) function1.invoke(t);
    }

    private static final String callAsCompressedCsv(Function1 function1, Object t) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

        return (String) function1.invoke(t);
    }

    /**
     * Entry point for one user. It builds the returned b_2 from the remote update list,
     * SyncWithRemote, which merges it with the local records, and PushAndPull, which turns the
     * merge into per-portfolio work.
     */
    public final b_2 sync(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");

        var syncManager = cloudTransactionsRepo;

        // One request fetches all of the user's per-portfolio update records. userId has been
        // null-checked because PushAndPull captures it for every push and pull.
        var updates = syncManager.getUserTransactionUpdates(userId);

        var remoteUpdatesSingle = updates.J(a_2.c());

        // Receives the remote update list, reads all local transaction records from
        // portfolioTransactionsRepo, and maps them through MergeWithLocal so that the merge sees
        // both sides together.
        final class SyncWithRemote extends Lambda implements Function1 {
            SyncWithRemote() {
                super(1);
            }

            /**
             * Invokes MergeWithLocal and casts its result to SyncLists.
             */
            private static final SyncLists applySyncLists(Function1 mapper, Object input) {
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                return (SyncLists) mapper.invoke(input);
            }

            public final b0_2 syncWithRemote(List remoteUpdates) {
                Intrinsics.checkNotNullParameter(remoteUpdates, "remoteUpdates");

                var syncing = PortfolioSyncManager.getPortfolioTransactionsRepo(PortfolioSyncManager.this);
                var syncsson = syncing.observeTransactions();
                // The local read is given storageScheduler first and a_2.a() after it.
                var inputParsing = syncsson.J(PortfolioSyncManager.getStorageScheduler(PortfolioSyncManager.this));
                var preParsing = inputParsing.A(a_2.a());

                // A new MergeWithLocal is built for each remote list and captures that list, so
                // the later local read is merged against it.
                Function1 mergeWithLocal = new MergeWithLocal(PortfolioSyncManager.this, remoteUpdates);
                return preParsing.z(input -> applySyncLists(mergeWithLocal, input));
            }

            @Override
            public Object invoke(Object input) {
                return syncWithRemote((List) input);
            }
        }

        SyncWithRemote syncWithRemote = new SyncWithRemote();

        // SyncWithRemote returns a b0_2, so it is attached through callAsSingle.
        var remoteSynced = remoteUpdatesSingle.t(input -> callAsSingle(syncWithRemote, input));

        // Turns SyncLists into work. It builds one pushPortfolio result per push stamp and one
        // pullPortfolio result per pull stamp, groups each set with b_2.h, and joins the push
        // group to the pull group with c().
        final class PushAndPull extends Lambda implements Function1 {
            PushAndPull() {
                super(1);
            }

            public final f_2 pushAndPull(SyncLists syncLists) {
                Intrinsics.checkNotNullParameter(syncLists, "syncLists");

                // Every push stamp carries the local transactionsUpdated value, which becomes the
                // time stored with the upload.
                Iterable toPush = (Iterable) syncLists.getPortfoliosToPush();
                Collection public_push = new ArrayList(CollectionsKt.collectionSizeOrDefault(toPush, 10));
                for (PortfolioStamp stamp : (Iterable<PortfolioStamp>) toPush) {
                    public_push.add(PortfolioSyncManager.pushPortfolio(PortfolioSyncManager.this, userId, stamp));
                }

                b_2 pushAll = b_2.h(public_push);

                Intrinsics.checkNotNullExpressionValue(pushAll, "concat(pushes)");
                // Pull stamps carry the remote time, which pullTransactions later passes to
                // observeTransactionsUpdated.
                Iterable toPull = (Iterable) syncLists.getPortfoliosToPull();
                Collection pull = new ArrayList(CollectionsKt.collectionSizeOrDefault(toPull, 10));
                for (PortfolioStamp stamp : (Iterable<PortfolioStamp>) toPull) {
                    pull.add(PortfolioSyncManager.pullPortfolio(PortfolioSyncManager.this, userId, stamp));
                }

                b_2 private_pull = b_2.h(pull);
                Intrinsics.checkNotNullExpressionValue(private_pull, "concat(pulls)");
                // The push group is the receiver and the pull group is the argument, matching the
                // order in which both were built.
                return pushAll.c(private_pull);
            }

            @Override
            public Object invoke(Object input) {
                return pushAndPull((SyncLists) input);
            }
        }

        PushAndPull pushPull = new PushAndPull();
        // PushAndPull returns an f_2 and is attached to the merged SyncLists through
        // callAsCompletable_0.
        var sync_finish = remoteSynced.u(input -> callAsCompletable_0(pushPull, input));
        Intrinsics.checkNotNullExpressionValue(sync_finish, "fun sync(userId: String)\u2026sult)\n            }\n    }");
        return sync_finish;
    }

    /**
     * The result of mergeUpdates. Pull stamps carry remote times and push stamps carry local
     * times, and both lists are kept by reference rather than copied.
     */
    static final class SyncLists {
        private final List portfoliosToPull;
        private final List portfoliosToPush;

        public SyncLists(List portfoliosToPull, List portfoliosToPush) {
            Intrinsics.checkNotNullParameter(portfoliosToPull, "portfoliosToPull");
            Intrinsics.checkNotNullParameter(portfoliosToPush, "portfoliosToPush");

            this.portfoliosToPull = portfoliosToPull;
            this.portfoliosToPush = portfoliosToPush;
        }

        public final List getPortfoliosToPull() {
            return this.portfoliosToPull;
        }

        public final List getPortfoliosToPush() {
            return this.portfoliosToPush;
        }
    }

    /**
     * Pairs a portfolio id with one timestamp. Which side the time came from depends on whether
     * the stamp sits in the pull list or the push list.
     */
    static final class PortfolioStamp {
        private final String portfolioId;
        private final long updated;

        /**
         * Only the id is null-checked, since updated is a primitive long.
         */
        public PortfolioStamp(String portfolioId, long updated) {
            Intrinsics.checkNotNullParameter(portfolioId, "portfolioId");

            this.portfolioId = portfolioId;
            this.updated = updated;
        }

        public final String getPortfolioId() {
            return this.portfolioId;
        }

        public final long getUpdated() {
            return this.updated;
        }
    }
}
