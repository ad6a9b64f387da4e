/*
 * Declares a single suspending fetch whose result is untyped.
 */
package app.marketdata;

import kotlin.coroutines.Continuation;

public interface SuspendingFetcher {

    Object fetch(Continuation $completion);
}
