/*
 * Supplies the builder made by CoinGeckoModule.provideRetrofitBuilder, reading its three inputs
 * from separate providers on each get call.
 */
package app.di.coingecko;

import a30.e0_2;

import b30.g_2;

import s10.z_2;

public final class RetrofitBuilderFactory implements dv.d_2 {
	private final CoinGeckoModule module;

	/**
	 * The three providers are read in the order call adapter factory, HTTP client, then gson,
	 * which matches the parameter order of provideRetrofitBuilder.
	 */
	private final mx.a_2 callAdapterFactoryProvider;

	private final mx.a_2 httpClientProvider;

	private final mx.a_2 gsonProvider;

	public RetrofitBuilderFactory(CoinGeckoModule module,
			mx.a_2 callAdapterFactoryProvider, mx.a_2 httpClientProvider,
			mx.a_2 gsonProvider) {
		this.module = module;
		this.callAdapterFactoryProvider = callAdapterFactoryProvider;
		this.httpClientProvider = httpClientProvider;
		this.gsonProvider = gsonProvider;
	}

	public static RetrofitBuilderFactory create(CoinGeckoModule module,
			mx.a_2 callAdapterFactoryProvider, mx.a_2 httpClientProvider,
			mx.a_2 gsonProvider) {
		return new RetrofitBuilderFactory(module, callAdapterFactoryProvider, httpClientProvider, gsonProvider);
	}

	public static e0_2.b_2 provideRetrofitBuilder(
			CoinGeckoModule instance, g_2 callAdapterFactory,
			z_2 httpClient, bt.d_2 gson) {
		return dv.h_2.e(instance.provideRetrofitBuilder(callAdapterFactory, httpClient, gson));
	}

	@Override
	public e0_2.b_2 get() {
		// Each get asks all three providers again and makes the module build a new builder. Any of
		// the casts throws if its provider yields the wrong type.
		return provideRetrofitBuilder(module,
				(g_2) callAdapterFactoryProvider.get(),
				(z_2) httpClientProvider.get(),
				(bt.d_2) gsonProvider.get());
	}
}
