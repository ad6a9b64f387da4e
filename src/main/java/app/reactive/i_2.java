// io.reactivex.FlowableEmitter
package app.reactive;

import io.reactivex.FlowableEmitter;

/**
 * Each default method forwards its argument unchanged to the FlowableEmitter call, so implementers
 * implement only FlowableEmitter's methods.
 */
public interface i_2<T> extends FlowableEmitter<T> {

    /** onComplete */
    default void a() {
        onComplete();
    }

    /** onError */
    default void c(Throwable error) {
        onError(error);
    }

    /** onNext */
    default void d(T value) {
        onNext(value);
    }
}
