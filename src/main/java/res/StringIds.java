/*
 * Names seven string ids, and the field names do not always match the resources: hintPrimary is
 * R.string.hint_fee_absolute and hintSecondary is R.string.hint_security_fee.
 */
package res;

import com.velleto.investgeros.R;

/**
 * Strings of the position sheets.
 */
public abstract class StringIds {
    public static final int hintPrimary = R.string.hint_fee_absolute;
    public static final int hintSecondary = R.string.hint_security_fee;
    public static final int labelClosed = R.string.label_closed;
    public static final int labelClosedValue = R.string.label_closed_value;
    public static final int labelMarketValue = R.string.label_market_value;
    public static final int labelOpen = R.string.label_open;
    public static final int unitSuffix = R.string.unit_suffix;
}
