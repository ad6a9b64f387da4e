/*
 * Dagger factory for the scan API: each get() takes a Retrofit.Builder from its provider and
 * passes it, with the module, to provideLoadingViewApi(), which builds a Retrofit and creates the
 * API proxy.
 */
package network.di;

import retrofit2.Retrofit;

import app.tradingview.TradingViewScanApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingViewApiFactory implements Factory {

    private final ApiModule module;

    private final Provider retrofitBuilderProvider;

    public LoadingViewApiFactory(ApiModule module, Provider retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static LoadingViewApiFactory create(ApiModule module, Provider retrofitBuilderProvider) {
        return new LoadingViewApiFactory(module, retrofitBuilderProvider);
    }

    public static TradingViewScanApi provideLoadingViewApi(ApiModule module, Retrofit.Builder retrofitBuilder) {
        // Throws NullPointerException if the module returns null, instead of passing null on to
        // consumers.
        return (TradingViewScanApi)Preconditions.checkNotNullFromProvides(module.provideLoadingViewApi(retrofitBuilder));
    }

    @Override
    public TradingViewScanApi get() {
        // Whether the builder is shared depends on its provider, but each call still builds a new
        // Retrofit from it.
        return provideLoadingViewApi(module, (Retrofit.Builder) retrofitBuilderProvider.get());
    }
}
