/*
 * Maps a transaction list to the absolute value of its summed amounts, with one shared instance
 * serving every caller.
 */
package app.transactions2;

import dy.s_2;
import dy.u_2;
import app.ui.ListExtensionsKt;

import java.util.List;

final class AmountSumMapper extends u_2 implements cy.l_2 {
	public static final AmountSumMapper instance;

	AmountSumMapper() {
		super(1);
	}

	public Float invoke(List transactions) {
		s_2.g(transactions, "transactions");
		// Closed transactions add 0, so open amounts 5 and -8 sum to -3, which is returned as 3.
		return Math.abs(ListExtensionsKt.sumOfFloatBy(transactions, TransactionAmountMapper.instance));
	}

	@Override
	public Object invoke(Object o) {
		return invoke((List) o);
	}

	static {
		instance = new AmountSumMapper();
	}
}
