/*
 * Turns a float into display text. formatTwoDecimals prints it with two decimals in the device
 * locale. formatFloatText goes through NumberFormatter: it uses formatWithDigits when a digit
 * count is given and formatSmart otherwise. It then passes the result through v00.m_2.E twice,
 * once with a plain space and once with the thinSpaceSeparator value, each paired with an empty
 * string.
 */
package app.ui;

import dy.Intrinsics;

import finance.format.NumberFormatter;

import java.util.Locale;

public abstract class FloatFormatKt {

    public static final String formatTwoDecimals(float f) {
        // Because Locale.getDefault() is passed, the decimal mark follows the device, so 3.14159f
        // gives "3.14" in an English locale and "3,14" in a German one.
        String format = String.format(Locale.getDefault(), "%.2f", Float.valueOf(f));
        Intrinsics.f(format, "format(Locale.getDefault(), \"%.${2}f\", this)");
        return format;
    }

    public static final String formatFloatText(float f, Integer num) {
        String replace$default;
        // A non-null num selects the digit-count path. The formatSmart fallback below runs only
        // when num is null or that path yields null.
        if (num != null) {
            num.intValue();
            String formatWithDigits = NumberFormatter.instance.formatWithDigits(f, num);
            String replace$default2 = v00.m_2.E(formatWithDigits, " ", "", false, 4, null);
            replace$default = v00.m_2.E(replace$default2, TextUtilsKt.thinSpaceSeparator(dy.q0_2.a), "", false, 4, null);
            if (replace$default != null) {
                return replace$default;
            }
        }
        String formatSmart = NumberFormatter.instance.formatSmart(f);
        replace$default = v00.m_2.E(formatSmart, " ", "", false, 4, null);
        return v00.m_2.E(replace$default, TextUtilsKt.thinSpaceSeparator(dy.q0_2.a), "", false, 4, null);
    }

    public static String formatFloatText$default(float f, Integer num, int i, Object obj) {
        // Bit 0 of the mask i means the caller left out num, so it becomes null and formatSmart is
        // used. obj is never read.
        if ((i & 1) != 0) {
            num = null;
        }
        return formatFloatText(f, num);
    }
}
