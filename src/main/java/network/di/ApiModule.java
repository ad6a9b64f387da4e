/*
 * Dagger module methods for the network layer: an interface binding, a configured
 * Retrofit.Builder, and a scan API built from a builder. provideLoadingViewApi() takes a builder
 * such as the one provideRetrofitBuilder() returns, builds a Retrofit from it and creates the API
 * proxy. Each method rejects null arguments through Kotlin's Intrinsics checks before doing any
 * work.
 */
package network.di;

import retrofit2.Retrofit;

import app.marketdata.ProviderByCountry;

import app.tradingview.TradingViewScanApi;

import app.tradingview.TradingViewProvider;

import b30.g_2;

import bt.Gson;

import app.json.GsonConverterFactory;

import d30.k_2;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import tradingview.converter.LocationConverterFactory;

public final class ApiModule {
    /**
     * Returns the given implementation unchanged, so anything asking for ProviderByCountry gets
     * that object.
     */
    public final ProviderByCountry provideService(TradingViewProvider impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }

    public final TradingViewScanApi provideLoadingViewApi(Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");

        // build() runs on every call, so each call makes a new Retrofit instance; create() returns
        // a proxy that implements the interface.
        Object webLocationApi = retrofitBuilder.build().create(TradingViewScanApi.class);
        Intrinsics.checkNotNullExpressionValue(webLocationApi, "retrofitBuilder.build().…adingViewApi::class.java)");

        return (TradingViewScanApi)webLocationApi;
    }

    public final Retrofit.Builder provideRetrofitBuilder(g_2 callAdapterFactory, OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(callAdapterFactory, "callAdapterFactory");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");

        // Retrofit consults converter factories in the order they are added, so the one from
        // k_2.f() is tried before the Gson converter, and the location converter comes last.
        // Retrofit requires the base URL to end in a slash, and relative endpoint paths resolve
        // against it.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://scanner.tradingview.com/").client(httpClient).addConverterFactory(k_2.f()).addConverterFactory(GsonConverterFactory.create(gson)).addConverterFactory(new LocationConverterFactory()).addCallAdapterFactory(callAdapterFactory);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n              …ctory(callAdapterFactory)");

        return builder;
    }
}
