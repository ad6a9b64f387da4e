// io.reactivex.CompletableEmitter
package mw;

import io.reactivex.CompletableEmitter;

/**
 * Short-named defaults call the emitter's own methods, so implementers write only
 * CompletableEmitter's.
 */
public interface c_2 extends CompletableEmitter {

    /** onComplete */
    default void a() {
        onComplete();
    }

    /** isDisposed */
    default boolean b() {
        return isDisposed();
    }
}
