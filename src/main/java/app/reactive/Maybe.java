// io.reactivex.Maybe: each short-named member hands on to the Maybe member named beside it.
// mw.m_2 and app.reactive.m_2 extend this; results come back as app.reactive.m_2 and its kin.
package app.reactive;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;
import org.reactivestreams.Publisher;

public abstract class Maybe<T> extends io.reactivex.Maybe<T> implements q_2<T> {

    /** What mw.m_2.b is given: it receives its emitter as an mw.n_2. */
    public interface OnSubscribe<T> {
        void subscribe(mw.n_2<T> emitter) throws Exception;
    }

    /** create */
    public static <T> m_2<T> b(OnSubscribe<T> source) {
        return m_2.wrap(io.reactivex.Maybe.create(emitter -> source.subscribe(mw.n_2.wrap(emitter))));
    }

    /** fromCallable */
    public static <T> m_2<T> g(Callable<? extends T> callable) {
        return m_2.wrap(io.reactivex.Maybe.fromCallable(callable));
    }

    /** flatMapPublisher */
    public final <R> h_2<R> e(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return h_2.wrap(flatMapPublisher(mapper));
    }

    /** flatMapSingle */
    public final <R> x_2<R> f(Function<? super T, ? extends io.reactivex.SingleSource<? extends R>> mapper) {
        return x_2.wrap(flatMapSingle(mapper));
    }

    /** map */
    public final <R> m_2<R> i(Function<? super T, ? extends R> mapper) {
        return m_2.wrap(map(mapper));
    }

    /** observeOn */
    public final m_2<T> j(Scheduler scheduler) {
        return m_2.wrap(observeOn(scheduler));
    }

    /** switchIfEmpty */
    public final x_2<T> m(io.reactivex.SingleSource<? extends T> other) {
        return x_2.wrap(switchIfEmpty(other));
    }

    /** subscribeOn */
    public final m_2<T> l(Scheduler scheduler) {
        return m_2.wrap(subscribeOn(scheduler));
    }
}
