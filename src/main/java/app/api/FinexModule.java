/*
 * Builds the network layer for one market data backend. Two Retrofit builders differ only in base
 * URL and share the same HTTP client, Gson converter and call adapter factory. createPubApi and
 * createDefaultApi turn a builder into an interface proxy, and createFinexService combines both
 * proxies into one BitfinexMarketDataSource. asPublicService and asDefaultService expose that one
 * object under two interfaces. The module holds no state; the provider classes in this package
 * call its methods.
 */
package app.api;

import retrofit2.Retrofit;
import app.market.api.CurrencyLabelApi;
import app.market.api.MarketDataApi;
import app.marketdata.MarketProvider;
import app.marketdata.QuoteFetcher;
import app.markets3.BitfinexMarketDataSource;
import bt.Gson;
import app.json.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public final class FinexModule {
    /**
     * The converter is registered before the call adapter. Retrofit consults its factories in
     * registration order, so any factories a caller adds later to the returned builder rank after
     * these.
     */
    public final Retrofit.Builder providePrivateBuilder(b30.g_2 callAdapterFactory, OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(callAdapterFactory, "callAdapterFactory");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit.Builder addCallAdapterFactory = new Retrofit.Builder().baseUrl("https://api.bitfinex.com/").client(httpClient).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(callAdapterFactory);
        Intrinsics.checkNotNullExpressionValue(addCallAdapterFactory, "Builder()\n              …ctory(callAdapterFactory)");
        return addCallAdapterFactory;
    }

    /**
     * The wiring matches providePrivateBuilder except for the base URL. A new Builder is made on
     * each call, so a caller that changes one builder does not affect another.
     */
    public final Retrofit.Builder providePublicBuilder(b30.g_2 callAdapterFactory, OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(callAdapterFactory, "callAdapterFactory");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit.Builder addCallAdapterFactory = new Retrofit.Builder().baseUrl("https://api-pub.bitfinex.com/").client(httpClient).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(callAdapterFactory);
        Intrinsics.checkNotNullExpressionValue(addCallAdapterFactory, "Builder()\n              …ctory(callAdapterFactory)");
        return addCallAdapterFactory;
    }

    public final MarketDataApi createPubApi(Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        // build() creates a new Retrofit instance on every call, and create() throws if
        // MarketDataApi is not a usable Retrofit interface.
        Object apiCall = retrofitBuilder.build().create(MarketDataApi.class);
        Intrinsics.checkNotNullExpressionValue(apiCall, "retrofitBuilder.build().…(FinexPubApi::class.java)");
        return (MarketDataApi) apiCall;
    }

    public final CurrencyLabelApi createDefaultApi(Retrofit.Builder retrofitBuilder) {
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        Object apiCall = retrofitBuilder.build().create(CurrencyLabelApi.class);
        Intrinsics.checkNotNullExpressionValue(apiCall, "retrofitBuilder.build().…exDefaultApi::class.java)");
        return (CurrencyLabelApi) apiCall;
    }

    public final BitfinexMarketDataSource createFinexService(MarketDataApi finexPubApi, CurrencyLabelApi finexDefaultApi) {
        Intrinsics.checkNotNullParameter(finexPubApi, "finexPubApi");
        Intrinsics.checkNotNullParameter(finexDefaultApi, "finexDefaultApi");
        return new BitfinexMarketDataSource(finexPubApi, finexDefaultApi);
    }

    /**
     * Returns its argument unchanged, typed as QuoteFetcher, so given the same impl both service
     * interfaces resolve to one object.
     */
    public final QuoteFetcher asPublicService(BitfinexMarketDataSource impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }

    public final MarketProvider asDefaultService(BitfinexMarketDataSource impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
