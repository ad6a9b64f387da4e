/*
 * Builds the news API client in two steps: createRetrofitBuilder sets base address, HTTP client,
 * XML converter and call adapter, then createApi builds Retrofit and creates the GoogleRssApi
 * implementation.
 */
package app.news3;

import b30.g_2;
import googlenews.GoogleRssApi;
import okhttp3.OkHttpClient;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import retrofit2.Retrofit;

public final class NewsModule {
    public final GoogleRssApi createApi(Retrofit.Builder retrofitBuilder) {
        // build() runs on every createApi call, so each call makes a new Retrofit instance from
        // the same builder.
        Object api = retrofitBuilder.build().create(GoogleRssApi.class);
        return (GoogleRssApi)api;
    }

    public final Retrofit.Builder createRetrofitBuilder(g_2 callAdapterFactory, OkHttpClient httpClient) {
        // The Persister is created with AnnotationStrategy, which lets annotations on model
        // classes pick custom converters.
        Retrofit.Builder retrofit = (new Retrofit.Builder()).baseUrl("https://news.google.com/").client(httpClient).addConverterFactory(e30.a_2.f(new Persister(new AnnotationStrategy()))).addCallAdapterFactory(callAdapterFactory);
        return retrofit;
    }
}
