/*
 * Two-way synchronisation of notes between a local NoteRepository and a per-user cloud
 * NotesRepository, driven by the public method sync. It first deletes pending ids in the cloud and
 * then locally, then decides whether to exchange: always when ids were deleted, otherwise by
 * comparing the locally stored cloud version with the cloud's last-update value. An exchange loads
 * both id-to-timestamp maps, diffUpdates sorts ids into pull, push and local-delete sets, and
 * per-note tasks are chained with a final upload of every local timestamp and of the local cloud
 * version. That upload writes the value the next version comparison reads, and notes travel as CSV
 * through noteCsvConverter in both directions.
 */
package sync;

import account2.PortfolioSection;

import app.notes2.NotesRepository;

import app.notes4.NoteRepository;

import app.ui.RxExtensionsKt;

import backup.csv.NoteCsv;

import kotlin.jvm.functions.Function1;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jx.Schedulers;

import app.reactive.Completable;
import app.reactive.b_2;
import io.reactivex.CompletableSource;
import app.reactive.Maybe;
import io.reactivex.Scheduler;
import app.reactive.Single;
import io.reactivex.SingleSource;

import note.Note;

import qx.CollectionsKt;
import qx.MapsKt;

import sync.events.SyncEventBus;

public final class NoteSyncManager {
	/**
	 * Local side: supplies update timestamps, the stored cloud version, pending deletion ids and
	 * note bodies, and receives pulled notes, deletions and first-push timestamps.
	 */
	private final NoteRepository noteRepo;
	/**
	 * Cloud side, every call keyed by userId: note CSV bodies, the id-to-timestamp map and the
	 * last-update value.
	 */
	private final NotesRepository cloudNotesRepo;
	/**
	 * parse turns pulled CSV into a note; toCsv turns a local note into the text that is pushed.
	 */
	private final NoteCsv noteCsvConverter;
	/**
	 * Receives PortfolioKind.NOTES only in the exchange branch of sync.
	 */
	private final SyncEventBus eventSyncController;
	/**
	 * Used only in sync, on the Single that carries the ids after the cloud delete.
	 */
	private final Scheduler storageScheduler;

	public NoteSyncManager(Scheduler storageScheduler, NoteRepository noteRepo, NotesRepository cloudNotesRepo, NoteCsv noteCsvConverter, SyncEventBus eventSyncController) {
		Intrinsics.g(storageScheduler, "storageScheduler");
		Intrinsics.g(noteRepo, "noteRepo");
		Intrinsics.g(cloudNotesRepo, "cloudNotesRepo");
		Intrinsics.g(noteCsvConverter, "noteCsvConverter");
		Intrinsics.g(eventSyncController, "eventSyncController");
		this.storageScheduler = storageScheduler;
		this.noteRepo = noteRepo;
		this.cloudNotesRepo = cloudNotesRepo;
		this.noteCsvConverter = noteCsvConverter;
		this.eventSyncController = eventSyncController;
	}

	/**
	 * Pair of id-to-timestamp maps passed from getUpdates2 to diffUpdates.
	 */
	static final class UpdatesStructure {
		private final Map localUpdates;
		private final Map remoteUpdates;

		public UpdatesStructure(Map localUpdates, Map remoteUpdates) {
			Intrinsics.g(localUpdates, "localUpdates");
			Intrinsics.g(remoteUpdates, "remoteUpdates");
			this.localUpdates = localUpdates;
			this.remoteUpdates = remoteUpdates;
		}

		public final Map getLocalUpdates() {
			return localUpdates;
		}

		public final Map getRemoteUpdates() {
			return remoteUpdates;
		}
	}

	/**
	 * Output of diffUpdates: ids to pull mapped to their remote timestamp, ids to push mapped to
	 * their local timestamp, and local-only ids to delete.
	 */
	private static final class SyncLists {
		private final Map notesToPull;
		private final Map notesToPush;
		private final List localNotesToRemove;

