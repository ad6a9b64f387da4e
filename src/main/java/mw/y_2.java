// io.reactivex.SingleEmitter
package mw;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Adds short-named defaults over SingleEmitter; unlike n_2 there is no onComplete, as a Single
 * ends only by success or error.
 */
public interface y_2<T> extends SingleEmitter<T> {

    /** The given emitter as a y_2: each call is handed on to it. */
    static <T> y_2<T> wrap(SingleEmitter<T> emitter) {
        // Anonymous wrapper: every SingleEmitter method forwards to the given emitter, so the
        // short-named defaults below reach it too.
        return new y_2<T>() {
            @Override
            public void onSuccess(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void setDisposable(Disposable disposable) {
                emitter.setDisposable(disposable);
            }

            @Override
            public void setCancellable(Cancellable cancellable) {
                // The wrapped emitter runs the cancellable when it is disposed or terminates.
                emitter.setCancellable(cancellable);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }

            @Override
            public boolean tryOnError(Throwable error) {
                return emitter.tryOnError(error);
            }
        };
    }

    /** isDisposed */
    default boolean b() {
        return isDisposed();
    }

    /** onError */
    default void c(Throwable error) {
        // Plain onError: if the emitter is already disposed, the error goes to the global Rx error
        // handler rather than being dropped.
        onError(error);
    }

    /** setCancellable */
    default void d(Cancellable cancellable) {
        setCancellable(cancellable);
    }
}
