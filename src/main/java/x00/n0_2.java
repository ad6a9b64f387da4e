// kotlinx.coroutines.CoroutineScopeKt: e = cancel with defaults (cancel$default), h = isActive.
package x00;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class n0_2 {

    private n0_2() {
    }

    public static void e(CoroutineScope scope, CancellationException cause, int mask, Object unused) {
        // Bit 0 of mask means the caller left the cause out, so cancel gets null, as Kotlin's
        // default argument would.
        if ((mask & 1) != 0) cause = null;
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static boolean h(CoroutineScope scope) {
        // Delegates unchanged to the scope's isActive.
        return CoroutineScopeKt.isActive(scope);
    }
}
