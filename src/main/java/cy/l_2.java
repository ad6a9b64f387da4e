// kotlin.jvm.functions.Function1
package cy;

import kotlin.jvm.functions.Function1;

/**
 * Adds nothing to Function1, so an implementation supplies only invoke(P1) returning R.
 */
public interface l_2<P1, R> extends Function1<P1, R> {
}
