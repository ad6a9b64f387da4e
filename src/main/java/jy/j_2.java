// kotlin.ranges.RangesKt: k = until.
package jy;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class j_2 {

    private j_2() {
    }

    /**
     * The range excludes to, so k(0, 3) holds 0, 1 and 2; a to at or below from gives an empty
     * range.
     */
    public static IntRange k(int from, int to) {
        return RangesKt.until(from, to);
    }
}
