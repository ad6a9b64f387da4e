/*
 * Names twenty-three drawable fields but only eighteen distinct resources, since five ids appear
 * under two names; fields with the same right-hand side hold equal ids and draw the same image.
 */
package resources2;

import com.velleto.investgeros.R;

/**
 * Drawables of the reports and payouts.
 */
public abstract class Drawables {
    public static final int bars = R.drawable.ic_bars;
    public static final int box = R.drawable.ic_box;
    public static final int check_icon = R.drawable.check_icon;
    /**
     * headerIcon is the same resource that resources.R.drawable.ic_payouts_header names.
     */
    public static final int headerIcon = R.drawable.ic_payouts_header;
    public static final int ic_add = R.drawable.ic_add;
    public static final int ic_amortization = R.drawable.ic_amortization;
    public static final int ic_apply = R.drawable.ic_apply;
    public static final int ic_checked = R.drawable.ic_checked;
    public static final int ic_maturity = R.drawable.ic_maturity;
    public static final int ic_transactions = R.drawable.ic_transactions;
    public static final int ic_unchecked = R.drawable.ic_unchecked;
    /**
     * iconAmortization, iconChecked, iconMaturity and iconUnchecked repeat the ids of
     * ic_amortization, ic_checked, ic_maturity and ic_unchecked; retargeting one name leaves its
     * twin on the old image.
     */
    public static final int iconAmortization = R.drawable.ic_amortization;
    public static final int iconChecked = R.drawable.ic_checked;
    public static final int iconCoupon = R.drawable.ic_transaction_coupon;
    public static final int iconInline = R.drawable.ic_inline;
    public static final int iconMaturity = R.drawable.ic_maturity;
    public static final int iconUnchecked = R.drawable.ic_unchecked;
    public static final int info = R.drawable.ic_info;
    /**
     * inlineIcon and iconInline are both R.drawable.ic_inline.
     */
    public static final int inlineIcon = R.drawable.ic_inline;
    public static final int itemIcon = R.drawable.ic_payout_item;
    public static final int line = R.drawable.ic_line;
    public static final int placeholderIcon = R.drawable.ic_placeholder;
    /**
     * uncheck is R.drawable.ic_uncheck, a different resource from ic_unchecked and iconUnchecked,
     * so the two images can differ.
     */
    public static final int uncheck = R.drawable.ic_uncheck;
}
