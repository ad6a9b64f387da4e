// kotlinx.coroutines.JobKt: e = cancel(context) with defaults (cancel$default).
package x00;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class z1_2 {

    private z1_2() {
    }

    public static void e(CoroutineContext context, CancellationException cause, int mask, Object unused) {
        // With bit 0 of mask set, the cause is dropped to null before the Job in context is
        // cancelled.
        if ((mask & 1) != 0) cause = null;
        JobKt.cancel(context, cause);
    }
}
