/*
 * Last step of deferPushUpdates: it receives the locally stored cloud version and writes it as the
 * user's last-update value through cloudNotesRepo.setLastUpdate, the value that
 * checkShouldExchange compares against later.
 */
package sync;

import kotlin.jvm.functions.Function1;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.CompletableSource;

final class PullLastUpdateCall extends Lambda implements Function1 {
	final NoteSyncManager manager;
	final String userId;

	PullLastUpdateCall(NoteSyncManager manager, String userId) {
		super(1);
		this.manager = manager;
		this.userId = userId;
	}

	public final CompletableSource pullLastUpdate(Long lastUpdate) {
		Intrinsics.g(lastUpdate, "lastUpdate");
		return NoteSyncManager.getCloudNotesRepo(this.manager).setLastUpdate(this.userId, lastUpdate);
	}

	@Override
	public Object invoke(Object value) {
		return this.pullLastUpdate((Long) value);
	}
}
