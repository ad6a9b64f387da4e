/*
 * Declares a single suspending symbol load whose result is untyped.
 */
package app.marketdata;

import kotlin.coroutines.Continuation;

public interface SymbolSource {

    Object loadSymbols(Continuation $completion);
}
