// kotlin.LazyKt: a = lazy(initializer).
package px;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A subclass of l_2 exposes a under its own name; the protected constructor lets subclasses exist,
 * but no instances are made here.
 */
public class l_2 {

    protected l_2() {
    }

    /**
     * The initializer runs only on the first getValue, under kotlin lazy's default synchronized
     * mode.
     */
    public static <T> k_2<T> a(Function0<? extends T> initializer) {
        return new k_2<>(LazyKt.lazy(initializer));
    }
}
