/*
 * Builds Retrofit service proxies for two base URLs read from string resources, each set up with
 * the given OkHttpClient, a Gson converter and the given call adapter factory. It also maps
 * InvestingMarketProvider onto the MarketProvider and SearchProvider interfaces. The class has no
 * fields; the factory classes call its methods.
 */
package investing.data;

import android.content.Context;

import app.config.R;

import app.marketdata.MarketProvider;
import app.marketdata.SearchProvider;

import calladapter.CallAdapterFactory;

import bt.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import app.json.GsonConverterFactory;

public final class NetworkModule {

    public ScreenApi provideMobileApi (
            Context context,
            CallAdapterFactory callAdapterFactory,
            OkHttpClient httpClient,
            Gson gson
    ) {
        // Retrofit's baseUrl rejects a URL whose path does not end in a slash, so the string
        // resource must meet that rule or this call throws.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.investing_com_mobile))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(callAdapterFactory)
                .build()
                .create(ScreenApi.class);
    }

    /**
     * Same setup as provideMobileApi, but with a different base URL resource and a ChartSearchApi
     * proxy.
     */
    public ChartSearchApi provideWebApi(
            Context context,
            CallAdapterFactory callAdapterFactory,
            OkHttpClient httpClient,
            Gson gson
    ) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.investing_com_web))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(callAdapterFactory)
                .build()
                .create(ChartSearchApi.class);
    }

    /**
     * Both bind methods return their argument, so MarketProvider and SearchProvider resolve to
     * whatever InvestingMarketProvider instance the caller passes.
     */
    public MarketProvider bindApi(
            InvestingMarketProvider impl
    ) {
        return impl;
    }

    public SearchProvider bindConfigApi(
            InvestingMarketProvider impl
    ) {
        return impl;
    }

}
