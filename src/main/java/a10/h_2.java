// kotlinx.coroutines.flow.FlowKt: e = debounce, r = merge.
package a10;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class h_2 {

    private h_2() {
    }

    /**
     * Emits a value only after timeoutMillis pass with no newer one, and the latest value is still
     * emitted when the source completes.
     */
    public static <T> Flow<T> e(Flow<? extends T> flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    @SafeVarargs
    public static <T> Flow<T> r(Flow<? extends T>... flows) {
        return FlowKt.merge(flows);
    }
}
