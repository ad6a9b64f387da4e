// kotlinx.coroutines.CoroutineScope: n = getCoroutineContext.
package x00;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface m0_2 extends CoroutineScope {

    CoroutineContext n();

    /**
     * Implementers supply only n; the scope's context is read through it on every call.
     */
    @Override
    default CoroutineContext getCoroutineContext() {
        return n();
    }
}
