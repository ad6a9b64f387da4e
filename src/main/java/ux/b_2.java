// kotlin.coroutines.intrinsics.IntrinsicsKt: d = getCOROUTINE_SUSPENDED.
package ux;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class b_2 {

    protected b_2() {
    }

    /**
     * Returns the Kotlin marker that a suspending function returns when it suspends instead of
     * completing.
     */
    public static Object d() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
