// kotlin.collections.SetsKt, under the short member names of t0_2, plus emptySet.
package qx;

import java.util.Set;

public final class SetsKt extends t0_2 {

    private SetsKt() {
    }

    public static <T> Set<T> emptySet() {
        return kotlin.collections.SetsKt.emptySet();
    }
}
