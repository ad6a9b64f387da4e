/*
 * Produces a BcsPayoutApi. The get method reads the resources, callAdapterFactory, httpClient and
 * gson values from four providers and casts each to the type NetworkModule.provideBcsApi expects.
 * It returns that method's result after passing it through h_2.e. Each get repeats the lookups and
 * reaches a fresh builder inside provideBcsApi.
 */
package network;

import android.content.res.Resources;

import dividends.BcsPayoutApi;

import dv.h_2;

import mx.a_2;

import b30.g_2;

import bt.d_2;

import s10.z_2;

/**
 * d_2 here refers to the imported bt.d_2, so the implemented interface is written with its full
 * package name.
 */
public final class BcsApiFactory implements dv.d_2 {
	private final NetworkModule module;
	private final a_2 resourcesProvider;
	private final a_2 callAdapterFactoryProvider;
	private final a_2 httpClientProvider;
	private final a_2 gsonProvider;

	public BcsApiFactory(NetworkModule module, a_2 resourcesProvider,
						 a_2 callAdapterFactoryProvider, a_2 httpClientProvider,
						 a_2 gsonProvider) {
		this.module = module;
		this.resourcesProvider = resourcesProvider;
		this.callAdapterFactoryProvider = callAdapterFactoryProvider;
		this.httpClientProvider = httpClientProvider;
		this.gsonProvider = gsonProvider;
	}

	public static BcsApiFactory create(NetworkModule module, a_2 resourcesProvider,
									   a_2 callAdapterFactoryProvider, a_2 httpClientProvider,
									   a_2 gsonProvider) {
		return new BcsApiFactory(
			module, resourcesProvider, callAdapterFactoryProvider,
			httpClientProvider, gsonProvider
		);
	}

	public static BcsPayoutApi provideBcsApi(NetworkModule module, Resources resources, g_2 callAdapterFactory, z_2 httpClient, d_2 gson) {
		return (BcsPayoutApi) h_2.e(module.provideBcsApi(resources, callAdapterFactory, httpClient, gson));
	}

	@Override
	public BcsPayoutApi get() {
		// Every provider field has type a_2, so swapping two arguments compiles but fails at one
		// of these casts with a ClassCastException.
		return provideBcsApi(this.module, (Resources) this.resourcesProvider.get(), (g_2) this.callAdapterFactoryProvider.get(), (z_2) this.httpClientProvider.get(), (d_2) this.gsonProvider.get());
	}
}
