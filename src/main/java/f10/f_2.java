// kotlinx.coroutines.rx2.RxCompletableKt: rxCompletable, handed on.
package f10;

import app.reactive.b_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.rx2.RxCompletableKt;

public final class f_2 {

    private f_2() {
    }

    /** rxCompletable */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static b_2 b(CoroutineContext context, Function2 block) {
        // rxCompletable runs block as a coroutine in context once the Completable is subscribed
        // to; the Completable it builds is passed to b_2.wrap.
        return b_2.wrap(RxCompletableKt.rxCompletable(context, block));
    }
}
