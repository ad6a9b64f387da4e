/*
 * Produces a Retrofit.Builder aimed at the main API host. It fetches the call adapter factory,
 * HTTP client and Gson instance from three providers and passes them to
 * FinexModule.providePrivateBuilder.
 */
package app.api;

import retrofit2.Retrofit;
import bt.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class PrivateBuilderProvider implements Factory {
    private final FinexModule module;
    private final Provider callAdapterFactoryProvider;
    private final Provider httpClientProvider;
    private final Provider gsonProvider;

    /**
     * Provider order matters: the casts in get() assume the first supplies a b30.g_2, the second
     * an OkHttpClient and the third a Gson. A mismatch fails with ClassCastException on first use,
     * not here.
     */
    public PrivateBuilderProvider(FinexModule module, Provider callAdapterFactoryProvider, Provider httpClientProvider, Provider gsonProvider) {
        this.module = module;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.httpClientProvider = httpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static PrivateBuilderProvider create(FinexModule module, Provider callAdapterFactoryProvider, Provider httpClientProvider, Provider gsonProvider) {
        return new PrivateBuilderProvider(module, callAdapterFactoryProvider, httpClientProvider, gsonProvider);
    }

    /**
     * Throws if the module returns null, so injection never sees a null builder.
     */
    public static Retrofit.Builder providePrivateBuilder(FinexModule module, b30.g_2 callAdapterFactory, OkHttpClient httpClient, Gson gson) {
        return (Retrofit.Builder) Preconditions.checkNotNullFromProvides(module.providePrivateBuilder(callAdapterFactory, httpClient, gson));
    }

    @Override
    public Retrofit.Builder get() {
        return providePrivateBuilder(module, (b30.g_2) callAdapterFactoryProvider.get(), (OkHttpClient) httpClientProvider.get(), (Gson) gsonProvider.get());
    }


}
