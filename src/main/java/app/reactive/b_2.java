// io.reactivex.Completable: the members are on app.reactive.Completable, which this extends.
package app.reactive;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public abstract class b_2 extends mw.b_2 {

    /** The given source as a b_2, wrapped unless it is one already. */
    public static b_2 wrap(CompletableSource source) {
        if (source instanceof b_2) {
            return (b_2) source;
        }
        return new b_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }
}
