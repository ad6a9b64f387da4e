/*
 * Function1 that holds the local version; given the cloud's last-update value, it yields a
 * ShouldExchangeResult from the boolean-only constructor, whose flag is the negation of
 * Intrinsics.b on the two values.
 */
package sync;

import kotlin.jvm.functions.Function1;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CompareLocalUpdate extends Lambda implements Function1 {
	final Long localUpdate;

	CompareLocalUpdate(Long localUpdate) {
		super(1);
		this.localUpdate = localUpdate;
	}

	public final NoteSyncManager.ShouldExchangeResult compareWith(Long remoteUpdate) {
		Intrinsics.g(remoteUpdate, "remoteUpdate");
		return new NoteSyncManager.ShouldExchangeResult(!Intrinsics.b(this.localUpdate, remoteUpdate));
	}

	@Override
	public Object invoke(Object value) {
		return this.compareWith((Long) value);
	}
}
