/*
 * Decides whether an error should be retried by counting calls in a shared AtomicInteger against a
 * limit of times. RetryKt creates one per error stream.
 */
package rx;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.HttpException;

final class RetryPredicate extends Lambda implements Function1 {
    final AtomicInteger attempts;
    final long times;

    RetryPredicate(AtomicInteger atomicInteger, long times) {
        super(1);
        this.attempts = atomicInteger;
        this.times = times;
    }

    public final Boolean shouldRetry(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");
        // getAndIncrement runs first, so every error counts even when it is not retried. With
        // times 1, a first 503 passes (0 < 1, and 503 / 100 is 5), and a second 503 fails (1 < 1).
        // A 404 gives 4 and is never retried.
        return Boolean.valueOf(this.attempts.getAndIncrement() < this.times && (error instanceof HttpException) && ((HttpException) error).code() / 100 == 5);
    }

    @Override
    public Object invoke(Object obj) {
        return shouldRetry((Throwable) obj);
    }
}
