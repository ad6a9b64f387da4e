// kotlin.coroutines.EmptyCoroutineContext: a = INSTANCE.
package tx;

import kotlin.coroutines.EmptyCoroutineContext;

public final class h_2 {

    /**
     * Context with no elements, shared as one constant.
     */
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;

    /**
     * Constant holder; never instantiated.
     */
    private h_2() {
    }
}
