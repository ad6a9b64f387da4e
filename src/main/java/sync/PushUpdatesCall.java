/*
 * Used by deferPushUpdates: given the whole local map of note ids to update timestamps, it uploads
 * the map for the captured user through saveNoteUpdates, reaching the private repository through
 * NoteSyncManager.getCloudNotesRepo.
 */
package sync;

import kotlin.jvm.functions.Function1;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import io.reactivex.CompletableSource;

final class PushUpdatesCall extends Lambda implements Function1 {
	final NoteSyncManager manager;
	final String userId;

	PushUpdatesCall(NoteSyncManager manager, String userId) {
		super(1);
		this.manager = manager;
		this.userId = userId;
	}

	public final CompletableSource pushUpdates(Map updates) {
		Intrinsics.g(updates, "updates");
		return NoteSyncManager.getCloudNotesRepo(this.manager).saveNoteUpdates(this.userId, updates);
	}

	@Override
	public Object invoke(Object value) {
		return this.pushUpdates((Map) value);
	}
}
