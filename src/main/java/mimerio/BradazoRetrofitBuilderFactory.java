/*
 * Resolves the call adapter factory and the OkHttpClient from their providers on each get(), in
 * that order. It hands them to BradazoModule.provideRetrofitBuilder, which returns a builder with
 * the Bradazo base URL and converter. The result passes a non-null check, and a new builder is
 * produced on every call. The static provideRetrofitBuilder performs the same step with values the
 * caller supplies.
 */
package mimerio;

import b30.g_2;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for the Bradazo Retrofit.Builder. Unlike the Binance one, it takes no Gson.
 */
public final class BradazoRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final BradazoModule module;
    private final Provider<g_2> callAdapterFactoryProvider;
    private final Provider<OkHttpClient> httpClientProvider;

    public BradazoRetrofitBuilderFactory(BradazoModule module, Provider<g_2> callAdapterFactoryProvider, Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static BradazoRetrofitBuilderFactory create(BradazoModule module, Provider<g_2> callAdapterFactoryProvider, Provider<OkHttpClient> httpClientProvider) {
        return new BradazoRetrofitBuilderFactory(module, callAdapterFactoryProvider, httpClientProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(BradazoModule module, g_2 callAdapterFactory, OkHttpClient httpClient) {
        // Throws NullPointerException if the module returns null.
        return (Retrofit.Builder) Preconditions.checkNotNullFromProvides(module.provideRetrofitBuilder(callAdapterFactory, httpClient));
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder(module, callAdapterFactoryProvider.get(), httpClientProvider.get());
    }
}
