// kotlinx.coroutines.flow.SharedFlowKt: a = MutableSharedFlow.
package a10;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class z_2 {

    private z_2() {
    }

    /**
     * Each new collector first gets up to replay past values. With replay and extraBufferCapacity
     * both 0, any overflow strategy other than SUSPEND throws IllegalArgumentException.
     */
    public static <T> MutableSharedFlow<T> a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
}
