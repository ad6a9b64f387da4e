/*
 * Immutable bundle of a Portfolio, a Ticker2 and a TransactionModel passed around together. Only
 * the references are fixed: the TransactionModel stays mutable, so changes made through
 * getTransactionModel are seen by every holder of it.
 */
package app.transaction;

import app.model3.Ticker2;
import app.transaction2.Portfolio;

public final class TransactionParams {

    private final Portfolio portfolio;

    private final Ticker2 ticker;

    private final TransactionModel transactionModel;

    public TransactionParams(Portfolio portfolio, Ticker2 ticker, TransactionModel transactionModel) {
        this.portfolio = portfolio;
        this.ticker = ticker;
        this.transactionModel = transactionModel;
    }

    public final Portfolio getPortfolio() {
        return this.portfolio;
    }

    public final Ticker2 getTicker() {
        return this.ticker;
    }

    public final TransactionModel getTransactionModel() {
        return this.transactionModel;
    }
}
