package app.transactions;

import kotlin.jvm.internal.Intrinsics;

import app.transaction2.Transaction;

import app.cashtransactions.CashFlow;

public abstract class TransactionClassifier {
    /**
     * Classifies a transaction as "IN", "OUT", or "COSTS".
     *
     * @param transaction the transaction to classify
     * @return a CashFlow enum
     */
    public static CashFlow classify(Transaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "<this>");
        // Both prices zero gives COSTS, a zero open price alone gives IN, and any nonzero open
        // price gives OUT; comparisons are exact.
        return transaction.getOpenPrice() == 0.0f && transaction.getClosePrice() == 0.0f ? CashFlow.COSTS
                : (transaction.getOpenPrice() == 0.0f ? CashFlow.IN : CashFlow.OUT);
    }
}
