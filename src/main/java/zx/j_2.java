// kotlin.io.TextStreamsKt: readText, handed on.
package zx;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

public final class j_2 {

    private j_2() {
    }

    /** readText */
    public static String f(Reader reader) {
        // Reads every remaining character into one string; readText leaves the reader open.
        return TextStreamsKt.readText(reader);
    }
}
