package app.transactions.resources;

import com.velleto.investgeros.R;

/**
 * Layouts of the cash transaction rows.
 */
public abstract class TransactionLayouts {
    public static final int transactionItem = R.layout.item_cash_transaction;
}
