// kotlin.comparisons.ComparisonsKt, under the short member name of a_2 (a = compareValues).
package sx;

public final class ComparisonUtils extends a_2 {

    private ComparisonUtils() {
    }
}
