// io.reactivex.FlowableEmitter, as BufferWriter (io.reactivex.FlowableOnSubscribe) receives it.
package app.reactive;

import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;

/**
 * Lets a BufferWriter, given to Flowable.q, write through this type while the stream underneath is
 * an RxJava Flowable.
 */
public interface Buffer extends i_2 {

    /** The given emitter as a Buffer: each call is handed on to it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Buffer wrap(FlowableEmitter emitter) {
        // Holds no state of its own: each method forwards straight to emitter, so demand,
        // cancellation and serialization behave as the emitter's do.
        return new Buffer() {
            @Override
            public void onNext(Object value) {
                emitter.onNext(value);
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
                // In RxJava, setting a new disposable or cancellable disposes the one set before,
                // so the last call wins.
                emitter.setDisposable(disposable);
            }

            @Override
            public void setCancellable(io.reactivex.functions.Cancellable cancellable) {
                emitter.setCancellable(cancellable);
            }

            @Override
            public long requested() {
                return emitter.requested();
            }

            @Override
            public boolean isCancelled() {
                return emitter.isCancelled();
            }

            @Override
            public FlowableEmitter serialize() {
                // Returns the plain FlowableEmitter, not a Buffer, so calls on the serialized
                // result leave this wrapper.
                return emitter.serialize();
            }

            @Override
            public boolean tryOnError(Throwable error) {
                return emitter.tryOnError(error);
            }
        };
    }
}
