/*
 * Exposes the MoexMarketProvider from the injected provider as a ProviderByCountry by passing it
 * to NetworkModule.bindQuoteSource. The bound value goes through h_2.e and is cast before return.
 */
package network;

import dividends.MoexMarketProvider;

import app.marketdata.ProviderByCountry;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class PriceSourceFactory implements d_2 {
	private final NetworkModule module;
	private final a_2 provider;

	public PriceSourceFactory(NetworkModule module, a_2 provider) {
		this.module = module;
		this.provider = provider;
	}

	public static PriceSourceFactory create(NetworkModule module, a_2 provider) {
		return new PriceSourceFactory(module, provider);
	}

	public static ProviderByCountry providePriceSource(NetworkModule module, MoexMarketProvider moexMarketProvider) {
		return (ProviderByCountry) h_2.e(module.bindQuoteSource(moexMarketProvider));
	}

	@Override
	public ProviderByCountry get() {
		// The cast assumes the provider yields a MoexMarketProvider; any other type fails with a
		// ClassCastException.
		return providePriceSource(this.module, (MoexMarketProvider) this.provider.get());
	}
}
