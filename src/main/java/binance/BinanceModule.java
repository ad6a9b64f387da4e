/*
 * Supplies the Binance network wiring. The first method configures a Retrofit.Builder with a fixed
 * base URL, the given HTTP client, a Gson converter and a call adapter factory. The second builds
 * that builder into a BinanceApi proxy. The third exposes BinanceMarketProvider as the
 * MarketProvider. The factory classes in this package call these methods.
 */
package binance;

import b30.g_2;

import bt.Gson;

import kotlin.jvm.internal.Intrinsics;

import app.binance.BinanceApi;

import app.binance.BinanceMarketProvider;

import app.marketdata.MarketProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.json.GsonConverterFactory;

public final class BinanceModule {

    /** Retrofit builder */
    public Retrofit.Builder provideRetrofitBuilder(g_2 callAdapterFactory, OkHttpClient httpClient, Gson gson) {
        // Each argument is checked up front, so a null input throws NullPointerException before
        // any builder state is set.
        Intrinsics.checkNotNullParameter(callAdapterFactory, "callAdapterFactory");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Retrofit requires the base URL to end in a slash; paths declared in BinanceApi are
        // resolved against it.
        Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl("https://api.binance.com/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(callAdapterFactory);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n              \u2026ctory(callAdapterFactory)");
        return builder;
    }

    /** Services */
    public BinanceApi provideApi(Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        // build() is called on every invocation, so each call yields a new Retrofit instance and a
        // new service proxy.
        Object api = retrofitBuilder.build().create(BinanceApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofitBuilder.build().\u2026e(BinanceApi::class.java)");
        return (BinanceApi) api;
    }

    /** Repositories */
    public MarketProvider provideRepository(BinanceMarketProvider impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        // The implementation is returned unchanged.
        return impl;
    }
}
