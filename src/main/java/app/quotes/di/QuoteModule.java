/*
 * Dagger module for quote access. It configures a Retrofit builder with a fixed base URL, an
 * OkHttp client, a Gson converter and a call adapter factory, then turns that builder into a
 * MarketApi. It also hands the one TmxMarketProvider it receives back under both the
 * MarketProvider and SearchProvider types. The factory classes in this package call these methods,
 * and the builder made by provideRetrofitBuilder is the input that provideQuoteApi expects.
 */
package app.quotes.di;

import retrofit2.Retrofit;
import app.json.GsonConverterFactory;

import okhttp3.OkHttpClient;

import bt.Gson;

import b30.g_2;

import app.screens.MarketApi;
import app.screens.TmxMarketProvider;

import app.marketdata.MarketProvider;
import app.marketdata.SearchProvider;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteModule {
    public final MarketApi provideQuoteApi(Retrofit.Builder builder) {
        Intrinsics.checkNotNullParameter((Object)builder, (String)"retrofitBuilder");
        // build() runs on each call, so every invocation yields a new Retrofit and a new MarketApi
        // proxy. Retrofit.create reads the interface's annotations to produce that proxy.
        Object object = builder.build().create(MarketApi.class);
        Intrinsics.checkNotNullExpressionValue((Object)object, (String)"retrofitBuilder.build().\u2026uotemediaApi::class.java)");
        return (MarketApi)object;
    }

    /**
     * Returns the same object typed as MarketProvider; no wrapper is created.
     */
    public final MarketProvider bindQuoteRepository(TmxMarketProvider tmxMarketProvider) {
        Intrinsics.checkNotNullParameter((Object)tmxMarketProvider, (String)"impl");
        return tmxMarketProvider;
    }

    public final Retrofit.Builder provideRetrofitBuilder(g_2 factory, OkHttpClient okHttpClient, Gson gson) {
        Intrinsics.checkNotNullParameter((Object)factory, (String)"callAdapterFactory");
        Intrinsics.checkNotNullParameter((Object)okHttpClient, (String)"httpClient");
        Intrinsics.checkNotNullParameter((Object)gson, (String)"gson");
        // Retrofit rejects a base URL whose path does not end in a slash, which this fixed value
        // does. The Gson converter and the g_2 call adapter factory are each the only entry the
        // module adds to its list.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://app.quotemedia.com/").client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(factory);
        Intrinsics.checkNotNullExpressionValue((Object)builder, (String)"Builder()\n              \u2026ctory(callAdapterFactory)");
        return builder;
    }

    /**
     * Returns the received object typed as SearchProvider, in the same way bindQuoteRepository
     * does for MarketProvider.
     */
    public final SearchProvider bindQuoteService(TmxMarketProvider tmxMarketProvider) {
        Intrinsics.checkNotNullParameter((Object)tmxMarketProvider, (String)"impl");
        return tmxMarketProvider;
    }
}
