/*
 * Coroutine helpers: a factory that builds a MutableSharedFlow set to drop its oldest element on
 * overflow, and two continuation extensions that resume only while the continuation is still
 * active.
 */
package app.ui;

import kotlinx.coroutines.flow.MutableSharedFlow;
import a10.z_2;

import dy.s_2;

import px.r_2;

public abstract class CoroutineUtilsKt {
    public static MutableSharedFlow createDropOldestChannel$default(int i, int i2, Object obj) {
        // Bit 1 of the mask marks capacity as omitted, and capacity then defaults to 0.
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return createDropOldestChannel(i);
    }

    public static final MutableSharedFlow createDropOldestChannel(int capacity) {
        return z_2.a(capacity, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    }

    public static final void resumeIfActive(kotlinx.coroutines.CancellableContinuation $this$resumeIfActive, Object result) {
        s_2.g($this$resumeIfActive, "<this>");
        // A continuation that is no longer active, because it was cancelled or already resumed, is
        // skipped rather than resumed again.
        if ($this$resumeIfActive.isActive()) {
            $this$resumeIfActive.resumeWith(r_2.b(result));
        }
    }

    public static final void resumeWithExceptionIfActive(kotlinx.coroutines.CancellableContinuation $this$resumeWithExceptionIfActive, Throwable exception) {
        s_2.g($this$resumeWithExceptionIfActive, "<this>");
        s_2.g(exception, "exception");
        if ($this$resumeWithExceptionIfActive.isActive()) {
            r_2.a_2 companion = r_2.b;
            $this$resumeWithExceptionIfActive.resumeWith(r_2.b(px.s_2.a(exception)));
        }
    }
}
