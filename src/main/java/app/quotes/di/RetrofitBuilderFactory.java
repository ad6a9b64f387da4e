/*
 * Dagger factory for the Retrofit.Builder used by the quote API. Each get pulls a g_2 value, an
 * OkHttpClient and a Gson from three providers and passes them to
 * QuoteModule.provideRetrofitBuilder.
 */
package app.quotes.di;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import bt.Gson;

import b30.g_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitBuilderFactory
implements Factory {
    private final QuoteModule module;
    private final Provider callAdapterFactoryProvider;
    private final Provider httpClientProvider;
    private final Provider gsonProvider;

    /**
     * Argument order matters: the first provider must yield the g_2 value, the second the
     * OkHttpClient and the third the Gson. get casts them in that order, so swapped providers fail
     * with a ClassCastException on the first get.
     */
    public RetrofitBuilderFactory(QuoteModule quoteModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = quoteModule;
        this.callAdapterFactoryProvider = provider;
        this.httpClientProvider = provider2;
        this.gsonProvider = provider3;
    }

    public static RetrofitBuilderFactory create(QuoteModule quoteModule, Provider provider, Provider provider2, Provider provider3) {
        return new RetrofitBuilderFactory(quoteModule, provider, provider2, provider3);
    }

    public static Retrofit.Builder provideRetrofitBuilder(QuoteModule quoteModule, g_2 factory, OkHttpClient okHttpClient, Gson gson) {
        // Throws if the module returns null, so a missing builder surfaces at provision time.
        return (Retrofit.Builder)Preconditions.checkNotNullFromProvides((Object)quoteModule.provideRetrofitBuilder(factory, okHttpClient, gson));
    }

    /**
     * Each call builds a new Retrofit.Builder, so a caller that configures its builder further
     * does not affect other callers.
     */
    @Override
    public Retrofit.Builder get() {
        return RetrofitBuilderFactory.provideRetrofitBuilder(this.module, (g_2)this.callAdapterFactoryProvider.get(), (OkHttpClient)this.httpClientProvider.get(), (Gson)this.gsonProvider.get());
    }
}
