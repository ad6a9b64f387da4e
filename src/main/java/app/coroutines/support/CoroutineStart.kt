/*
 * Starts a suspend block with a receiver directly on the calling thread, without dispatching, and
 * turns its immediate outcome into a resumption or a scope completion state. runBlockAndResume
 * runs the block under the completion's thread context and resumes the completion itself when the
 * block returns without suspending or throws. runInScope and runCatchingTimeout use a
 * ScopeCoroutine as the block's continuation. They then complete the scope once and return
 * COROUTINE_SUSPENDED or the unboxed value, or throw the failure cause. The suppressed visibility
 * errors let the file reach kotlinx.coroutines internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.support

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).runBlockAndResume(coroutineScope: R, completion: Continuation<T>) {
    // The probe may wrap completion for debugging, so all resumption goes through the returned
    // continuation.
    val startedContinuation = probeCoroutineCreated(completion)
    val result = try {
        val oldContext = completion.context
        // runs the block in the current thread with the completion's thread context
        val oldValue = updateThreadContext(oldContext, null)
        try {
            startCoroutineUninterceptedOrReturn(coroutineScope, startedContinuation)
        } finally {
            restoreThreadContext(oldContext, oldValue)
        }
    } catch (e: Throwable) {
        // A throw before the first suspension reaches the continuation as a failure instead of
        // propagating to the caller.
        startedContinuation.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes the continuation itself later, so only an immediate result is
    // delivered here.
    if (result !== COROUTINE_SUSPENDED) {
        startedContinuation.resumeWith(Result.success(result as T))
    }
}

internal fun <T, R> runInScope(
    scope: ScopeCoroutine<T>,
    coroutineScope: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(coroutineScope, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // COMPLETING_WAITING_CHILDREN means child coroutines are still running, so the caller suspends
    // until the scope finishes.
    val state = scope.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

internal fun <T, R> runCatchingTimeout(
    scope: ScopeCoroutine<T>,
    coroutineScope: R,
    block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(coroutineScope, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = scope.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val t = state.cause
        // a timeout of this scope itself is not rethrown; the block's own result is used instead
        if (t !is TimeoutCancellationException || t.coroutine !== scope) throw t
        // For this scope's own timeout, the block's raw outcome decides the result. A failure is
        // rethrown as its cause; otherwise the block's value is returned as is. For example, a
        // block that caught the timeout and returned null yields null.
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return state.unboxState()
}
