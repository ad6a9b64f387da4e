/*
 * A callback contract for completion, errors and receiving a pw.b_2 on subscribe.
 */
package app.reactive;

public interface Observer {
    void onComplete();

    void onError(Throwable throwable);

    void onSubscribe(pw.b_2 disposable);
}
