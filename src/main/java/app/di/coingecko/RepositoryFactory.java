/*
 * Supplies MarketProvider. get fetches a CoingeckoMarketProvider from implProvider and returns it
 * through CoinGeckoModule.bindRepository, which hands back the same object typed as the interface.
 */
package app.di.coingecko;

import app.markets.coingecko.CoingeckoMarketProvider;
import app.marketdata.MarketProvider;

public final class RepositoryFactory implements dv.d_2 {
	private final CoinGeckoModule module;

	private final mx.a_2 implProvider;

	public RepositoryFactory(CoinGeckoModule module, mx.a_2 implProvider) {
		this.module = module;
		this.implProvider = implProvider;
	}

	public static RepositoryFactory create(CoinGeckoModule module, mx.a_2 implProvider) {
		return new RepositoryFactory(module, implProvider);
	}

	public static MarketProvider provideRepository(CoinGeckoModule instance,
			CoingeckoMarketProvider impl) {
		return dv.h_2.e(instance.bindRepository(impl));
	}

	@Override
	public MarketProvider get() {
		// The cast throws a ClassCastException if implProvider yields anything other than a
		// CoingeckoMarketProvider.
		return provideRepository(module,
				(CoingeckoMarketProvider) implProvider.get());
	}
}
