/*
 * Gathers the setup for the Privivio service. It builds a request builder around a client derived
 * from the given HTTP client with the Privivio headers interceptor placed first, and it turns such
 * a builder into a PrivivioApi. It also exposes a PrivivioMarketProvider under the MarketProvider
 * and SearchProvider types.
 */
package app.privivio;

import a30.e0_2;

import android.content.Context;

import app.marketdata.MarketProvider;
import app.marketdata.SearchProvider;

import b30.g_2;

import bt.d_2;

import com.velleto.investgeros.R;

import dy.s_2;

import s10.z_2;

import privivio.PrivivioApi;
import privivio.PrivivioHeadersInterceptor;
import privivio.PrivivioMarketProvider;

public final class PrivivioModule {
    /**
     * One PrivivioMarketProvider object serves as both MarketProvider and SearchProvider.
     */
    public MarketProvider asRepository(PrivivioMarketProvider privivioMarketProvider) {
        s_2.g(privivioMarketProvider, "impl");
        return privivioMarketProvider;
    }

    public SearchProvider asTickerSource(PrivivioMarketProvider privivioMarketProvider) {
        s_2.g(privivioMarketProvider, "impl");
        return privivioMarketProvider;
    }

    public PrivivioApi createPrivivioApi(e0_2.b_2 retrofitBuilder) {
        s_2.g(retrofitBuilder, "retrofitBuilder");
        // Every call builds a new PrivivioApi from the builder it is given.
        Object api = retrofitBuilder.e().b(PrivivioApi.class);
        s_2.f(api, "retrofitBuilder.build().\u2026ate(PrivivioApi::class.java)");
        return (PrivivioApi) api;
    }

    public e0_2.b_2 createRetrofitBuilder(Context context, PrivivioHeadersInterceptor privivioHeadersInterceptor, g_2 callAdapterFactory, z_2 httpClient, d_2 gson) {
        s_2.g(context, "context");
        s_2.g(privivioHeadersInterceptor, "privivioHeadersInterceptor");
        s_2.g(callAdapterFactory, "callAdapterFactory");
        s_2.g(httpClient, "httpClient");
        s_2.g(gson, "gson");
        // The interceptor is inserted at index 0 of the builder's N() list, ahead of any entries
        // already there, and the client used below is built from this builder.
        z_2.a_2 clientBuilder = httpClient.F();
        clientBuilder.N().add(0, privivioHeadersInterceptor);
        z_2 client = clientBuilder.b();
        // The base URL comes from the privivio_base_url string resource and is read through the
        // given Context each time a builder is made.
        String string = context.getString(R.string.privivio_base_url);
        s_2.f(string, "context.getString(R.string.privivio_base_url)");
        // The builder is configured in this order: the base URL, the new client, a converter made
        // from gson, and then callAdapterFactory.
        e0_2.b_2 builder = new e0_2.b_2().c(string).g(client).b(c30.a_2.f(gson)).a(callAdapterFactory);
        s_2.f(builder, "Builder()\n            .b\u2026ctory(callAdapterFactory)");
        return builder;
    }
}
