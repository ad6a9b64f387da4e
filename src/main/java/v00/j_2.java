// kotlin.text.Regex (a final class): hands h = replace on to the Regex it holds.
package v00;

import kotlin.text.Regex;

public final class j_2 {

    private final Regex regex;

    public j_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String h(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
