// kotlin.math.MathKt: d = roundToLong.
package fy;

import kotlin.math.MathKt;

public final class a_2 {

    private a_2() {
    }

    public static long d(float value) {
        return MathKt.roundToLong(value);
    }
}
