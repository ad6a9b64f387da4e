/*
 * Dagger factory that gets a Retrofit.Builder from its provider and hands it to
 * BinanceModule.provideApi to obtain the BinanceApi service.
 */
package binance;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.binance.BinanceApi;

import retrofit2.Retrofit;

public final class BinanceApiFactory implements Factory<BinanceApi> {
    private final BinanceModule module;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public BinanceApiFactory(BinanceModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static BinanceApiFactory create(BinanceModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new BinanceApiFactory(module, retrofitBuilderProvider);
    }

    public static BinanceApi provideApi(BinanceModule module, Retrofit.Builder retrofitBuilder) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // BinanceApi from here is never null.
        return (BinanceApi) Preconditions.checkNotNullFromProvides(module.provideApi(retrofitBuilder));
    }

    @Override
    public BinanceApi get() {
        // Each call pulls a builder from the provider and builds a separate Retrofit instance.
        return provideApi(module, retrofitBuilderProvider.get());
    }
}
