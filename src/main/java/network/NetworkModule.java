/*
 * Holds the network wiring used by the factories in this package. provideBcsApi builds from a base
 * address read from string resources and creates BcsPayoutApi. createRetrofitBuilder prepares an
 * unbuilt builder with a fixed base address and a client derived from httpClient, which
 * provideMoexApi later builds into MoexApi. The three bind methods return one MoexMarketProvider
 * unchanged under the ProviderByCountry, MarketProvider and SearchProvider interfaces.
 */
package network;

import android.content.res.Resources;

import app.config.Strings;
import app.marketdata.MarketProvider;
import app.marketdata.ProviderByCountry;
import app.marketdata.SearchProvider;

import a30.e0_2;

import b30.g_2;

import bt.d_2;

import dividends.BcsPayoutApi;
import dividends.MoexApi;
import dividends.MoexMarketProvider;

import dy.s_2;

import java.util.concurrent.TimeUnit;

import s10.z_2;

public final class NetworkModule {
	public final BcsPayoutApi provideBcsApi(Resources resources, g_2 callAdapterFactory, z_2 httpClient, d_2 gson) {
		s_2.g(resources, "resources");
		s_2.g(callAdapterFactory, "callAdapterFactory");
		s_2.g(httpClient, "httpClient");
		s_2.g(gson, "gson");
		// base URL comes from string resources
		e0_2 retrofit = new e0_2.b_2()
			.c(resources.getString(Strings.bcs_base_url))
			.g(httpClient)
			.b(c30.a_2.f(gson))
			.a(callAdapterFactory)
			.e();
		// The created object is typed Object and is cast to BcsPayoutApi only on return.
		Object api = retrofit.b(BcsPayoutApi.class);
		s_2.f(api, "Builder()\n            .b…reate(BcsApi::class.java)");
		return (BcsPayoutApi) api;
	}

	public final ProviderByCountry bindQuoteSource(MoexMarketProvider impl) {
		s_2.g(impl, "impl");
		return impl;
	}

	public final MoexApi provideMoexApi(e0_2.b_2 retrofitBuilder) {
		s_2.g(retrofitBuilder, "retrofitBuilder");
		e0_2 retrofit = retrofitBuilder.e();
		Object api = retrofit.b(MoexApi.class);
		s_2.f(api, "retrofitBuilder.build().…eate(MoexApi::class.java)");
		return (MoexApi) api;
	}

	public final MarketProvider bindTickerSource(MoexMarketProvider impl) {
		s_2.g(impl, "impl");
		return impl;
	}

	/**
	 * Only the client given to this builder gets the 10 second setting; provideBcsApi passes
	 * httpClient on unchanged.
	 */
	public final e0_2.b_2 createRetrofitBuilder(g_2 callAdapterFactory, z_2 httpClient, d_2 gson) {
		s_2.g(callAdapterFactory, "callAdapterFactory");
		s_2.g(httpClient, "httpClient");
		s_2.g(gson, "gson");
		// derived client with a 10 second timeout for MOEX requests
		z_2 client = httpClient.F()
			.c(10L, TimeUnit.SECONDS)
			.b();
		// The builder is returned without calling e(), leaving the build step to provideMoexApi.
		e0_2.b_2 builder = new e0_2.b_2()
			.c("https://iss.moex.com/")
			.g(client)
			.b(c30.a_2.f(gson))
			.a(callAdapterFactory);
		s_2.f(builder, "Builder()\n            .b…ctory(callAdapterFactory)");
		return builder;
	}

	public final SearchProvider bindHistorySource(MoexMarketProvider impl) {
		s_2.g(impl, "impl");
		return impl;
	}
}
