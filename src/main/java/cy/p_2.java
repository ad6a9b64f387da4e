// kotlin.jvm.functions.Function2
package cy;

import kotlin.jvm.functions.Function2;

/**
 * Adds nothing to Function2, so an implementation supplies only invoke(P1, P2) returning R.
 */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
