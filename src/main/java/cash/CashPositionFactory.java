/*
 * Builds a cash Ticker2 for a currency, along with the matching ticker id, both tied to
 * Exchange2.CASH.
 */
package cash;

import app.market.Currency2;
import app.market.Exchange2;

import com.velleto.investgeros.markets.data.type.Market;

import dy.s_2;

import app.model3.Ticker2;

public final class CashPositionFactory {
	/**
	 * The one shared instance; the private constructor prevents any other from being created.
	 */
	public static final CashPositionFactory INSTANCE = new CashPositionFactory();

	private CashPositionFactory() {
	}

	public final Ticker2 createPosition(Currency2 currency) {
		s_2.g(currency, "currency");
		// The clock is read once and the value is passed twice, so both time fields of the new
		// position hold the same instant.
		long millis = System.currentTimeMillis();
		// mask 6144 leaves the last two constructor parameters at their defaults
		return new Ticker2(currency.name(), currency.getAlias(), Exchange2.CASH, currency,
			1.0f,
			millis,
			0.0f, Market.UNKNOWN, null, null, millis, null, null, 6144, null);
	}

	/**
	 * Uses the same currency name and CASH exchange that createPosition gives the position.
	 */
	public final String positionId(Currency2 currency) {
		s_2.g(currency, "currency");
		return Ticker2.Companion.buildTickerId(currency.name(), Exchange2.CASH);
	}
}
