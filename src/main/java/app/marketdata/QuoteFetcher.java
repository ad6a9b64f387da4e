/*
 * Declares a single suspending quote fetch that returns an untyped result.
 */
package app.marketdata;

import kotlin.coroutines.Continuation;

public interface QuoteFetcher {
    Object fetchQuote(Continuation $completion);
}
