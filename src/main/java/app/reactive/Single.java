// io.reactivex.Single: each short-named member hands on to the Single member named beside it.
// mw.x_2 and app.reactive.x_2 extend this; results come back as app.reactive.x_2 and its kin.
package app.reactive;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;

public abstract class Single<T> extends io.reactivex.Single<T> implements b0_2<T> {

    /** What mw.x_2.l is given: it receives its emitter as an mw.y_2. */
    public interface OnSubscribe<T> {
        /**
         * An exception thrown here is caught by Single.create and delivered as the Single's error.
         */
        void subscribe(mw.y_2<T> emitter) throws Exception;
    }

    /** concat */
    public static <T> h_2<T> g(Iterable<? extends SingleSource<? extends T>> sources) {
        // Subscribes to the sources one after another, each after the previous succeeds, and emits
        // their results as one stream; an error stops it.
        return h_2.wrap(io.reactivex.Single.concat(sources));
    }

    /** create */
    public static <T> x_2<T> l(OnSubscribe<T> source) {
        return x_2.wrap(io.reactivex.Single.create(emitter -> source.subscribe(mw.y_2.wrap(emitter))));
    }

    /** defer */
    public static <T> x_2<T> m(Callable<? extends SingleSource<? extends T>> supplier) {
        // supplier is called for each subscriber, so the Single it returns is built at
        // subscription time.
        return x_2.wrap(io.reactivex.Single.defer(supplier));
    }

    /** error */
    public static <T> x_2<T> r(Throwable error) {
        return x_2.wrap(io.reactivex.Single.error(error));
    }

    /** fromCallable */
    public static <T> x_2<T> x(Callable<? extends T> callable) {
        // A thrown exception becomes the error, and a null result becomes a NullPointerException
        // error.
        return x_2.wrap(io.reactivex.Single.fromCallable(callable));
    }

    /** just */
    public static <T> x_2<T> y(T item) {
        return x_2.wrap(io.reactivex.Single.just(item));
    }

    /** zip */
    public static <T, R> x_2<R> R(Iterable<? extends SingleSource<? extends T>> sources, Function<? super Object[], ? extends R> zipper) {
        // zipper receives the results as an Object[] in source order; the first error fails the
        // whole and disposes the rest, and an empty iterable fails with NoSuchElementException.
        return x_2.wrap(io.reactivex.Single.zip(sources, zipper));
    }

    /** zip */
    public static <T1, T2, R> x_2<R> S(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2, BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return x_2.wrap(io.reactivex.Single.zip(source1, source2, zipper));
    }

    /** blockingGet */
    public final T d() {
        // Blocks the calling thread until a result arrives and rethrows a failure as an unchecked
        // exception.
        return blockingGet();
    }

    /** cache */
    public final x_2<T> e() {
        // Subscribes upstream once, on the first subscription, and hands the same success or error
        // to every later subscriber.
        return x_2.wrap(cache());
    }

    /** doFinally */
    public final x_2<T> n(io.reactivex.functions.Action onFinally) {
        return x_2.wrap(doFinally(onFinally));
    }

    /** doOnError */
    public final x_2<T> o(Consumer<? super Throwable> onError) {
        return x_2.wrap(doOnError(onError));
    }

    /** doOnSubscribe; the consumer is given the disposable as a pw.b_2 */
    public final x_2<T> p(Consumer<? super pw.b_2> onSubscribe) {
        return x_2.wrap(doOnSubscribe(d -> onSubscribe.accept(pw.b_2.wrap(d))));
    }

    /** doOnSuccess */
    public final x_2<T> q(Consumer<? super T> onSuccess) {
        return x_2.wrap(doOnSuccess(onSuccess));
    }

    /** flatMap */
    public final <R> x_2<R> t(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return x_2.wrap(flatMap(mapper));
    }

    /** flatMapCompletable */
    public final b_2 u(Function<? super T, ? extends CompletableSource> mapper) {
        return b_2.wrap(flatMapCompletable(mapper));
    }

    /** flatMapMaybe */
    public final <R> m_2<R> v(Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        // An empty Maybe from mapper gives an empty result.
        return m_2.wrap(flatMapMaybe(mapper));
    }

    /** flatMapPublisher */
    public final <R> h_2<R> w(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return h_2.wrap(flatMapPublisher(mapper));
    }

    /** map */
    public final <R> x_2<R> z(Function<? super T, ? extends R> mapper) {
        // A null returned by mapper ends the result with a NullPointerException.
        return x_2.wrap(map(mapper));
    }

    /** observeOn */
    public final x_2<T> A(Scheduler scheduler) {
        return x_2.wrap(observeOn(scheduler));
    }

    /** onErrorResumeNext */
    public final x_2<T> B(Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunctionInCaseOfError) {
        return x_2.wrap(onErrorResumeNext(resumeFunctionInCaseOfError));
    }

    /** onErrorReturn */
    public final x_2<T> C(Function<Throwable, ? extends T> resumeFunction) {
        // An error is replaced by the value resumeFunction returns, so the result then succeeds.
        return x_2.wrap(onErrorReturn(resumeFunction));
    }

    /** repeatUntil */
    public final h_2<T> D(BooleanSupplier stop) {
        // Resubscribes after each success, emitting every value, until stop returns true after a
        // success; an error ends the stream.
        return h_2.wrap(repeatUntil(stop));
    }

    /** retry */
    public final x_2<T> E(long times, io.reactivex.functions.Predicate<? super Throwable> predicate) {
        // Resubscribes on errors that predicate accepts, at most times retries; other errors, and
        // the one after the last retry, pass on.
        return x_2.wrap(retry(times, predicate));
    }

    /** retryWhen; the handler is given the errors as an h_2 */
    public final x_2<T> F(Function<? super h_2<Throwable>, ? extends Publisher<?>> handler) {
        // handler is called once per subscription; each item its Publisher emits causes a
        // resubscription, and an error it emits ends the result with that error.
        return x_2.wrap(retryWhen(errors -> handler.apply(h_2.wrap(errors))));
    }

    /** subscribe */
    public final pw.Disposable G() {
        // With no error consumer, a failure goes to the RxJavaPlugins error handler as an
        // OnErrorNotImplementedException.
        return pw.b_2.wrap(subscribe());
    }

    /** subscribe */
    public final pw.Disposable H(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return pw.b_2.wrap(subscribe(onSuccess, onError));
    }

    /** subscribeOn */
    public final x_2<T> J(Scheduler scheduler) {
        // Chooses the thread on which the source is subscribed; A chooses the thread on which
        // results reach later steps.
        return x_2.wrap(subscribeOn(scheduler));
    }

    /** timeout */
    public final x_2<T> M(long timeout, TimeUnit unit) {
        // With no result within the time, the Single fails with a TimeoutException; the timer runs
        // on the computation scheduler.
        return x_2.wrap(timeout(timeout, unit));
    }

    /** toFlowable */
    public final h_2<T> O() {
        return h_2.wrap(toFlowable());
    }
}
