package mimerio;

import b30.g_2;

import kotlin.jvm.internal.Intrinsics;

import app.marketdata.MarketProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import bradazo.BradazoApi;

import bradazo.BradazoConverterFactory;

import bradazo.BradazoDataSource;

/**
 * Wires the Bradazo client: the Retrofit builder, the BradazoApi service and the MarketProvider
 * binding.
 */
public final class BradazoModule {

    /** Retrofit builder */
    public Retrofit.Builder provideRetrofitBuilder(
            g_2 callAdapterFactory,
            OkHttpClient httpClient) {
        Intrinsics.checkNotNullParameter(callAdapterFactory, "callAdapterFactory");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        // Responses go through BradazoConverterFactory instead of Gson, so no Gson is needed here.
        // The trailing slash is kept because Retrofit requires it on the base URL.
        Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl("https://bradazo.com/")
            .client(httpClient)
            .addConverterFactory(new BradazoConverterFactory())
            .addCallAdapterFactory(callAdapterFactory);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n              \u2026ctory(callAdapterFactory)");
        return builder;
    }

    /** Services */
    public BradazoApi provideApi(Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        // Builds a new Retrofit on each call.
        Object api = retrofitBuilder.build().create(BradazoApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofitBuilder.build().\u2026ate(BradazoApi::class.java)");
        return (BradazoApi) api;
    }

    /** Repositories */
    public MarketProvider provideRepository(BradazoDataSource impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        // Exposes BradazoDataSource as MarketProvider without wrapping it.
        return impl;
    }
}
