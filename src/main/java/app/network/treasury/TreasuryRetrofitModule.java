/*
 * Holds the steps that the treasury factories call. createRetrofitBuilder sets up a builder with a
 * fixed base address string, a client derived from httpClient, and the call adapter factory.
 * createTreasuryApi calls e() on such a builder and passes the interface's Class to b() on the
 * result. bindTreasuryRepository only re-types its argument. All three reject null arguments with
 * an exception.
 */
package app.network.treasury;

import a30.e0_2;

import app.fenvotix.FenvoTixApi;

import app.fenvotix.TreasuryDataSource;

import app.marketdata.MarketProvider;

import b30.g_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import s10.z_2;

public final class TreasuryRetrofitModule {

    public final FenvoTixApi createTreasuryApi(e0_2.b_2 retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        Object api = retrofitBuilder.e().b(FenvoTixApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofitBuilder.build().…sTreasuryApi::class.java)");
        return (FenvoTixApi) api;
    }

    public final MarketProvider bindTreasuryRepository(TreasuryDataSource impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        // Returns impl itself; because this compiles with MarketProvider as the return type,
        // TreasuryDataSource must be a MarketProvider.
        return impl;
    }

    public final e0_2.b_2 createRetrofitBuilder(
            g_2 callAdapterFactory,
            z_2 httpClient
    ) {
        Intrinsics.checkNotNullParameter(callAdapterFactory, "callAdapterFactory");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        // The builder receives this derived client, built through F(), c(10, SECONDS) and b(), so
        // the ten-second setting applies to what this builder is given.
        z_2 client = httpClient.F().c(10L, TimeUnit.SECONDS).b();
        e0_2.b_2 builder = new e0_2.b_2()
                .c("https://www.treasurydirect.gov/")
                .g(client)
                .a(callAdapterFactory);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n              …ctory(callAdapterFactory)");
        return builder;
    }
}
