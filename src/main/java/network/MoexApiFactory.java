/*
 * Supplies a MoexApi by taking an e0_2.b_2 builder from the provider and letting
 * NetworkModule.provideMoexApi build it and create the API. The result passes through h_2.e.
 */
package network;

import a30.e0_2;

import dividends.MoexApi;

import dv.d_2;
import dv.h_2;

import mx.a_2;

public final class MoexApiFactory implements d_2 {
	private final NetworkModule module;
	private final a_2 provider;

	public MoexApiFactory(NetworkModule module, a_2 provider) {
		this.module = module;
		this.provider = provider;
	}

	public static MoexApiFactory create(NetworkModule module, a_2 provider) {
		return new MoexApiFactory(module, provider);
	}

	public static MoexApi provideMoexApi(NetworkModule module, e0_2.b_2 retrofitBuilder) {
		return (MoexApi) h_2.e(module.provideMoexApi(retrofitBuilder));
	}

	@Override
	public MoexApi get() {
		// provideMoexApi calls e() on the builder it receives, so every get performs that build
		// step again.
		return provideMoexApi(this.module, (e0_2.b_2) this.provider.get());
	}
}
