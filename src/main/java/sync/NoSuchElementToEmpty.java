/*
 * Shared, stateless error handler for the onErrorResumeNext step in pullNote2: a
 * NoSuchElementException is replaced by Completable.g(), and any other throwable is handed to
 * Completable.m, so only that one exception type is handled differently.
 */
package sync;

import kotlin.jvm.functions.Function1;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.NoSuchElementException;

import app.reactive.Completable;
import io.reactivex.CompletableSource;

final class NoSuchElementToEmpty extends Lambda implements Function1 {
	public static final NoSuchElementToEmpty INSTANCE = new NoSuchElementToEmpty();

	NoSuchElementToEmpty() {
		super(1);
	}

	public final CompletableSource handleError(Throwable e) {
		Intrinsics.g(e, "e");
		return e instanceof NoSuchElementException ? Completable.g() : Completable.m(e);
	}

	@Override
	public Object invoke(Object value) {
		return this.handleError((Throwable) value);
	}
}
