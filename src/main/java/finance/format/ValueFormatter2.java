/*
 * Turns floats into display strings for values, signed changes, percentages and compact large
 * numbers. Precision comes from NumberFormatter: a fixed number of decimals when maxDecimals is
 * given, otherwise formatSmart. The symbol position follows one boolean that is computed lazily
 * from the default locale on first use. After that first use the flag never changes for the life
 * of the process.
 */
package finance.format;

import app.market.Currency2;
import app.ui.FloatFormatKt;
import app.ui.TextUtilsKt;

import dy.q0_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Formats values and changes; the currency symbol position is derived from the default locale.
 */
public final class ValueFormatter2 {
    public static final ValueFormatter2 instance = new ValueFormatter2();

    /**
     * LazyKt.lazy runs CurrencyAfterAmountLookup at most once, on the first read in
     * isCurrencyAfterAmount.
     */
    private final static Lazy currencyAfterAmountLazy = LazyKt.lazy(CurrencyAfterAmountLookup.instance);

    private boolean isCurrencyAfterAmount() {
        return ((Boolean) currencyAfterAmountLazy.getValue()).booleanValue();
    }

    private ValueFormatter2() {}

    private String formatValue(float value, Integer maxDecimals) {
        // A non-null maxDecimals fixes the decimal count exactly, so 3 turns 2.5f into 2.500.
        if (maxDecimals != null) {
            return NumberFormatter.instance.formatWithDigits(value, maxDecimals);
        }
        return NumberFormatter.instance.formatSmart(value);
    }


    // Value with the currency symbol before or after it
    public String formatValueWithPrefix(float value, Currency2 currency, Integer maxDecimals) {
        String prefix = getCurrencyPrefix(currency);
        String formattedValue = formatValue(value, maxDecimals);

        // When the flag is true, getCurrencyPrefix has returned the bare symbol and it is placed
        // in front; otherwise the text it returned already begins with the separator and is
        // appended.
        if (isCurrencyAfterAmount()) {
            return prefix + formattedValue;
        } else {
            return formattedValue + prefix;
        }
    }

    // Compact format for large numbers with a T, B or M suffix
    public String formatCompactNumber(long value) {
        String formattedValue;

        // The comparisons are strict, so exactly 1_000_000 falls through to formatLong and prints
        // 1 000 000 with thin spaces; 1_500_000_000 divides to 1.5 and gets B; negative values
        // always use formatLong.
        if (value > 1_000_000_000_000L) {
            formattedValue = FloatFormatKt.formatTwoDecimals(value / 1_000_000_000_000f) + "T";
        } else if (value > 1_000_000_000L) {
            formattedValue = FloatFormatKt.formatTwoDecimals(value / 1_000_000_000f) + "B";
        } else if (value > 1_000_000L) {
            formattedValue = FloatFormatKt.formatTwoDecimals(value / 1_000_000f) + "M";
        } else {
            formattedValue = NumberFormatter.instance.formatLong(value);
        }

        return formattedValue;
    }

    // Signed change with its share of the first value in percent: +100 (+5.26 %)
    public String formatValueWithPercent(float newValue, float oldValue, Currency2 currency, Integer maxDecimals) {
        // Worked example: newValue 1900 and oldValue 100 give 100 / 1900 * 100 = 5.26, so the
        // result is +100 (+5.26 %); a zero newValue gives 0 percent instead of dividing by zero.
        float changePercent = (newValue != 0f) ? (oldValue / newValue) * 100 : 0f;
        String sign = (oldValue >= 0) ? "+" : "-";
        String signedValue = sign + formatValue(Math.abs(oldValue), maxDecimals);
        String formattedPercent = FloatFormatKt.formatTwoDecimals(Math.abs(changePercent));

        return signedValue + " (" + sign + formattedPercent + " %)";
    }

    // Signed change with its share of the previous value in percent: +100 (+5.26 %)
    public String formatChangeWithPercent(float newValue, float oldValue, Currency2 currency, Integer maxDecimals) {
        float base = newValue - oldValue;
        // The divisor is newValue - oldValue, replaced by 1 when it is zero; newValue 2000 and
        // oldValue 100 give 100 / 1900 * 100 = 5.26.
        float changePercent = (oldValue / (base == 0.0f ? 1.0f : base)) * 100;
        String sign = (oldValue >= 0) ? "+" : "-";

        String signedChange = sign + formatValue(Math.abs(oldValue), maxDecimals);
        String formattedPercent = FloatFormatKt.formatTwoDecimals(Math.abs(changePercent));

        return signedChange + " (" + sign + formattedPercent + " %)";
    }

    // Simple value with sign: +$100
    public String formatSignedValue(float value, Currency2 currency, Integer maxDecimals) {
        String prefix = getCurrencyPrefix(currency);
        // The sign is taken from the value and the magnitude is formatted on its own, so -42 with
        // no currency becomes - followed by 42.
        String sign = (value >= 0) ? "+" : "-";
        String formattedValue = formatValue(Math.abs(value), maxDecimals);

        if (isCurrencyAfterAmount()) {
            return sign + prefix + formattedValue;
        } else {
            return sign + formattedValue + prefix;
        }
    }

    // Percent only with sign and % symbol: +5.26 % or -3.18 %
    public String formatPercentChange(float value, float base) {
        // Same arithmetic as formatChangeWithPercent, with the sign taken from base; value 2000
        // and base 100 give +5.26 %.
        float changePercent = (base / ((value - base) == 0.0f ? 1.0f : (value - base))) * 100;
        String sign = (base >= 0) ? "+" : "-";
        String absPercent = FloatFormatKt.formatTwoDecimals(Math.abs(changePercent));
        return sign + absPercent + " %";
    }

    // Already computed percentage with sign and % symbol
    public String formatSignedPercent(float percentAlready) {
        // Negative zero compares as >= 0 and gets a plus sign.
        String sign = percentAlready >= 0 ? "+" : "-";
        String absPercent = FloatFormatKt.formatTwoDecimals(Math.abs(percentAlready));
        return sign + absPercent + " %";
    }

    private String getCurrencyPrefix(Currency2 currency) {
        // UNDEFINED and null both count as no symbol and fall through to the emptySuffix result.
        String symbol = currency != Currency2.UNDEFINED && currency != null
                ? currency.getSymbol()
                : null;

        if (symbol != null) {
            if (!instance.isCurrencyAfterAmount()) {
                return TextUtilsKt.thinSpaceSeparator(q0_2.a) + symbol;
            }
            return symbol;
        }
        return TextUtilsKt.emptySuffix(q0_2.a);
    }

    public boolean detectCurrencyAfterAmount(Locale locale) {
        NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
        Currency currency = Currency.getInstance("EUR");
        nf.setCurrency(currency);
        // Formats 1000 euros in the locale's currency format and passes the text with the euro
        // symbol to v00.m_2.I, whose result becomes the flag.
        String formatted = nf.format(1000);
        String symbol = currency.getSymbol();
        return v00.m_2.I(formatted, symbol, false, 2, null);
    }

    public static boolean detectCurrencyAfterAmountDefault(ValueFormatter2 formatter, Locale locale, int mask, Object marker) {
        // Bit 1 of mask replaces whatever locale was passed with Locale.getDefault(); the marker
        // argument is not read.
        if ((mask & 1) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        }
        return formatter.detectCurrencyAfterAmount(locale);
    }
}
