/*
 * A single-method contract that handles a TickerRouter.
 */
package app.reactive;

public interface ResponseReceiver {
    void handle(TickerRouter tr);
}