		public SyncLists(Map notesToPull, Map notesToPush, List localNotesToRemove) {
			Intrinsics.g(notesToPull, "notesToPull");
			Intrinsics.g(notesToPush, "notesToPush");
			Intrinsics.g(localNotesToRemove, "localNotesToRemove");
			this.notesToPull = notesToPull;
			this.notesToPush = notesToPush;
			this.localNotesToRemove = localNotesToRemove;
		}

		public final List getLocalNotesToRemove() {
			return localNotesToRemove;
		}

		public final Map getNotesToPull() {
			return notesToPull;
		}

		public final Map getNotesToPush() {
			return notesToPush;
		}
	}

	/**
	 * @param updatesStructure local & remote data
	 * @return remote updates to pull, local updates to push and local notes to delete
	 */
	private final SyncLists diffUpdates(UpdatesStructure updatesStructure, List noteIdsBlackList) {
		// Entries are removed from the maps MapsKt.w returns while diffing, so by the second loop
		// localUpdates holds only ids the cloud does not list.
		Map localUpdates = MapsKt.w(updatesStructure.getLocalUpdates());
		Map remoteUpdates = MapsKt.w(updatesStructure.getRemoteUpdates());
		Map notesToPull = new LinkedHashMap();
		Map notesToPush = new LinkedHashMap();
		List localNotesToRemove = new ArrayList();
		// noteIdsBlackList holds the ids deleted earlier in this sync run; dropping them from the
		// remote side first means they can never land in notesToPull, even if getNoteUpdates still
		// lists them.
		Iterator blackListIterator = noteIdsBlackList.iterator();

		Object rem;
		while (blackListIterator.hasNext()) {
			rem = blackListIterator.next();
			remoteUpdates.remove((String) rem);
		}

		Iterator entryIterator = remoteUpdates.entrySet().iterator();

		// Each remote id falls into exactly one case. Example: remote {a:5, b:8, f:2}, local {a:7,
		// b:3}: a has 7 > 5, so it is pushed with 7; b has 3 < 8, so it is pulled with 8; f has no
		// local entry, so it is pulled with 2. Equal timestamps add nothing.
		while (entryIterator.hasNext()) {
			Map.Entry remoteEntry = (Map.Entry) entryIterator.next();
			String noteId = (String) remoteEntry.getKey();
			long remUpdatedAt = ((Number) remoteEntry.getValue()).longValue();
			rem = localUpdates.get(noteId);
			Long localUpdatedAt = (Long) rem;
			if (localUpdatedAt != null) {
				long l = localUpdatedAt.longValue();
				if (l < remUpdatedAt) {
					notesToPull.put(noteId, remUpdatedAt);
				} else if (remUpdatedAt < l) {
					notesToPush.put(noteId, l);
				}

				// Removing the matched id keeps it out of the local-only loop below; without this
				// step, a note present on both sides would also be deleted or pushed there.
				localUpdates.remove(noteId);
				localUpdatedAt.longValue();
			} else {
				Long previousPull = (Long) notesToPull.put(noteId, remUpdatedAt);
			}
		}

		// Continuing the example with local d:0 and e:4 left over: d is pushed with 0, and e is
		// deleted locally. Negative values also take the push branch, since only values above zero
		// are removed.
		entryIterator = localUpdates.entrySet().iterator();

		while (entryIterator.hasNext()) {
			Map.Entry localEntry = (Map.Entry) entryIterator.next();
			String noteId = (String) localEntry.getKey();
			long l = ((Number) localEntry.getValue()).longValue();
			// notes missing remotely: synced ones were removed in the cloud, unsynced ones get pushed
			if (l > 0L) {
				localNotesToRemove.add(noteId);
			} else {
				notesToPush.put(noteId, l);
			}
		}

		// No id can appear in two collections: the first loop and the second loop see disjoint
		// sets of ids.
		return new SyncLists(notesToPull, notesToPush, localNotesToRemove);
	}

