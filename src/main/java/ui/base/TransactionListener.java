/*
 * Listener for choices on a transaction screen. Implementers must supply isEditing and
 * onAccountSelected. Ticker and currency selection default to the Defaults helpers, which pass the
 * argument to s_2.g and do nothing else.
 */
package ui.base;

import app.market.Currency2;
import app.model3.Ticker2;
import app.transaction.TransactionParams;

import dy.s_2;

public interface TransactionListener {
    boolean isEditing();

    void onAccountSelected(TransactionParams params);

    default void onCurrencySelected(Currency2 currency2) {
        Defaults.onCurrencySelected(this, currency2);
    }

    default void onTickerSelected(Ticker2 ticker2) {
        Defaults.onTickerSelected(this, ticker2);
    }

    /**
     * Static helpers that hold the default method bodies; the $this argument is accepted but never
     * read.
     */
    public static abstract class Defaults {
        public static void onTickerSelected(TransactionListener $this, Ticker2 ticker) {
            s_2.g(ticker, "ticker");
        }

        public static void onCurrencySelected(TransactionListener $this, Currency2 currency) {
            s_2.g(currency, "currency");
        }
    }
}
