// kotlin.io.CloseableKt: closeFinally, handed on.
package zx;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class b_2 {

    private b_2() {
    }

    /** closeFinally */
    public static void a(Closeable closeable, Throwable cause) {
        // Closes closeable; when cause is non-null, a failure from close is added to it as
        // suppressed instead of thrown.
        CloseableKt.closeFinally(closeable, cause);
    }
}