	/**
	 * Tells sync whether to run an exchange. It also carries the ids deleted in this run, which
	 * exchangeNotes uses as the pull blacklist.
	 */
	static final class ShouldExchangeResult {
		private final List removedIds;
		private final boolean shouldExchange;

		public ShouldExchangeResult(boolean shouldExchange, List removedIds) {
			Intrinsics.g(removedIds, "removedIds");
			this.shouldExchange = shouldExchange;
			this.removedIds = removedIds;
		}

		public final List getRemovedIds() {
			return removedIds;
		}

		public final boolean getShouldExchange() {
			return shouldExchange;
		}

		/**
		 * Version-comparison path: the blacklist is whatever CollectionsKt.k() returns, not ids
		 * from this run.
		 */
		public ShouldExchangeResult(boolean shouldExchange) {
			this(shouldExchange, CollectionsKt.k());
		}

		/**
		 * Deletion path: the flag is true exactly when the list has at least one id, so any
		 * deletion forces an exchange.
		 */
		public ShouldExchangeResult(List removedIds) {
			this(!removedIds.isEmpty(), removedIds);
		}
	}

	/**
	 * @return result whose flag is true if the local and the cloud version differ
	 */
	private final Single checkShouldExchange(final String userId) {
		/**
		 * get local version
		 */
		Single localVersion = this.noteRepo.fetchCloudVersion().A(Schedulers.c());
		// The cloud value is requested only inside compareLocalUpdate, after the local version has
		// been delivered to it.
		final class RemoteVersionCompare extends Lambda implements Function1 {
			RemoteVersionCompare() {
				super(1);
			}

			public final SingleSource compareLocalUpdate(final Long localUpdate) {
				Intrinsics.g(localUpdate, "localUpdate");
				/**
				 * get cloud version
				 */
				final Function1 compare = new CompareLocalUpdate(localUpdate);
				// If getLastUpdate yields no value, toSingle supplies Long.MIN_VALUE, so the
				// comparison still runs and produces a ShouldExchangeResult.
				return cloudNotesRepo.getLastUpdate(userId)
						.toSingle(Long.MIN_VALUE)
						.map(item -> (ShouldExchangeResult) compare.invoke(item));
			}

			@Override
			public Object invoke(Object value) {
				return compareLocalUpdate((Long) value);
			}
		}
		final Function1 remoteCompare = new RemoteVersionCompare();
		Single shouldExchange = localVersion.t(item -> (SingleSource) remoteCompare.invoke(item));
		Intrinsics.f(shouldExchange, "private fun checkShouldE\u2026}\n                }\n    }");
		return shouldExchange;
	}

