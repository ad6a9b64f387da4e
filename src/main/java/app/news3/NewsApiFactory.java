/*
 * Dagger factory for the news RSS API: each get() takes a Retrofit builder from its provider and
 * has NewsModule create the API from it, so every call builds a fresh Retrofit instance.
 */
package app.news3;

import dagger.internal.Factory;
import dv.h_2;
import googlenews.GoogleRssApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NewsApiFactory implements Factory {
    private final NewsModule module;
    private final Provider retrofitBuilderProvider;

    public NewsApiFactory(NewsModule module, Provider retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static NewsApiFactory create(NewsModule module, Provider retrofitBuilderProvider) {
        return new NewsApiFactory(module, retrofitBuilderProvider);
    }

    /**
     * Static form of get() for callers that already hold the module and a configured builder, so
     * no provider is needed.
     */
    public static GoogleRssApi provideApi(NewsModule module, Retrofit.Builder retrofitBuilder) {
        return (GoogleRssApi)h_2.e(module.createApi(retrofitBuilder));
    }

    @Override
    public GoogleRssApi get() {
        return provideApi(this.module, (Retrofit.Builder)this.retrofitBuilderProvider.get());
    }
}
