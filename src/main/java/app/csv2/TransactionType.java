/*
 * Pairs each constant with an int title id read from FieldsPresenter and with a value of the
 * separate transaction.TransactionType enum. Both are fixed in final fields at construction and
 * read through getTitleId and getMatch.
 */
package app.csv2;

import app.ui.ids.FieldsPresenter;

public enum TransactionType {
    /**
     * The names need not agree: BUY maps to BOUGHT, SELL to SOLD and DIVIDEND below to DIV.
     */
    BUY(FieldsPresenter.buy, transaction.TransactionType.BOUGHT),
    SELL(FieldsPresenter.sell, transaction.TransactionType.SOLD),
    REPLENISH(FieldsPresenter.replenish, transaction.TransactionType.REPLENISH),
    WITHDRAWAL(FieldsPresenter.withdrawal, transaction.TransactionType.WITHDRAWAL),
    TAX(FieldsPresenter.tax, transaction.TransactionType.TAX),
    FEE(FieldsPresenter.fee, transaction.TransactionType.FEE),
    DIVIDEND(FieldsPresenter.dividend, transaction.TransactionType.DIV),
    COUPON(FieldsPresenter.coupon, transaction.TransactionType.COUPON);
    private final int titleId;

    public final transaction.TransactionType getMatch() {
        return this.match;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    private final transaction.TransactionType match;

    TransactionType(int titleId, transaction.TransactionType transactionType) {
        this.titleId = titleId;
        this.match = transactionType;
    }
}
