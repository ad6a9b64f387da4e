/*
 * Exposes the four string resource ids used by the cash transaction rows as constants read
 * straight from the app's R class.
 */
package app.transactions.resources;

import com.velleto.investgeros.R;

/**
 * Strings of the cash transaction rows.
 */
public abstract class TransactionStrings {
    public static final int cashIn = R.string.cash_in;
    public static final int cashOut = R.string.cash_out;
    public static final int costs = R.string.costs;
    public static final int currencyExchange = R.string.currency_exchange;
}
