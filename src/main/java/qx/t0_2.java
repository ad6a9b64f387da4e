// kotlin.collections.SetsKt: e = emptySet, h = linkedSetOf, j = setOf(elements).
package qx;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public class t0_2 {

    protected t0_2() {
    }

    public static <T> Set<T> e() {
        return SetsKt.emptySet();
    }

    @SafeVarargs
    public static <T> LinkedHashSet<T> h(T... elements) {
        // Returns a new mutable LinkedHashSet in argument order, dropping repeats.
        return SetsKt.linkedSetOf(elements);
    }

    @SafeVarargs
    public static <T> Set<T> j(T... elements) {
        // Repeats are dropped and first-seen order kept: j("b", "a", "b") gives [b, a].
        return SetsKt.setOf(elements);
    }
}
