// kotlin.text.Charsets: b = UTF_8.
package v00;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class d_2 {

    /**
     * Kotlin's UTF-8 charset, shared as one constant.
     */
    public static final Charset b = Charsets.UTF_8;

    /**
     * Never instantiated.
     */
    private d_2() {
    }
}