	/**
	 * Merge local and remote updates
	 * - check difference state of notes
	 * - push updates to cloud.
	 */
	private final Completable exchangeNotes(final String userId, final List removedIds) {

		/**
		 * compute difference
		 */
		Single updates = this.getUpdates2(userId).A(Schedulers.a());
		// Binds diffUpdates to this run's removedIds so that they act as the pull blacklist.
		final class StructureDiff extends Lambda implements Function1 {
			StructureDiff() {
				super(1);
			}

			public final SyncLists diffWith(UpdatesStructure updatesStructure) {
				Intrinsics.g(updatesStructure, "updatesStructure");
				return diffUpdatesStatic(NoteSyncManager.this, updatesStructure, removedIds);
			}

			@Override
			public Object invoke(Object value) {
				return diffWith((UpdatesStructure) value);
			}
		}
		final Function1 structureDiff = new StructureDiff();
		Single syncListsSingle = updates.z(item -> (SyncLists) structureDiff.invoke(item));

		final class PushPullBuilder extends Lambda implements Function1 {
			PushPullBuilder() {
				super(1);
			}

			public final CompletableSource pushAndPull(SyncLists syncLists) {
				Map syncMap;
				Intrinsics.g(syncLists, "syncLists");
				Completable executeDeleteLocal = deleteNotesStatic(NoteSyncManager.this, syncLists.getLocalNotesToRemove());
				syncMap = syncLists.getNotesToPush();
				// Each push receives the local timestamp from notesToPush; a value of 0 makes
				// pushNote2 also record the current time for that note.
				Collection pushList = new ArrayList(syncMap.size());

				for (Map.Entry entry : (Set<Map.Entry>) syncMap.entrySet()) {
					pushList.add(pushNoteStatic(NoteSyncManager.this, userId, (String) entry.getKey(), ((Number) entry.getValue()).longValue()));
				}

				Completable executePushTask = Completable.h(pushList);
				Intrinsics.f(executePushTask, "concat(pushes)");
				syncMap = syncLists.getNotesToPull();
				Collection pullList = new ArrayList(syncMap.size());

				for (Map.Entry entry : (Set<Map.Entry>) syncMap.entrySet()) {
					pullList.add(pullNoteStatic(NoteSyncManager.this, userId, (String) entry.getKey(), ((Number) entry.getValue()).longValue()));
				}

				Completable executePullTask = Completable.h(pullList);
				Intrinsics.f(executePullTask, "concat(pulls)");
				// The chain built through c has the order: local deletions, the pushes, the pulls,
				// and then pushUpdatesDeferred, which uploads the whole local timestamp map and
				// the cloud version.
				return executeDeleteLocal.c(executePushTask).c(executePullTask).c(pushUpdatesDeferred(NoteSyncManager.this, userId));
			}

			@Override
			public Object invoke(Object value) {
				return pushAndPull((SyncLists) value);
			}
		}

		final Function1 pushPullBuilder = new PushPullBuilder();

		Completable exchangeTry = syncListsSingle.u(item -> (CompletableSource) pushPullBuilder.invoke(item));
		Intrinsics.f(exchangeTry, "private fun exchange(use\u2026)\n                }\n    }");
		return exchangeTry;
	}

	/**load all updates from cloud and local & merge*/
	private final Single getUpdates2(final String userId) {
		/**
		 * cloud updates (remote)
		 */
		Single remoteUpdatesSingle = app.reactive.x_2.wrap(this.cloudNotesRepo.getNoteUpdates(userId).toSingle(MapsKt.i()));
		// An empty getNoteUpdates result is replaced via toSingle by MapsKt.i(), so diffUpdates
		// still receives a remote map.
		final class RemoteUpdatesMerge extends Lambda implements Function1 {
			RemoteUpdatesMerge() {
				super(1);
			}

			/**
			 * fetchUpdatedTimestamps is called only once buildWith has a remote map, so the remote
			 * map is read before the local one.
			 */
			public final SingleSource buildWith(final Map remoteUpdates) {
				Intrinsics.g(remoteUpdates, "remoteUpdates");
				/**
				 * local updates
				 */
				Single localUpdatesSingle = noteRepo.fetchUpdatedTimestamps()
						.J(Schedulers.c())
						.A(Schedulers.a());
				final Function1 buildStructure = new BuildUpdatesStructure(remoteUpdates);
				return localUpdatesSingle.z(item -> (UpdatesStructure) buildStructure.invoke(item));
			}

			@Override
			public Object invoke(Object value) {
				return buildWith((Map) value);
			}
		}
		final Function1 remoteUpdatesMerge = new RemoteUpdatesMerge();
		Single updatesStructure = remoteUpdatesSingle.t(item -> (SingleSource) remoteUpdatesMerge.invoke(item));
		Intrinsics.f(updatesStructure, "private fun getUpdates(u\u2026}\n                }\n    }");
		return updatesStructure;
	}

