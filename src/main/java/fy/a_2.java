// kotlin.math.MathKt: b = roundToInt, d = roundToLong.
package fy;

import kotlin.math.MathKt;

public final class a_2 {

    private a_2() {
    }

    /**
     * Rounds to the nearest int with ties going up, so 2.5f gives 3 and -2.5f gives -2; NaN throws
     * IllegalArgumentException.
     */
    public static int b(float value) {
        return MathKt.roundToInt(value);
    }

    public static long d(float value) {
        return MathKt.roundToLong(value);
    }
}
