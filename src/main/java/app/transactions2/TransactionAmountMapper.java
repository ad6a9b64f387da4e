/*
 * Maps one transaction to the float it adds to a sum: its amount, or zero when the transaction
 * counts as closed.
 */
package app.transactions2;

import dy.s_2;
import dy.u_2;
import app.transaction2.Transaction;
import app.transaction2.TransactionCalculationsKt;

final class TransactionAmountMapper extends u_2 implements cy.l_2 {
	public static final TransactionAmountMapper instance;

	TransactionAmountMapper() {
		super(1);
	}

	public Float invoke(Transaction transaction) {
		s_2.g(transaction, "transaction");
		// Returning zero keeps a closed item neutral in a sum, so closed 4 plus open 6 gives 6.
		return TransactionCalculationsKt.isClosed(transaction) ? 0.0F : transaction.getAmount();
	}

	@Override
	public Object invoke(Object o) {
		return invoke((Transaction) o);
	}

	static {
		instance = new TransactionAmountMapper();
	}
}
