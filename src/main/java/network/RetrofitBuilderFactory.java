/*
 * Supplies the builder that NetworkModule.createRetrofitBuilder prepares from the
 * callAdapterFactory, httpClient and gson values drawn from three providers. The builder passes
 * through h_2.e and is returned unbuilt, in the form that provideMoexApi accepts.
 */
package network;

import a30.e0_2;

import b30.g_2;

import bt.d_2;

import dv.h_2;

import mx.a_2;

import s10.z_2;

/**
 * d_2 here refers to the imported bt.d_2, so the implemented interface is written with its full
 * package name.
 */
public final class RetrofitBuilderFactory implements dv.d_2 {
	private final NetworkModule module;
	private final a_2 callAdapterFactoryProvider;
	private final a_2 httpClientProvider;
	private final a_2 gsonProvider;

	public RetrofitBuilderFactory(NetworkModule module, a_2 callAdapterFactoryProvider,
								  a_2 httpClientProvider, a_2 gsonProvider) {
		this.module = module;
		this.callAdapterFactoryProvider = callAdapterFactoryProvider;
		this.httpClientProvider = httpClientProvider;
		this.gsonProvider = gsonProvider;
	}

	public static RetrofitBuilderFactory create(NetworkModule module, a_2 callAdapterFactoryProvider,
												a_2 httpClientProvider, a_2 gsonProvider) {
		return new RetrofitBuilderFactory(
			module, callAdapterFactoryProvider,
			httpClientProvider, gsonProvider
		);
	}

	public static e0_2.b_2 provideRetrofitBuilder(NetworkModule module, g_2 callAdapterFactory, z_2 httpClient, d_2 gson) {
		return (e0_2.b_2)h_2.e(module.createRetrofitBuilder(callAdapterFactory, httpClient, gson));
	}

	@Override
	public e0_2.b_2 get() {
		// All three provider fields share type a_2, so reordering the arguments still compiles and
		// only fails at these casts at run time.
		return provideRetrofitBuilder(this.module, (g_2) this.callAdapterFactoryProvider.get(), (z_2) this.httpClientProvider.get(), (d_2) this.gsonProvider.get());
	}
}
