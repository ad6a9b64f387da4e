// kotlin.TuplesKt: a = to.
package px;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class w_2 {

    private w_2() {
    }

    /**
     * Builds an immutable Pair keeping both arguments as given, nulls included.
     */
    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
