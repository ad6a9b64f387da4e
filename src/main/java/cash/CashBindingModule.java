/*
 * Exposes a CashRepository as a MarketProvider, returning the same instance unchanged.
 */
package cash;

import app.marketdata.MarketProvider;

import dy.s_2;

public final class CashBindingModule {
	public final MarketProvider bindRepository(CashRepository impl) {
		s_2.g(impl, "impl");
		return impl;
	}
}