	/**
	 * pull note by [noteId] from cloud storage and store it locally
	 */
	private final Completable pullNote2(final String userId, final String noteId, final long cloudUpdated) {
		/**
		 * read note data
		 */
		Maybe noteData = app.reactive.m_2.wrap(this.cloudNotesRepo.getNoteData(userId, noteId).subscribeOn(Schedulers.c()));
		final class CsvParser extends Lambda implements Function1 {
			CsvParser() {
				super(1);
			}

			public final SingleSource parseCsv(String csv) {
				Intrinsics.g(csv, "csv");
				/**
				 * parse note
				 */
				return noteCsvConverter.parse(csv);
			}

			@Override
			public Object invoke(Object value) {
				return parseCsv((String) value);
			}
		}
		final Function1 csvParser = new CsvParser();
		Single parsedNote = noteData.f(item -> (SingleSource) csvParser.invoke(item));

		final class NoteSaver extends Lambda implements Function1 {
			NoteSaver() {
				super(1);
			}

			/**
			 * cloudUpdated here is the remote timestamp that diffUpdates recorded for this id in
			 * notesToPull.
			 */
			public final CompletableSource saveNote(Note note) {
				Intrinsics.g(note, "note");
				/**
				 * store note with the cloud update time
				 */
				return noteRepo.saveNotes(Note.copyWithDefaults$default(note, null, null, 0L, null, null, null, cloudUpdated, 63, null));
			}

			@Override
			public Object invoke(Object value) {
				return saveNote((Note) value);
			}
		}

		final Function1 noteSaver = new NoteSaver();
		Completable completeRx = parsedNote.u(item -> (CompletableSource) noteSaver.invoke(item));

		// Errors from the read, parse or save steps all reach NoSuchElementToEmpty.
		final Function1 errorHandler = NoSuchElementToEmpty.INSTANCE;
		completeRx = b_2.wrap(completeRx.onErrorResumeNext(item -> (CompletableSource) errorHandler.invoke(item)));
		return completeRx;
	}

	/**
	 * push note by [noteId] to cloud storage,
	 * set its cloud update time if it was never synced
	 */
	private final Completable pushNote2(final String userId, final String noteId, final long cloudUpdated) {

		//get note (from local)

		Single localNote = this.noteRepo.fetchNote(noteId).A(Schedulers.c());
		// Order: read the local note by noteId, convert it with toCsv, then upload the text under
		// the same userId and noteId.
		final class CsvWriter extends Lambda implements Function1 {
			CsvWriter() {
				super(1);
			}

			public final SingleSource convertNote(Note note) {
				Intrinsics.g(note, "note");
				return noteCsvConverter.toCsv(note);
			}

			@Override
			public Object invoke(Object value) {
				return convertNote((Note) value);
			}
		}
		final Function1 csvWriter = new CsvWriter();
		Single noteCsv = localNote.t(item -> (SingleSource) csvWriter.invoke(item));


		final class CsvPusher extends Lambda implements Function1 {
			CsvPusher() {
				super(1);
			}

			public final CompletableSource pushCsv(String csv) {
				Intrinsics.g(csv, "csv");
				return cloudNotesRepo.saveNoteData(userId, noteId, csv);
			}

			@Override
			public Object invoke(Object value) {
				return pushCsv((String) value);
			}
		}
		// cloudUpdated is the local timestamp from notesToPush. Example: an unsynced note pushed
		// with 0 gets System.currentTimeMillis() stored through updateCloudUpdated; a note pushed
		// with 7 gets Completable.g() instead. The check and the clock read sit in the lambda
		// given to Completable.j, so they run when that lambda is invoked, not when pushNote2 is
		// called.
		final Function1 csvPusher = new CsvPusher();

		/**
		 * set local updated time
		 */
		Completable pushed = noteCsv.u(item -> (CompletableSource) csvPusher.invoke(item))
				.c(Completable.j(() -> cloudUpdated == 0L ? noteRepo.updateCloudUpdated(noteId, System.currentTimeMillis()) : Completable.g()));
		Intrinsics.f(pushed, "private fun pushNote(use\u2026}\n                )\n    }");
		return pushed;
	}

