/*
 * Pairs a transaction with a float amount in an immutable holder. The constructor rejects a null
 * transaction through Kotlin's null check.
 */
package app.transactions;

import kotlin.jvm.internal.Intrinsics;

import app.transaction2.Transaction;

public final class TransactionAmount {
    private final Transaction transaction;
    private final float amount;

    public TransactionAmount(Transaction transaction, float amount) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.transaction = transaction;
        this.amount = amount;
    }

    public final Transaction getTransaction() {
        return transaction;
    }

    public final float getAmount() {
        return amount;
    }
}
