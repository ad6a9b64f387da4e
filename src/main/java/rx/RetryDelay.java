/*
 * Maps each error handed to RetryKt's retry handler to the Publisher returned by h_2.o0 for the
 * stored delay in milliseconds.
 */
package rx;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reactive.h_2;

import org.reactivestreams.Publisher;

final class RetryDelay extends Lambda implements Function1 {
    final long delay;

    RetryDelay(long delay) {
        super(1);
        this.delay = delay;
    }

    public final Publisher delayRetry(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        // The error is only null-checked, so every error gets the same delay and the wait does not
        // grow between attempts.
        return h_2.o0(this.delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public Object invoke(Object obj) {
        return delayRetry((Throwable) obj);
    }
}
