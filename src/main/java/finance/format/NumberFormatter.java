/*
 * Formats numbers through shared DecimalFormat instances that all use thin-space grouping in
 * threes. formatSmart picks a format from the magnitude of the value. formatWithDigits builds a
 * fixed-decimals format once per requested precision and caches it in formatCache.
 */
package finance.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class NumberFormatter {
    public static final NumberFormatter instance = new NumberFormatter();

    private static final DecimalFormat plainFormat = new DecimalFormat();
    private static final DecimalFormat fiveDigitFormat = new DecimalFormat();
    private static final DecimalFormat eightDigitFormat = new DecimalFormat();
    /**
     * The pattern forces exactly two decimals; grouping is still turned on in the static block, so
     * 12345.5 becomes 12 345.50.
     */
    private static final DecimalFormat moneyFormat = new DecimalFormat("#0.00");
    private final static ConcurrentHashMap<Integer, DecimalFormat> formatCache = new ConcurrentHashMap<>();
    /**
     * Built from the default locale once, at class initialization, so a later change of the
     * default locale does not affect any format.
     */
    private final static DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());

    static {
        // U+2009 is a thin space, so 1234567 formats as 1 234 567 with thin spaces instead of the
        // locale separator.
        symbols.setGroupingSeparator('\u2009');

        plainFormat.setGroupingSize(3);
        plainFormat.setGroupingUsed(true);
        plainFormat.setDecimalFormatSymbols(symbols);

        fiveDigitFormat.setGroupingSize(3);
        fiveDigitFormat.setGroupingUsed(true);
        fiveDigitFormat.setDecimalFormatSymbols(symbols);
        fiveDigitFormat.setMaximumFractionDigits(5);

        eightDigitFormat.setGroupingSize(3);
        eightDigitFormat.setGroupingUsed(true);
        eightDigitFormat.setDecimalFormatSymbols(symbols);
        eightDigitFormat.setMaximumFractionDigits(8);

        moneyFormat.setGroupingSize(3);
        moneyFormat.setGroupingUsed(true);
        moneyFormat.setDecimalFormatSymbols(symbols);
    }

    public String formatFloat(float number) {
        return plainFormat.format(number);
    }

    public String formatLong(long number) {
        return plainFormat.format(number);
    }

    // Formats a float with exactly the given number of decimal places
    public String formatWithDigits(float number, int decimalPlaces) {
        DecimalFormat format = getFormatWithDecimals(decimalPlaces);
        return format.format(number);
    }

    public String formatSmart(float number) {
        final long longNumber = (long) number;
        final float absNumber = Math.abs(number);

        // The long is widened to float for the comparison, so 3.0f takes the integer path and
        // prints 3, while 2.5f falls through the magnitude checks.
        if (longNumber == number) {
            return formatLong(longNumber);
        } else if (absNumber < 0.01f) {
            return eightDigitFormat.format(number);
        } else if (absNumber < 0.1f) {
            return fiveDigitFormat.format(number);
        } else if (absNumber < 10) {
            return formatFloat(number);
        } else {
            // Values of magnitude 10 or more reach here, and so does NaN, because every comparison
            // above is false for it.
            return moneyFormat.format(number);
        }
    }

    private DecimalFormat getFormatWithDecimals(int decimalPlaces) {
        // Keyed by the requested precision; the minimum and maximum fraction digits are both set,
        // so 2 turns 1.5f into 1.50.
        DecimalFormat format = formatCache.get(decimalPlaces);
        if (format == null) {
            format = new DecimalFormat();
            format.setGroupingSize(3);
            format.setGroupingUsed(true);
            format.setDecimalFormatSymbols(symbols);
            format.setMinimumFractionDigits(decimalPlaces);
            format.setMaximumFractionDigits(decimalPlaces);
            formatCache.put(decimalPlaces, format);
        }
        return format;
    }

    private NumberFormatter() {
    }
}
