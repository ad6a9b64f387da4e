// io.reactivex.Completable: each short-named member hands on to the Completable member named
// beside it. mw.b_2 and app.reactive.b_2 extend this; results come back as app.reactive.b_2 and
// its kin.
package app.reactive;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;
import org.reactivestreams.Publisher;

public abstract class Completable extends io.reactivex.Completable implements f_2 {

    /** complete */
    public static b_2 g() {
        return b_2.wrap(io.reactivex.Completable.complete());
    }

    /** concat */
    public static b_2 h(Iterable<? extends CompletableSource> sources) {
        return b_2.wrap(io.reactivex.Completable.concat(sources));
    }

    /** create; the source is given its emitter as an Emitter */
    public static b_2 i(EmitterSource source) {
        // The lambda runs once per subscriber, giving each its own EmitterOf; an exception thrown
        // by source.subscribe is caught by Completable.create and delivered as an error.
        return b_2.wrap(io.reactivex.Completable.create(emitter -> source.subscribe(new EmitterOf(emitter))));
    }

    /** An Emitter that hands each call on to the CompletableEmitter it holds. */
    private static final class EmitterOf implements Emitter {
        private final CompletableEmitter emitter;

        EmitterOf(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void close() {
            emitter.onComplete();
        }

        @Override
        public boolean closeWithError(Throwable throwable) {
            // tryOnError returns false and drops the error if the emitter is already disposed or
            // terminated, whereas onError would pass such a late error to the RxJavaPlugins error
            // handler.
            return emitter.tryOnError(throwable);
        }

        @Override
        public boolean isClosed() {
            return emitter.isDisposed();
        }

        @Override
        public void subscribe(rw.f_2 action) {
            // The action becomes the emitter's cancellable, replacing and disposing any resource
            // set before through setDisposable or setCancellable.
            emitter.setCancellable(action);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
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
    }

    /** defer */
    public static b_2 j(Callable<? extends CompletableSource> supplier) {
        // supplier is called anew for each subscriber, so the source it returns is built at
        // subscription time.
        return b_2.wrap(io.reactivex.Completable.defer(supplier));
    }

    /** error */
    public static b_2 m(Throwable error) {
        return b_2.wrap(io.reactivex.Completable.error(error));
    }

    /** fromAction */
    public static b_2 n(Action action) {
        return b_2.wrap(io.reactivex.Completable.fromAction(action));
    }

    /** andThen */
    public final b_2 c(CompletableSource next) {
        // next is subscribed only after this completes; an error here ends the chain and next is
        // never subscribed. The same holds for d and e.
        return b_2.wrap(andThen(next));
    }

    /** andThen */
    public final <T> h_2<T> d(Publisher<T> next) {
        return h_2.wrap(andThen(next));
    }

    /** andThen */
    public final <T> x_2<T> e(SingleSource<T> next) {
        return x_2.wrap(andThen(next));
    }

    /** blockingAwait */
    public final void f() {
        // Blocks the calling thread until completion and rethrows a failure as an unchecked
        // exception.
        blockingAwait();
    }

    /** doOnComplete */
    public final b_2 k(Action onComplete) {
        return b_2.wrap(doOnComplete(onComplete));
    }

    /** observeOn */
    public final b_2 o(Scheduler scheduler) {
        return b_2.wrap(observeOn(scheduler));
    }

    /** subscribe */
    public final pw.Disposable q(Action onComplete, Consumer<? super Throwable> onError) {
        return pw.b_2.wrap(subscribe(onComplete, onError));
    }

    /** subscribeOn */
    public final b_2 s(Scheduler scheduler) {
        // subscribeOn picks the thread on which subscription happens; o picks the thread on which
        // completion and errors reach the steps after it.
        return b_2.wrap(subscribeOn(scheduler));
    }
}
