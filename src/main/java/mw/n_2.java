// io.reactivex.MaybeEmitter
package mw;

import io.reactivex.MaybeEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Adds short-named defaults over MaybeEmitter; each calls the matching emitter method, so
 * implementers write only MaybeEmitter's members.
 */
public interface n_2<T> extends MaybeEmitter<T> {

    /** The given emitter as an n_2: each call is handed on to it. */
    static <T> n_2<T> wrap(MaybeEmitter<T> emitter) {
        // Anonymous wrapper: every MaybeEmitter method forwards to the given emitter, so the
        // short-named defaults below reach it too.
        return new n_2<T>() {
            @Override
            public void onSuccess(T value) {
                // Success, error and completion are all handed on; the wrapped emitter enforces
                // that at most one of them is delivered.
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void setDisposable(Disposable disposable) {
                emitter.setDisposable(disposable);
            }

            @Override
            public void setCancellable(Cancellable cancellable) {
                emitter.setCancellable(cancellable);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }

            @Override
            public boolean tryOnError(Throwable error) {
                // Returns the wrapped emitter's answer: false means the error could not be
                // delivered because it was already disposed or terminated.
                return emitter.tryOnError(error);
            }
        };
    }

    /** onComplete */
    default void a() {
        onComplete();
    }

    /** isDisposed */
    default boolean b() {
        return isDisposed();
    }

    /** onError */
    default void c(Throwable error) {
        onError(error);
    }

    /** setCancellable */
    default void d(Cancellable cancellable) {
        setCancellable(cancellable);
    }
}
