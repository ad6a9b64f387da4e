/*
 * Produces a Retrofit.Builder for the public API host. It pulls the call adapter factory, HTTP
 * client and Gson from providers and delegates to FinexModule.providePublicBuilder.
 */
package app.api;

import retrofit2.Retrofit;
import bt.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class PublicBuilderProvider implements Factory {
    private final FinexModule module;
    private final Provider callAdapterFactoryProvider;
    private final Provider httpClientProvider;
    private final Provider gsonProvider;

    /**
     * Argument order must match the casts in get(): call adapter factory, then HTTP client, then
     * Gson. Swapping two of them fails with ClassCastException when get() runs, not at
     * construction.
     */
    public PublicBuilderProvider(FinexModule module, Provider callAdapterFactoryProvider, Provider httpClientProvider, Provider gsonProvider) {
        this.module = module;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.httpClientProvider = httpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static PublicBuilderProvider create(FinexModule module, Provider callAdapterFactoryProvider, Provider httpClientProvider, Provider gsonProvider) {
        return new PublicBuilderProvider(module, callAdapterFactoryProvider, httpClientProvider, gsonProvider);
    }

    public static Retrofit.Builder providePublicBuilder(FinexModule module, b30.g_2 callAdapterFactory, OkHttpClient httpClient, Gson gson) {
        return (Retrofit.Builder) Preconditions.checkNotNullFromProvides(module.providePublicBuilder(callAdapterFactory, httpClient, gson));
    }

    @Override
    public Retrofit.Builder get() {
        // All three providers are invoked on every call, and the module returns a new Builder each
        // time.
        return providePublicBuilder(module, (b30.g_2) callAdapterFactoryProvider.get(), (OkHttpClient) httpClientProvider.get(), (Gson) gsonProvider.get());
    }


}
