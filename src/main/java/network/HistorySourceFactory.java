/*
 * Hands the MoexMarketProvider from the injected provider to NetworkModule.bindHistorySource, so
 * that one object is exposed as a SearchProvider. The bound value goes through h_2.e and is cast
 * back before return.
 */
package network;

import app.marketdata.SearchProvider;

import dividends.MoexMarketProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class HistorySourceFactory implements d_2 {
	private final NetworkModule module;
	private final a_2 provider;

	public HistorySourceFactory(NetworkModule module, a_2 provider) {
		this.module = module;
		this.provider = provider;
	}

	public static HistorySourceFactory create(NetworkModule module, a_2 provider) {
		return new HistorySourceFactory(module, provider);
	}

	public static SearchProvider provideHistorySource(NetworkModule module, MoexMarketProvider moexMarketProvider) {
		return (SearchProvider) h_2.e(module.bindHistorySource(moexMarketProvider));
	}

	@Override
	public SearchProvider get() {
		// The cast assumes the provider yields a MoexMarketProvider; anything else fails with a
		// ClassCastException before binding.
		return provideHistorySource(this.module, (MoexMarketProvider) this.provider.get());
	}
}
