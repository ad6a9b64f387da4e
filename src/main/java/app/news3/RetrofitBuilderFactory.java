/*
 * Dagger factory for the news Retrofit builder: each get() takes a call adapter factory and an
 * OkHttp client from its two providers and hands them to NewsModule.createRetrofitBuilder, so
 * every call yields a newly configured builder.
 */
package app.news3;

import b30.g_2;
import dagger.internal.Factory;
import dv.h_2;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory {
    private final NewsModule module;
    private final Provider adapterProvider;
    private final Provider clientProvider;

    public RetrofitBuilderFactory(NewsModule module, Provider adapterProvider, Provider clientProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
        this.clientProvider = clientProvider;
    }

    public static RetrofitBuilderFactory create(NewsModule module, Provider adapterProvider, Provider clientProvider) {
        return new RetrofitBuilderFactory(module, adapterProvider, clientProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(NewsModule module, g_2 callAdapterFactory, OkHttpClient httpClient) {
        return (Retrofit.Builder)h_2.e(module.createRetrofitBuilder(callAdapterFactory, httpClient));
    }

    @Override
    public Retrofit.Builder get() {
        // Java evaluates arguments left to right, so adapterProvider is read before
        // clientProvider; a provider that supplies another type makes its cast throw
        // ClassCastException.
        return provideRetrofitBuilder(this.module, (g_2)this.adapterProvider.get(), (OkHttpClient)this.clientProvider.get());
    }
}
