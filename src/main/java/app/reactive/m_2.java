// io.reactivex.Maybe: the members are on app.reactive.Maybe, which this extends.
package app.reactive;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public abstract class m_2<T> extends mw.m_2<T> {

    /** The given source as an m_2, wrapped unless it is one already. */
    @SuppressWarnings("unchecked")
    public static <T> m_2<T> wrap(MaybeSource<T> source) {
        if (source instanceof m_2) {
            return (m_2<T>) source;
        }
        return new m_2<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                source.subscribe((MaybeObserver<T>) observer);
            }
        };
    }
}
