/*
 * Supplies the cash repository as a MarketProvider. The get method takes a CashRepository from
 * repositoryProvider and passes it to CashBindingModule.bindRepository. The bound value goes
 * through h_2.e and is cast on return.
 */
package cash;

import app.marketdata.MarketProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class CashBindingFactory implements d_2 {
	private final CashBindingModule module;
	private final a_2 repositoryProvider;

	public CashBindingFactory(CashBindingModule module, a_2 repositoryProvider) {
		this.module = module;
		this.repositoryProvider = repositoryProvider;
	}

	public static MarketProvider provideRepository(CashBindingModule module, CashRepository repository) {
		return (MarketProvider) h_2.e(module.bindRepository(repository));
	}

	public static CashBindingFactory create(CashBindingModule module, a_2 repositoryProvider) {
		return new CashBindingFactory(module, repositoryProvider);
	}

	@Override
	public MarketProvider get() {
		// The cast assumes repositoryProvider yields a CashRepository; any other object fails here
		// with a ClassCastException.
		return provideRepository(this.module, (CashRepository) this.repositoryProvider.get());
	}
}
