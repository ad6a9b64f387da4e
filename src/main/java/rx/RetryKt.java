/*
 * Adds retrying to an x_2 flow. retryWithBackoff hands flow.F a RetryHandler, whose retryFlow
 * receives an h_2 of errors. It gives l0 a test backed by RetryPredicate and gives E a mapping
 * backed by RetryDelay. The small static lambdas cast Function1 results back to boolean or
 * Publisher. retryWithBackoff$default fills in omitted arguments from a bit mask before
 * delegating.
 */
package rx;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.reactive.h_2;
import app.reactive.x_2;

import org.reactivestreams.Publisher;

public abstract class RetryKt {
    public static x_2 retryWithBackoff$default(x_2 flow, long times, long delay, int mask, Object marker) {
        // Bit 1 set means times was omitted and becomes 1; bit 2 set means delay becomes 1000 ms.
        // Mask 3 therefore gives one retry after one second.
        if ((mask & 1) != 0) {
            times = 1;
        }
        if ((mask & 2) != 0) {
            delay = 1000;
        }
        return retryWithBackoff(flow, times, delay);
    }

    // Retries on HTTP 5xx errors at most `times` times, waiting `delay` milliseconds before each retry
    public static final x_2 retryWithBackoff(x_2 flow, final long times, final long delay) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        final class RetryHandler extends Lambda implements Function1 {
            RetryHandler() {
                super(1);
            }

            /**
             * Unboxes the predicate's Boolean; a null result would fail here with
             * NullPointerException.
             */
            private static final boolean invoke$lambda$0(Function1 function12, Object obj) {
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return ((Boolean) function12.invoke(obj)).booleanValue();
            }

            private static final Publisher invoke$lambda$1(Function1 function12, Object obj) {
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return (Publisher) function12.invoke(obj);
            }

            public final Publisher retryFlow(h_2 errors) {
                Intrinsics.checkNotNullParameter(errors, "errors");
                // A new counter is made on each retryFlow call and shared by every predicate call
                // on that error stream, so the times limit counts across all its errors.
                AtomicInteger atomicInteger = new AtomicInteger();
                Function1 retryPredicate = new RetryPredicate(atomicInteger, times);
                h_2 retriedErrors = errors.l0(obj -> invoke$lambda$0(retryPredicate, obj));
                final Function1 retryDelay = new RetryDelay(delay);
                // Each error that passed the predicate is mapped through RetryDelay, so every
                // retry waits the same delay.
                return retriedErrors.E(obj -> invoke$lambda$1(retryDelay, obj));
            }

            @Override
            public Object invoke(Object obj) {
                return retryFlow((h_2) obj);
            }
        }
        final Function1 function1 = new RetryHandler();
        // F receives a lambda that casts the handler's result to Publisher.
        x_2 retrying = flow.F(obj -> retryWithBackoff$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(retrying, "times: Long = 1, delay: …ISECONDS)\n        }\n    }");
        return retrying;
    }

    private static final Publisher retryWithBackoff$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Publisher) function1.invoke(obj);
    }
}
