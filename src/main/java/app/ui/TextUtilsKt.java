/*
 * String helpers: fixed separator strings exposed on String's companion, case conversion in the
 * default locale, and float parsing. The parser first tries Float.parseFloat and then falls back
 * to handling comma and dot separators, and a wrapper defaults the result to zero.
 */
package app.ui;

import dy.s_2;

import px.k_2;

import java.util.Locale;

public abstract class TextUtilsKt {
    /**
     * Built once by px.l_2.a from NumberFormatFactory.instance when the class is initialized.
     */
    private static final k_2 numberFormat$delegate = px.l_2.a(NumberFormatFactory.instance);

    public static final String emptySuffix(kotlin.jvm.internal.StringCompanionObject $this$emptySuffix) {
        s_2.g($this$emptySuffix, "<this>");
        return "";
    }

    public static final String emptyPrefix(kotlin.jvm.internal.StringCompanionObject $this$emptyPrefix) {
        s_2.g($this$emptyPrefix, "<this>");
        return "";
    }

    public static final String spaceSeparator(kotlin.jvm.internal.StringCompanionObject $this$spaceSeparator) {
        s_2.g($this$spaceSeparator, "<this>");
        return " ";
    }

    public static final String thinSpaceSeparator(kotlin.jvm.internal.StringCompanionObject $this$thinSpaceSeparator) {
        s_2.g($this$thinSpaceSeparator, "<this>");
        // U+2009, the thin space character.
        return "\u2009";
    }

    public static final String toLowerCaseLocale(String $this$toLowerCaseLocale) {
        s_2.g($this$toLowerCaseLocale, "<this>");
        // The default locale is read on each call, so results follow locale changes; in a Turkish
        // locale, "I" lowercases to a dotless ı.
        Locale locale = Locale.getDefault();
        s_2.f(locale, "getDefault()");
        String lowerCase = $this$toLowerCaseLocale.toLowerCase(locale);
        s_2.f(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }

    public static final String toUpperCaseLocale(String $this$toUpperCaseLocale) {
        s_2.g($this$toUpperCaseLocale, "<this>");
        Locale locale = Locale.getDefault();
        s_2.f(locale, "getDefault()");
        String upperCase = $this$toUpperCaseLocale.toUpperCase(locale);
        s_2.f(upperCase, "this as java.lang.String).toUpperCase(locale)");
        return upperCase;
    }

    public static final Float parseFloatOrNull(String $this$parseFloatOrNull) {
        s_2.g($this$parseFloatOrNull, "<this>");
        try {
            // Float.parseFloat accepts only a dot as the decimal separator, so "1.5" returns here
            // while "1,5" falls into the catch block.
            return Float.parseFloat($this$parseFloatOrNull);
        } catch (NumberFormatException e) {
            int commaIdx = v00.m_2.Z($this$parseFloatOrNull, ',', 0, false, 6, null);
            int dotIdx = v00.m_2.Z($this$parseFloatOrNull, '.', 0, false, 6, null);
            // With both separators present, the later one is taken as the decimal separator
            if (commaIdx > 0 && dotIdx > 0) {
                return dotIdx < commaIdx ? v00.m_2.l(v00.m_2.D(v00.m_2.E($this$parseFloatOrNull, ".", "", false, 4, null), ',', '.', false, 4, null)) : v00.m_2.l(v00.m_2.E($this$parseFloatOrNull, ",", "", false, 4, null));
            }
            // Reached when either position is 0 or below, which includes a separator at the very
            // start of the string.
            return v00.m_2.l(v00.m_2.D($this$parseFloatOrNull, ',', '.', false, 4, null));
        }
    }

    public static final float parseFloatOrZero(String $this$parseFloatOrZero) {
        s_2.g($this$parseFloatOrZero, "<this>");
        Float parsed = parseFloatOrNull($this$parseFloatOrZero);
        // A null from parseFloatOrNull becomes 0.0f, so unparseable text and a real zero give the
        // same result.
        return parsed != null ? parsed.floatValue() : 0.0f;
    }
}
