/*
 * Holds named copies of string resource ids from the app's R class: labels for transaction types,
 * absolute and percent units, and messages for amounts that are zero, not positive or above a
 * limit.
 */
package app.ids2;

import com.velleto.investgeros.R;

/**
 * Strings of transaction types, units and amount checks.
 */
public abstract class StringIds {
    public static final int accruedInterest = R.string.accrued_interest;
    public static final int buy = R.string.buy;
    public static final int coupon = R.string.coupon;
    public static final int dividend = R.string.dividend;
    public static final int exchange = R.string.exchange;
    public static final int fee = R.string.fee;
    public static final int replenish = R.string.replenish;
    public static final int sell = R.string.sell;
    public static final int tax = R.string.tax;
    public static final int withdrawal = R.string.withdrawal;
    public static final int unitsAbsolute = R.string.units_absolute;
    public static final int unitsPercent = R.string.units_percent;
    /**
     * Messages for the three amount checks; callers choose which one to show.
     */
    public static final int valueAboveLimit = R.string.value_above_limit;
    public static final int valueNotPositive = R.string.value_not_positive;
    public static final int valueZero = R.string.value_zero;
}
