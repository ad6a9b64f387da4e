/*
 * Supplies SearchProvider. get takes a CoingeckoMarketProvider from implProvider and returns it
 * through CoinGeckoModule.bindTickerSource, so search is served by the same implementation type
 * that RepositoryFactory returns as MarketProvider.
 */
package app.di.coingecko;

import app.markets.coingecko.CoingeckoMarketProvider;
import app.marketdata.SearchProvider;

public final class TickerSourceFactory implements dv.d_2 {
	private final CoinGeckoModule module;

	private final mx.a_2 implProvider;

	public TickerSourceFactory(CoinGeckoModule module,
			mx.a_2 implProvider) {
		this.module = module;
		this.implProvider = implProvider;
	}

	public static TickerSourceFactory create(CoinGeckoModule module,
			mx.a_2 implProvider) {
		return new TickerSourceFactory(module, implProvider);
	}

	public static SearchProvider provideTickerSource(CoinGeckoModule instance,
			CoingeckoMarketProvider impl) {
		return dv.h_2.e(instance.bindTickerSource(impl));
	}

	@Override
	public SearchProvider get() {
		// implProvider must yield a CoingeckoMarketProvider, or the cast throws.
		return provideTickerSource(module,
				(CoingeckoMarketProvider) implProvider.get());
	}
}
