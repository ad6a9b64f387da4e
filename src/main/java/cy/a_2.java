// kotlin.jvm.functions.Function0
package cy;

import kotlin.jvm.functions.Function0;

/**
 * Adds nothing to Function0, so an implementation supplies only invoke() returning R.
 */
public interface a_2<R> extends Function0<R> {
}
