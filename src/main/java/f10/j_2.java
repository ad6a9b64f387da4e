// kotlinx.coroutines.rx2.RxSingleKt: rxSingle, handed on.
package f10;

import app.reactive.x_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.rx2.RxSingleKt;

public final class j_2 {

    private j_2() {
    }

    /** rxSingle */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static x_2 b(CoroutineContext context, Function2 block) {
        // rxSingle runs block as a coroutine in context for each subscriber, and the value block
        // returns becomes the single item; the Single is passed to x_2.wrap.
        return x_2.wrap(RxSingleKt.rxSingle(context, block));
    }
}
