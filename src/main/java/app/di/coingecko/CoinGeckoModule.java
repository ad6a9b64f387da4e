/*
 * Holds the CoinGecko setup that the factories call into. provideRetrofitBuilder prepares a
 * builder aimed at the CoinGecko API host, provideCoinGeckoApi turns such a builder into a
 * CoingeckoApi, and the two bind methods return one CoingeckoMarketProvider as both MarketProvider
 * and SearchProvider.
 */
package app.di.coingecko;

import a30.e0_2;

import app.markets.coingecko.CoingeckoApi;
import app.markets.coingecko.CoingeckoMarketProvider;
import app.marketdata.MarketProvider;
import app.marketdata.SearchProvider;
import app.ui.OkHttpKt;

import dy.s_2;

import java.util.concurrent.TimeUnit;

import s10.z_2;

public final class CoinGeckoModule {
	public final CoingeckoApi provideCoinGeckoApi(e0_2.b_2 retrofitBuilder) {
		s_2.g(retrofitBuilder, "retrofitBuilder");
		Object api = retrofitBuilder.e().b(CoingeckoApi.class);
		s_2.f(api, "retrofitBuilder.build().\u2026CoingeckoApi::class.java)");
		return (CoingeckoApi) api;
	}

	public final MarketProvider bindRepository(CoingeckoMarketProvider impl) {
		s_2.g(impl, "impl");
		return impl;
	}

	public final e0_2.b_2 provideRetrofitBuilder(b30.g_2 callAdapterFactory,
			z_2 httpClient, bt.d_2 gson) {
		s_2.g(callAdapterFactory, "callAdapterFactory");
		s_2.g(httpClient, "httpClient");
		s_2.g(gson, "gson");
		// The client is derived from httpClient: a two-second value is passed along, and
		// OkHttpKt.addRetryInterceptor is applied before the result is taken by b().
		z_2 client = OkHttpKt.addRetryInterceptor(
						httpClient.F().c(2L,TimeUnit.SECONDS))
				.b();

		// A new builder is created on every call, so separate calls never share builder state.
		e0_2.b_2 builder = new e0_2.b_2()
				.c("https://api.coingecko.com/")
				.g(client)
				.b(c30.a_2.f(gson))
				.a(callAdapterFactory);
		s_2.f(builder, "Builder()\n            .b\u2026ctory(callAdapterFactory)");
		return builder;
	}

	public final SearchProvider bindTickerSource(CoingeckoMarketProvider impl) {
		s_2.g(impl, "impl");
		return impl;
	}
}
