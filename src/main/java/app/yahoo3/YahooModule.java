/*
 * Holds the provider methods that the factories in this package call. Six of them check a
 * YahooMarketProvider and hand it back under a different interface, so one implementation fills
 * every market-data role. The other three build the network side, and their types chain:
 * provideCookieJar gives the jar taken by provideRetrofitBuilder, whose builder is taken by
 * provideYahooApi.
 */
package app.yahoo3;

import a30.e0_2;

import android.content.Context;

import app.marketdata.CandleProvider;
import app.marketdata.MarketProvider;
import app.marketdata.ProviderByCountry;
import app.marketdata.SearchProvider;
import app.marketdata.SuspendingFetcher;
import app.marketdata.SymbolSource;
import app.quotes.YahooValueConverterFactory;
import app.yahoo.YahooApi;
import app.yahoo.YahooMarketProvider;
import assettype.ChartPeriod;
import assettype.ChartInterval;

import b30.g_2;

import bt.d_2;

import com.velleto.investgeros.core.data.net.StoreCookieJar;

import d30.k_2;

import dy.s_2;

import qx.p_2;

import s10.z_2;

public final class YahooModule {
    public final YahooApi provideYahooApi(e0_2.b_2 retrofitBuilder) {
        s_2.g(retrofitBuilder, "retrofitBuilder");
        // Builds with e(), then asks the result for a YahooApi implementation through
        // b(YahooApi.class); the cast relies on b returning an object of that interface.
        e0_2 retrofit = retrofitBuilder.e();

        Object api = retrofit.b(YahooApi.class);
        s_2.f(api, "retrofitBuilder.build().\u2026ate(YahooApi::class.java)");
        return (YahooApi) api;
    }

    /**
     * Each of the six pass-through methods checks impl with s_2.g and returns it unchanged, so
     * every provider they back is the very instance the caller passes in.
     */
    public final SuspendingFetcher provideQuoteSource(YahooMarketProvider impl) {
        s_2.g(impl, "impl");
        return impl;
    }

    public final CandleProvider provideHistorySource(YahooMarketProvider impl) {
        s_2.g(impl, "impl");
        return impl;
    }

    public final SymbolSource provideSummarySource(YahooMarketProvider impl) {
        s_2.g(impl, "impl");
        return impl;
    }

    public final MarketProvider provideProfileSource(YahooMarketProvider impl) {
        s_2.g(impl, "impl");
        return impl;
    }

    public final ProviderByCountry provideStatisticsSource(YahooMarketProvider impl) {
        s_2.g(impl, "impl");
        return impl;
    }


    public final e0_2.b_2 provideRetrofitBuilder(g_2 callAdapterFactory, z_2 httpClient, d_2 gson, StoreCookieJar cookieJar) {
        s_2.g(callAdapterFactory, "callAdapterFactory");
        s_2.g(httpClient, "httpClient");
        s_2.g(gson, "gson");
        s_2.g(cookieJar, "cookieJar");
        // A separate client is derived from the injected one through F(), with the cookie jar
        // attached by e(cookieJar), and built with b().
        z_2 client = httpClient.F().e(
                cookieJar
        ).b();

        // Sets the fixed base URL and the derived client, then adds converter factories in this
        // order: the value converter for ChartInterval and ChartPeriod, then k_2.f(), then one
        // built from gson. The call adapter factory is added last. Reordering the b(...) calls
        // changes the order in which the converters are registered.
        e0_2.b_2 builder = new e0_2.b_2().c("https://query1.finance.yahoo.com").
                g(client).
                b(new YahooValueConverterFactory(p_2.n(new Class[]{ ChartInterval.class, ChartPeriod.class }))).
                b(k_2.f()).
                b(c30.a_2.f(gson)).a(callAdapterFactory);
        s_2.f(builder, "Builder()\n              \u2026ctory(callAdapterFactory)");
        return builder;
    }

    public final SearchProvider provideChartSource(YahooMarketProvider impl) {
        s_2.g(impl, "impl");
        return impl;
    }

    public final StoreCookieJar provideCookieJar(Context context) {
        s_2.g(context, "context");
        // Each call creates a new jar for the given context under the fixed name "yah".
        return new StoreCookieJar(context, "yah");
    }
}
