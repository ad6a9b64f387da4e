// io.reactivex.Flowable: the members are on app.reactive.Flowable, which this extends.
package app.reactive;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class h_2<T> extends mw.h_2<T> {

    /** The given publisher as an h_2, wrapped unless it is one already. */
    @SuppressWarnings("unchecked")
    public static <T> h_2<T> wrap(Publisher<T> source) {
        if (source instanceof h_2) {
            return (h_2<T>) source;
        }
        return new h_2<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                source.subscribe((Subscriber<T>) subscriber);
            }
        };
    }
}
