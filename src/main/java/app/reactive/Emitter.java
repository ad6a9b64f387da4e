/*
 * Extends mw.c_2 with plain and error closing, a closed check and action subscription.
 */
package app.reactive;

public interface Emitter extends mw.c_2 {
    void close();

    boolean closeWithError(Throwable throwable);

    boolean isClosed();

    void subscribe(rw.f_2 action);
}
