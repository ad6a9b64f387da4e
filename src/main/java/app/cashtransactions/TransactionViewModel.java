/*
 * Keeps an editable copy of one Transaction and derives the amount shown from the kind that
 * TransactionClassifier assigns. initialize must run first. Until then transaction is null, the
 * setters leave it null, and getDate falls back to the start of today. IN and OUT entries edit the
 * transaction amount, while COSTS entries edit a BrokerFee. Amount and date values go to two
 * fields that screens read through the getters.
 */
package app.cashtransactions;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DateTimeExtensionsKt;
import app.ui.TextUtilsKt;

import kotlin.NoWhenBranchMatchedException;

import kx.b_2;

import app.transaction2.BrokerFee;
import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;

import app.transactions.TransactionClassifier;

import app.viewmodel.DisposableViewModel;

public final class TransactionViewModel extends DisposableViewModel {
    private final b_2 amountSubject;
    /**
     * Null until the first initialize. Every edit replaces it with the result of
     * Transaction.copy$default.
     */
    private Transaction transaction;

    private final b_2 dateSubject;

    public TransactionViewModel() {
        super();
        b_2 create = b_2.v();
        Intrinsics.checkNotNullExpressionValue(create, "create<Float>()");
        this.amountSubject = create;
        b_2 create2 = b_2.v();
        Intrinsics.checkNotNullExpressionValue(create2, "create<Long>()");
        this.dateSubject = create2;
    }

    public final b_2<Float> getAmountSubject() {
        return this.amountSubject;
    }

    public final b_2<Long> getDateSubject() {
        return this.dateSubject;
    }

    public final Transaction getTransaction() {
        return this.transaction;
    }

    /**
     * Falls back to the start of the current day when no transaction has been initialized.
     */
    public final long getDate() {
        Transaction current = this.transaction;
        return current != null ? current.getOpenDate()
                : DateTimeExtensionsKt.toStartOfDay(new org.joda.time.b_2()).N();
    }

    /**
     * Only the first call copies initialTransaction. Later calls keep the edited copy and just
     * replay its amount and open date.
     */
    public final void initialize(Transaction initialTransaction) {
        Intrinsics.checkNotNullParameter(initialTransaction, "initialTransaction");
        if (this.transaction == null) {
            // Stores a copy, so later edits replace this field and never touch the caller's
            // object.
            this.transaction = Transaction.copy$default(initialTransaction,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0.0F,
                    0.0F,
                    0L,
                    0.0F,
                    0L,
                    null,
                    0.0F,
                    null,
                    null,
                    null,
                    0L,
                    65535,
                    null);
        }

        Transaction current = this.transaction;
        if (current != null) {
            float amount;
            // For COSTS, the amount shown is the open commission plus the close fee; for example,
            // 1.5 and 0.5 show 2.0. IN and OUT show the transaction amount as it is.
            switch (TransactionClassifier.classify(current)) {
                case IN:
                case OUT:
                    amount = current.getAmount();
                    break;
                case COSTS:
                    amount = TransactionCalculationsKt.getOpenCommission(current)
                            + TransactionCalculationsKt.getCloseFee(current);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            this.amountSubject.d(amount);
        }

        Transaction updated = this.transaction;
        if (updated != null) {
            this.dateSubject.d(updated.getOpenDate());
        }

    }

    /**
     * Unparseable text becomes zero, and Math.abs drops the sign, so "-50" is stored as 50.
     * Nothing changes while no transaction is set.
     */
    public final void setAmount(String amountString) {
        Intrinsics.checkNotNullParameter(amountString, "amountString");

        float amount = TextUtilsKt.parseFloatOrZero(amountString);

        // The kind is recomputed from the current copy on every call, so it follows whatever the
        // classifier sees in the transaction now.
        CashFlow cashFlow = this.transaction != null ? TransactionClassifier.classify(this.transaction) : null;
        if (cashFlow == CashFlow.IN || cashFlow == CashFlow.OUT) {
            this.transaction = this.transaction != null ? Transaction.copy$default(this.transaction,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Math.abs(amount),
                    0.0F,
                    0L,
                    0.0F,
                    0L,
                    null,
                    0.0F,
                    null,
                    null,
                    null,
                    0L,
                    65503,
                    null) : null;
        } else if (cashFlow == CashFlow.COSTS) {
            // The new BrokerFee holds the absolute amount in its second slot and zero in the other
            // two.
            this.transaction = this.transaction != null ? Transaction.copy$default(this.transaction,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0.0F,
                    0.0F,
                    0L,
                    0.0F,
                    0L,
                    null,
                    0.0F,
                    new BrokerFee(0.0F, Math.abs(amount), 0.0F),
                    null,
                    null,
                    0L,
                    61439,
                    null) : null;
        }

    }

    /**
     * The same value is passed in two positions of the copy. dateSubject receives it even when no
     * transaction is set.
     */
    public final void setDate(long value) {
        this.transaction = this.transaction != null ? Transaction.copy$default(this.transaction,
                null,
                null,
                null,
                null,
                null,
                0.0F,
                0.0F,
                value,
                0.0F,
                value,
                null,
                0.0F,
                null,
                null,
                null,
                0L,
                64895,
                null) : null;
        this.dateSubject.d(value);
    }
}
