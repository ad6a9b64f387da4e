// Stands for the cast to com.google.zxing.Dimension that the DataMatrix writer applies to its size hints.
package android.support.v4.media.session;

import com.google.zxing.Dimension;

public final class b_2 {
    private b_2() {
    }

    public static Dimension a(Object hint) {
        return (Dimension) hint;
    }
}
