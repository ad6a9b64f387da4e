/*
 * Dagger factory for the ChartSearchApi Retrofit service. Each get() call reads the Context, call
 * adapter factory, OkHttpClient and Gson providers and passes them, with the stored NetworkModule,
 * to the module's provideWebApi.
 */
package investing.data;

import android.content.Context;

import calladapter.CallAdapterFactory;

import bt.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebApiFactory implements Factory<ChartSearchApi> {
  // Reused on every call; NetworkModule declares no fields, so sharing it carries no state between
  // calls.
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CallAdapterFactory> callAdapterProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public WebApiFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<CallAdapterFactory> callAdapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callAdapterProvider = callAdapterProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChartSearchApi get() {
    // NetworkModule.provideWebApi runs a new Retrofit builder each time, so every call creates a
    // new Retrofit instance and service proxy.
    return provideWebApi(module, contextProvider.get(), callAdapterProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static WebApiFactory create(NetworkModule module, Provider<Context> contextProvider,
      Provider<CallAdapterFactory> callAdapterProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new WebApiFactory(module, contextProvider, callAdapterProvider, clientProvider, gsonProvider);
  }

  public static ChartSearchApi provideWebApi(NetworkModule instance, Context context,
      CallAdapterFactory callAdapterFactory, OkHttpClient httpClient, Gson gson) {
    // The module method must not return null; checkNotNullFromProvides throws if it does.
    return Preconditions.checkNotNullFromProvides(instance.provideWebApi(context, callAdapterFactory, httpClient, gson));
  }
}
