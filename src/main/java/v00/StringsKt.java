// kotlin.text.StringsKt, under the short member names of m_2.
package v00;

public final class StringsKt extends m_2 {

    private StringsKt() {
    }
}
