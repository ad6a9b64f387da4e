// kotlin.text.StringsKt, under the short member names of m_2 (n = toIntOrNull, w = equals).
package v00;

public final class NumberParser extends m_2 {

    private NumberParser() {
    }
}
