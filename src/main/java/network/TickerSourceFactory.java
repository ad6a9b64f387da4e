/*
 * Exposes the MoexMarketProvider from the injected provider as a MarketProvider through
 * NetworkModule.bindTickerSource. The bound value goes through h_2.e before the cast.
 */
package network;

import app.marketdata.MarketProvider;

import dividends.MoexMarketProvider;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class TickerSourceFactory implements d_2 {
	private final NetworkModule module;
	private final a_2 provider;

	public TickerSourceFactory(NetworkModule module, a_2 provider) {
		this.module = module;
		this.provider = provider;
	}

	public static TickerSourceFactory create(NetworkModule module, a_2 provider) {
		return new TickerSourceFactory(module, provider);
	}

	public static MarketProvider provideTickerSource(NetworkModule module, MoexMarketProvider moexMarketProvider) {
		return (MarketProvider) h_2.e(module.bindTickerSource(moexMarketProvider));
	}

	@Override
	public MarketProvider get() {
		// The cast assumes the provider yields a MoexMarketProvider; anything else fails with a
		// ClassCastException.
		return provideTickerSource(this.module, (MoexMarketProvider) this.provider.get());
	}
}
