/*
 * Dagger factory for the Binance Retrofit.Builder. It holds one provider for each input of
 * BinanceModule.provideRetrofitBuilder, which are the call adapter factory, the OkHttpClient and
 * the Gson instance. On each get() it fetches all three and passes them to the module. The static
 * provideRetrofitBuilder lets callers supply the values directly and still get the null check.
 */
package binance;

import b30.g_2;

import bt.Gson;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final BinanceModule module;
    private final Provider<g_2> callAdapterFactoryProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitBuilderFactory(
            BinanceModule module,
            Provider<g_2> callAdapterFactoryProvider,
            Provider<OkHttpClient> httpClientProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.httpClientProvider = httpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitBuilderFactory create(
            BinanceModule module,
            Provider<g_2> callAdapterFactoryProvider,
            Provider<OkHttpClient> httpClientProvider,
            Provider<Gson> gsonProvider) {
        return new RetrofitBuilderFactory(module, callAdapterFactoryProvider, httpClientProvider, gsonProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(
            BinanceModule module,
            g_2 callAdapterFactory,
            OkHttpClient httpClient,
            Gson gson) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return (Retrofit.Builder) Preconditions.checkNotNullFromProvides(module.provideRetrofitBuilder(callAdapterFactory, httpClient, gson));
    }

    @Override
    public Retrofit.Builder get() {
        // The providers are queried in parameter order, and a new configured builder is returned
        // on every call.
        return provideRetrofitBuilder(module, callAdapterFactoryProvider.get(), httpClientProvider.get(), gsonProvider.get());
    }
}
