/*
 * Row ids for the transactions settings sheet; each constant is its own id, because getId returns
 * this.
 */
package app.ui.transactions;

import identity.IdHolder;

public enum TransactionsAction implements IdHolder {
    TRANSACTIONS_TITLE,
    TRANSACTIONS_LOAD_FROM_WEB,
    TRANSACTIONS_LOAD_FROM_DEVICE,
    TRANSACTIONS_SOURCE_WEB,
    TRANSACTIONS_SOURCE_DEVICE,
    OPEN_SAMPLE,
    USE_SAMPLE;

    @Override
    public TransactionsAction getId() {
        return this;
    }
}
