/*
 * Builds a ResponseReceiver from an input Flow.
 */
package app.reactive;

public interface HandlerFactory {
    ResponseReceiver createHandler(Flow input);
}
