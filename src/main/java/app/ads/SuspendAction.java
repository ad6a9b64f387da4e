/*
 * A single coroutine-style action: execute takes a Continuation and returns an Object result.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object execute(@NotNull Continuation<? super Unit> continuation);
}
