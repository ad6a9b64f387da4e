/*
 * A contract for a source that takes an Emitter on subscribe.
 */
package app.reactive;

public interface EmitterSource {
    void subscribe(Emitter emitter);
}
