// io.reactivex.Single: the members are on app.reactive.Single, which this extends.
package app.reactive;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public abstract class x_2<T> extends mw.x_2<T> {

    /** The given source as an x_2, wrapped unless it is one already. */
    @SuppressWarnings("unchecked")
    public static <T> x_2<T> wrap(SingleSource<T> source) {
        if (source instanceof x_2) {
            return (x_2<T>) source;
        }
        return new x_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe((SingleObserver<T>) observer);
            }
        };
    }
}