	/**
	 * The repository reads in the lambda given to Completable.j happen only when that lambda runs,
	 * not when exchangeNotes builds its chain.
	 */
	private final Completable deferPushUpdates(final String userId) {
		Completable deferred = Completable.j(() -> {

			/**
			 * get all local updates
			 */
			Single localUpdates = noteRepo.fetchUpdatedTimestamps().A(Schedulers.c());
			// Uploads the entire local id-to-timestamp map, not just the ids pushed in this run.
			final Function1 pushUpdatesCall = new PushUpdatesCall(NoteSyncManager.this, userId);

			/**
			 * push updates
			 */

			/**
			 * set last cloud update timestamp
			 */
			Single cloudVersion = localUpdates.u(item -> (CompletableSource) pushUpdatesCall.invoke(item))
					.e(noteRepo.fetchCloudVersion())
					.A(Schedulers.c());
			// The value from fetchCloudVersion becomes the cloud's last-update value, which the
			// next checkShouldExchange compares against.
			final Function1 lastUpdateCall = new PullLastUpdateCall(NoteSyncManager.this, userId);

			return cloudVersion.u(item -> (CompletableSource) lastUpdateCall.invoke(item));
		});
		Intrinsics.f(deferred, "defer {\n            note\u2026              }\n        }");
		return deferred;
	}

	/**
	 * Receives the ids that the cloud no longer lists but that have a positive local timestamp.
	 */
	private final Completable deleteNotes(List noteIds) {
		return this.noteRepo.deleteNotesByIds(noteIds);
	}

	public final Completable sync(final String userId) {

		/**
		 * delete locally pending deletions from cloud
		 */
		Single pendingIds = this.noteRepo.fetchPendingDeletionIds().A(Schedulers.c());
		final class LocalIdsDeleter extends Lambda implements Function1 {
			LocalIdsDeleter() {
				super(1);
			}

			/**
			 * andThenJust passes the same id list on after the cloud delete, so the later steps
			 * know which ids were removed.
			 */
			public final SingleSource deleteLocal(final List localIds) {
				Intrinsics.g(localIds, "localIds");
				return RxExtensionsKt.andThenJust(b_2.wrap(cloudNotesRepo.deleteNotes(userId, localIds)), localIds);
			}

			@Override
			public Object invoke(Object value) {
				return deleteLocal((List) value);
			}
		}
		final Function1 localIdsDeleter = new LocalIdsDeleter();
		Single remoteDeleted = pendingIds.t(item -> (SingleSource) localIdsDeleter.invoke(item)).A(storageScheduler);

		/**
		 * delete removed locally
		 */
		final class LocalIdsStore extends Lambda implements Function1 {
			LocalIdsStore() {
				super(1);
			}

			/**
			 * The ids deleted here become removedIds for the rest of the run.
			 */
			public final SingleSource storeLocal(final List localIds) {
				Intrinsics.g(localIds, "localIds");
				return RxExtensionsKt.andThenJust(noteRepo.deleteNotesByIds(localIds), localIds);
			}

			@Override
			public Object invoke(Object value) {
				return storeLocal((List) value);
			}
		}
		final Function1 localIdsStore = new LocalIdsStore();
		Single localDeleted = remoteDeleted.t(item -> (SingleSource) localIdsStore.invoke(item));

		/**
		 * exchange right away if notes were removed, else compare cloud and local version
		 */
		final class RemovedIdsHandler extends Lambda implements Function1 {
			RemovedIdsHandler() {
				super(1);
			}

			/**
			 * Example: pending ids [x, y] give a result with the flag set and blacklist [x, y],
			 * and the version check is skipped; an empty list falls back to checkShouldExchange.
			 */
			public final SingleSource handleRemoved(final List removedIds) {
				Intrinsics.g(removedIds, "removedIds");
				Single result;
				if (!removedIds.isEmpty()) {
					result = Single.y(new NoteSyncManager.ShouldExchangeResult(removedIds));
					Intrinsics.f(result, "{\n                      \u2026s))\n                    }");
				} else {
					result = checkShouldExchangeStatic(NoteSyncManager.this, userId);
				}

				return result;
			}

			@Override
			public Object invoke(Object value) {
				return handleRemoved((List) value);
			}
		}
		final Function1 removedIdsHandler = new RemovedIdsHandler();
		Single exchangeCheck = localDeleted.t(item -> (SingleSource) removedIdsHandler.invoke(item));

		//exchange notes (may be nothing exchanged)

		final class ExchangeHandler extends Lambda implements Function1 {
			ExchangeHandler() {
				super(1);
			}

			private static final void postNotes(NoteSyncManager manager) {
				Intrinsics.g(manager, "this$0");
				getEventSyncController(manager).post(PortfolioSection.PortfolioKind.NOTES);
			}

			public final CompletableSource exchangeIfNeeded(final NoteSyncManager.ShouldExchangeResult shouldExchangeResult) {
				Intrinsics.g(shouldExchangeResult, "shouldExchangeResult");
				final Completable exchange;
				// When the flag is false, there is no diff, no per-note work, no timestamp upload
				// and no event in this run.
				if (!shouldExchangeResult.getShouldExchange()) {
					exchange = Completable.g();
				} else {
					// removedIds go on to diffUpdates as the pull blacklist.
					exchange = exchangeNotesStatic(NoteSyncManager.this, userId, shouldExchangeResult.getRemovedIds())
							.k(() -> postNotes(NoteSyncManager.this));
				}
				return exchange;
			}

			@Override
			public Object invoke(final Object value) {
				return exchangeIfNeeded((ShouldExchangeResult) value);
			}
		}
		final Function1 exchangeHandler = new ExchangeHandler();
		Completable syncResult = exchangeCheck.u(item -> (CompletableSource) exchangeHandler.invoke(item));
		Intrinsics.f(syncResult, "fun sync(userId: String)\u2026}\n                }\n    }");
		return syncResult;
	}

