/*
 * Supplies the CoingeckoApi object. get takes a builder from retrofitBuilderProvider and passes
 * it, with the module, to provideCoinGeckoApi, which delegates to
 * CoinGeckoModule.provideCoinGeckoApi.
 */
package app.di.coingecko;

import a30.e0_2;

import app.markets.coingecko.CoingeckoApi;

public final class CoinGeckoApiFactory implements dv.d_2 {
	private final CoinGeckoModule module;

	private final mx.a_2 retrofitBuilderProvider;

	public CoinGeckoApiFactory(CoinGeckoModule module, mx.a_2 retrofitBuilderProvider) {
		this.module = module;
		this.retrofitBuilderProvider = retrofitBuilderProvider;
	}

	public static CoinGeckoApiFactory create(CoinGeckoModule module, mx.a_2 retrofitBuilderProvider) {
		return new CoinGeckoApiFactory(module, retrofitBuilderProvider);
	}

	public static CoingeckoApi provideCoinGeckoApi(CoinGeckoModule instance,
			e0_2.b_2 retrofitBuilder) {
		return dv.h_2.e(instance.provideCoinGeckoApi(retrofitBuilder));
	}

	@Override
	public CoingeckoApi get() {
		// The provider's result is cast, so it must be an e0_2.b_2. Each call to get goes back to
		// the module again.
		return provideCoinGeckoApi(module, (e0_2.b_2) retrofitBuilderProvider.get());
	}
}
