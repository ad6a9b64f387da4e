/*
 * Function1 that pairs a local timestamp map with the remote map captured at construction into an
 * UpdatesStructure, the local map first; getUpdates2 creates one for each remote result it
 * receives.
 */
package sync;

import kotlin.jvm.functions.Function1;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class BuildUpdatesStructure extends Lambda implements Function1 {
	final Map remoteUpdates;

	BuildUpdatesStructure(Map remoteUpdates) {
		super(1);
		this.remoteUpdates = remoteUpdates;
	}

	public final NoteSyncManager.UpdatesStructure buildStructure(Map localUpdates) {
		Intrinsics.g(localUpdates, "localUpdates");
		Map remote = this.remoteUpdates;
		Intrinsics.f(remote, "remoteUpdates");
		return new NoteSyncManager.UpdatesStructure(localUpdates, remote);
	}

	@Override
	public Object invoke(Object value) {
		return this.buildStructure((Map) value);
	}
}
