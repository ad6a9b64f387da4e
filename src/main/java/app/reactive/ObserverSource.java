/*
 * A contract for a source that accepts an Observer on subscribe.
 */
package app.reactive;

public interface ObserverSource {
    void subscribe(Observer observer);
}