	/**
	 * Static forwarders that pass straight to private members, so that the local Function1 classes
	 * and the helper classes in this package can reach them.
	 */
	public static final SyncLists diffUpdatesStatic(NoteSyncManager manager, UpdatesStructure updatesStructure, List removedIds) {
		return manager.diffUpdates(updatesStructure, removedIds);
	}

	public static final Single checkShouldExchangeStatic(NoteSyncManager manager, String userId) {
		return manager.checkShouldExchange(userId);
	}

	public static final Completable exchangeNotesStatic(NoteSyncManager manager, String userId, List removedIds) {
		return manager.exchangeNotes(userId, removedIds);
	}

	/**
	 * Used by PushUpdatesCall and PullLastUpdateCall.
	 */
	public static final NotesRepository getCloudNotesRepo(NoteSyncManager manager) {
		return manager.cloudNotesRepo;
	}

	public static final SyncEventBus getEventSyncController(NoteSyncManager manager) {
		return manager.eventSyncController;
	}

	public static final NoteCsv getNoteCsvConverter(NoteSyncManager manager) {
		return manager.noteCsvConverter;
	}

	public static final NoteRepository getNoteRepo(NoteSyncManager manager) {
		return manager.noteRepo;
	}

	public static final Completable pullNoteStatic(NoteSyncManager manager, String userId, String noteId, long cloudUpdated) {
		return manager.pullNote2(userId, noteId, cloudUpdated);
	}

	public static final Completable pushNoteStatic(NoteSyncManager manager, String userId, String noteId, long cloudUpdated) {
		return manager.pushNote2(userId, noteId, cloudUpdated);
	}

	public static final Completable pushUpdatesDeferred(NoteSyncManager manager, String userId) {
		return manager.deferPushUpdates(userId);
	}

	public static final Completable deleteNotesStatic(NoteSyncManager manager, List localNotesToRemove) {
		return manager.deleteNotes(localNotesToRemove);
	}
}
