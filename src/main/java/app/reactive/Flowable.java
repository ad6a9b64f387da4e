// io.reactivex.Flowable: each short-named member hands on to the Flowable member named beside it.
// mw.h_2 and app.reactive.h_2 extend this; results come back as app.reactive.h_2 and its kin.
package app.reactive;

import io.reactivex.BackpressureStrategy;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public abstract class Flowable<T> extends io.reactivex.Flowable<T> {

    /** concat */
    public static <T> h_2<T> l(Iterable<? extends Publisher<? extends T>> sources) {
        return h_2.wrap(io.reactivex.Flowable.concat(sources));
    }

    /** concatEager */
    public static <T> h_2<T> m(Iterable<? extends Publisher<? extends T>> sources) {
        // Subscribes to every source at once and buffers the later ones' items, yet emits them in
        // source order; l subscribes to each only after the one before completes.
        return h_2.wrap(io.reactivex.Flowable.concatEager(sources));
    }

    /** create; the source is given its emitter as a Buffer */
    @SuppressWarnings("unchecked")
    public static <T> h_2<T> q(BufferWriter source, BackpressureStrategy mode) {
        // For each subscriber, write gets a Buffer around that subscriber's emitter; mode decides
        // what happens to items emitted beyond requested demand, for example BUFFER queues them
        // and DROP discards them.
        return h_2.wrap(io.reactivex.Flowable.<T>create(emitter -> source.write(Buffer.wrap(emitter)), mode));
    }

    /** defer */
    public static <T> h_2<T> r(Callable<? extends Publisher<? extends T>> supplier) {
        return h_2.wrap(io.reactivex.Flowable.defer(supplier));
    }

    /** empty */
    public static <T> h_2<T> A() {
        return h_2.wrap(io.reactivex.Flowable.empty());
    }

    /** error */
    public static <T> h_2<T> B(Throwable error) {
        return h_2.wrap(io.reactivex.Flowable.error(error));
    }

    /** fromCallable */
    public static <T> h_2<T> M(Callable<? extends T> supplier) {
        // A null result from supplier ends the stream with a NullPointerException, and a thrown
        // exception ends it with that error.
        return h_2.wrap(io.reactivex.Flowable.fromCallable(supplier));
    }

    /** just */
    public static <T> h_2<T> R(T item) {
        // RxJava rejects a null item here with a NullPointerException at call time.
        return h_2.wrap(io.reactivex.Flowable.just(item));
    }

    /** timer */
    public static h_2<Long> o0(long delay, TimeUnit unit) {
        // Emits one item, 0L, after the delay, then completes; the wait runs on the computation
        // scheduler.
        return h_2.wrap(io.reactivex.Flowable.timer(delay, unit));
    }

    /** cache */
    public final h_2<T> f() {
        // The first subscriber starts the upstream once; every item is kept in memory and replayed
        // to later subscribers.
        return h_2.wrap(cache());
    }

    /** doFinally */
    public final h_2<T> s(Action onFinally) {
        // onFinally runs once, after completion, error or cancellation, whichever comes first.
        return h_2.wrap(doFinally(onFinally));
    }

    /** doOnComplete */
    public final h_2<T> t(Action onComplete) {
        return h_2.wrap(doOnComplete(onComplete));
    }

    /** doOnError */
    public final h_2<T> v(Consumer<? super Throwable> onError) {
        return h_2.wrap(doOnError(onError));
    }

    /** doOnSubscribe; the consumer is given the subscription as it comes */
    public final h_2<T> y(Consumer<? super Subscription> onSubscribe) {
        return h_2.wrap(doOnSubscribe(onSubscribe));
    }

    /** firstOrError */
    public final x_2<T> D() {
        // An empty stream ends with a NoSuchElementException; otherwise the first item is taken
        // and upstream is cancelled.
        return x_2.wrap(firstOrError());
    }

    /** flatMap */
    public final <R> h_2<R> E(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return h_2.wrap(flatMap(mapper));
    }

    /** flatMapCompletable */
    public final b_2 H(Function<? super T, ? extends CompletableSource> mapper) {
        return b_2.wrap(flatMapCompletable(mapper));
    }

    /** lastOrError */
    public final x_2<T> S() {
        // Waits for completion and takes the last item; an empty stream ends with a
        // NoSuchElementException.
        return x_2.wrap(lastOrError());
    }

    /** map */
    public final <R> h_2<R> T(Function<? super T, ? extends R> mapper) {
        return h_2.wrap(map(mapper));
    }

    /** observeOn */
    public final h_2<T> V(Scheduler scheduler) {
        return h_2.wrap(observeOn(scheduler));
    }

    /** onErrorResumeNext */
    public final h_2<T> b0(Function<? super Throwable, ? extends Publisher<? extends T>> resumeFunction) {
        return h_2.wrap(onErrorResumeNext(resumeFunction));
    }

    /** subscribeOn */
    public final h_2<T> j0(Scheduler scheduler) {
        return h_2.wrap(subscribeOn(scheduler));
    }

    /** takeWhile */
    public final h_2<T> l0(Predicate<? super T> predicate) {
        // Completes at the first item for which predicate is false; that item is not emitted.
        return h_2.wrap(takeWhile(predicate));
    }
}
