// kotlin.Unit (a final class): a = INSTANCE.
package px;

import kotlin.Unit;

public final class g0_2 {

    public static final Unit a = Unit.INSTANCE;

    private g0_2() {
    }
}
