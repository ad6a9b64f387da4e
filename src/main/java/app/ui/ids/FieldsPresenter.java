/*
 * Holds string resource ids for the import wizard as static int constants: eight transaction type
 * names and the two summary lines for added and skipped transactions.
 */
package app.ui.ids;

import com.velleto.investgeros.R;

/**
 * Strings of the import wizard: transaction types and the summary.
 */
public abstract class FieldsPresenter {
    /**
     * Each transaction type name has its own constant; callers pick one by type.
     */
    public static final int buy = R.string.buy;
    public static final int coupon = R.string.coupon;
    public static final int dividend = R.string.dividend;
    public static final int fee = R.string.fee;
    public static final int replenish = R.string.replenish;
    public static final int sell = R.string.sell;
    public static final int tax = R.string.tax;
    public static final int withdrawal = R.string.withdrawal;
    public static final int importAddedTransactions = R.string.import_added_transactions;
    public static final int importSkippedTransactions = R.string.import_skipped_transactions;
}
