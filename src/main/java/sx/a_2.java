// kotlin.comparisons.ComparisonsKt: a = compareValues.
package sx;

import kotlin.comparisons.ComparisonsKt;

/**
 * Exposes Kotlin's compareValues as a(..), which orders a null before any non-null value.
 */
public class a_2 {

    protected a_2() {
    }

    public static <T extends Comparable<?>> int a(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
