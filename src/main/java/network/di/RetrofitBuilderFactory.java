/*
 * Dagger factory for the Retrofit.Builder: get() pulls a call adapter factory, an OkHttpClient and
 * a Gson from three providers. It passes them to ApiModule.provideRetrofitBuilder(), which creates
 * a new configured builder on every call.
 */
package network.di;

import retrofit2.Retrofit;

import b30.g_2;

import bt.Gson;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitBuilderFactory implements Factory {
    private final ApiModule module;

    /**
     * Holds the constructor's callAdapterFactoryProvider; get() casts its value to g_2 and passes
     * it as the call adapter factory.
     */
    private final Provider baseUrlProvider;

    private final Provider httpClientProvider;

    private final Provider gsonProvider;

    public RetrofitBuilderFactory(ApiModule apiModule, Provider callAdapterFactoryProvider, Provider httpClientProvider, Provider gsonProvider) {
        this.module = apiModule;
        this.baseUrlProvider = callAdapterFactoryProvider;
        this.httpClientProvider = httpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitBuilderFactory create(ApiModule apiModule, Provider callAdapterFactoryProvider, Provider httpClientProvider, Provider gsonProvider) {
        return new RetrofitBuilderFactory(apiModule, callAdapterFactoryProvider, httpClientProvider, gsonProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(ApiModule apiModule, g_2 callAdapterFactory, OkHttpClient httpClient, Gson gson) {
        // Rejects a null builder returned by the module with NullPointerException.
        return (Retrofit.Builder)Preconditions.checkNotNullFromProvides(apiModule.provideRetrofitBuilder(callAdapterFactory, httpClient, gson));
    }

    @Override
    public Retrofit.Builder get() {
        // Argument order must match provideRetrofitBuilder(): call adapter factory, then client,
        // then Gson. A provider of the wrong type fails with ClassCastException.
        return provideRetrofitBuilder(module, (g_2) baseUrlProvider.get(), (OkHttpClient) httpClientProvider.get(), (Gson) gsonProvider.get());
    }
}
