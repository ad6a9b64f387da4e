// kotlinx.coroutines.rx2.RxConvertKt: asFlowable, handed on.
package f10;

import app.reactive.h_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class g_2 {

    private g_2() {
    }

    /** asFlowable */
    public static <T> h_2<T> c(Flow<? extends T> flow) {
        // Converts the flow with no extra coroutine context elements, so the flow is collected
        // only when the Flowable is subscribed to; the Flowable is passed to h_2.wrap.
        return h_2.wrap(RxConvertKt.asFlowable(flow, EmptyCoroutineContext.INSTANCE));
    }
}
