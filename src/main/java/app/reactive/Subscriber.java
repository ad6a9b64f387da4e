/*
 * A contract with dispose and an untyped onNext callback.
 */
package app.reactive;

public interface Subscriber {
    void dispose();

    void onNext(Object t);
}
