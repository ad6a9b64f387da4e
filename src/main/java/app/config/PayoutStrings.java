/*
 * Holds the string ids of the four payout type names (amortization, coupon, dividend, maturity),
 * each equal to its R.string id.
 */
package app.config;

import com.velleto.investgeros.R;

/**
 * Names of the payout types.
 */
public abstract class PayoutStrings {
    public static final int amortization = R.string.amortization;
    public static final int coupon = R.string.coupon;
    public static final int dividend = R.string.dividend;
    public static final int maturity = R.string.maturity;
}
