package app.currency;

import com.velleto.investgeros.R;

/**
 * Strings of the ticker payout rows.
 */
public abstract class Strings {
    public static final int yieldTitle = R.string.yield_title;
}
