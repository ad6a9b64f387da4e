// kotlin.text.StringsKt: f = trimIndent, l = toFloatOrNull, n = toIntOrNull, p = toLongOrNull, v = endsWith,
// w = equals(ignoreCase), D and E = replace, I = startsWith, Z and a0 = indexOf, D0 = split, O0 = substringAfter, Y0 = substringAfterLast,
// Z0 = trimStart, f1 = take. Members with a mask are the $default forms: each bit of mask takes the default of one
// optional argument, in their order.
package v00;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The subclasses inherit these static members and exist to offer them under other class names.
 */
public class m_2 {

    protected m_2() {
    }

    public static String f(String text) {
        return StringsKt.trimIndent(text);
    }

    public static Float l(String text) {
        return StringsKt.toFloatOrNull(text);
    }

    /**
     * Returns null rather than throwing for text that is not a whole number or overflows int, e.g.
     * "12a" or "3000000000".
     */
    public static Integer n(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long p(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /**
     * With mask 2 the passed ignoreCase is replaced by false, so v("a.PNG", ".png", true, 2, null)
     * is false.
     */
    public static boolean v(String text, String suffix, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean w(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String D(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.replace(text, oldChar, newChar, ignoreCase);
    }

    /**
     * Bit 4 forces a case-sensitive replacement of every occurrence of oldValue.
     */
    public static String E(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /**
     * Returns -1 when c is absent. Mask 6 resets startIndex to 0 and ignoreCase to false, e.g.
     * Z("a,b", ',', 9, true, 6, null) gives 1.
     */
    public static int Z(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static boolean I(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static int a0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /**
     * Bit 4 sets limit 0, meaning no limit: D0("a,b,c", {","}, false, 1, 4, null) splits into
     * three parts.
     */
    public static List<String> D0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object unused) {
        if ((mask & 2) != 0) ignoreCase = false;
        if ((mask & 4) != 0) limit = 0;
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static String O0(String text, String delimiter, String missingDelimiterValue, int mask, Object unused) {
        // Defaulting the fallback to text makes a missing delimiter return the whole input:
        // O0("abc", ":", null, 2, null) gives "abc".
        if ((mask & 2) != 0) missingDelimiterValue = text;
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /**
     * The fallback is fixed to text: Y0("a/b/c", '/') gives "c", and Y0("abc", '/') gives "abc".
     */
    public static String Y0(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String Z0(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    /**
     * Returns the first n characters, or all of text when n exceeds its length; a negative n
     * throws IllegalArgumentException.
     */
    public static String f1(String text, int n) {
        return StringsKt.take(text, n);
    }
}
