/*
 * Assembles the builder for the API client from four injected dependencies: a call adapter
 * factory, an HTTP client, the gson argument and a StoreCookieJar. On each get(), every provider
 * is queried once and YahooModule.provideRetrofitBuilder combines the values; the result goes
 * through h_2.e and is cast to e0_2.b_2.
 */
package app.yahoo3;

import a30.e0_2;

import b30.g_2;

import bt.d_2;

import com.velleto.investgeros.core.data.net.StoreCookieJar;

import dv.h_2;

import mx.a_2;

import s10.z_2;

/**
 * The implemented interface is written as dv.d_2 because the simple name d_2 in this file refers
 * to the imported bt.d_2, the type of the gson argument.
 */
public final class RetrofitBuilderFactory implements dv.d_2<e0_2.b_2> {
  private final YahooModule module;

  private final a_2<g_2> callAdapterFactoryProvider;

  private final a_2<z_2> httpClientProvider;

  private final a_2<d_2> gsonProvider;

  private final a_2<StoreCookieJar> cookieJarProvider;

  public RetrofitBuilderFactory(YahooModule module,
                                a_2<g_2> callAdapterFactoryProvider,
                                a_2<z_2> httpClientProvider,
                                a_2<d_2> gsonProvider,
                                a_2<StoreCookieJar> cookieJarProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public e0_2.b_2 get() {
    // Java evaluates arguments left to right, so the four providers are called in this order on
    // every get().
    return provideRetrofitBuilder(module, callAdapterFactoryProvider.get(), httpClientProvider.get(), gsonProvider.get(), cookieJarProvider.get());
  }

  public static RetrofitBuilderFactory create(YahooModule module,
                                              a_2<g_2> callAdapterFactoryProvider,
                                              a_2<z_2> httpClientProvider,
                                              a_2<d_2> gsonProvider,
                                              a_2<StoreCookieJar> cookieJarProvider) {
    return new RetrofitBuilderFactory(module, callAdapterFactoryProvider, httpClientProvider, gsonProvider, cookieJarProvider);
  }

  /**
   * Static form of the same step, for callers that already hold all four values; it adds nothing
   * beyond YahooModule's own method apart from h_2.e and the cast.
   */
  public static e0_2.b_2 provideRetrofitBuilder(YahooModule instance,
                                                g_2 callAdapterFactory,
                                                z_2 httpClient, d_2 gson,
                                                StoreCookieJar cookieJar) {
    return (e0_2.b_2) h_2.e(instance.provideRetrofitBuilder(callAdapterFactory, httpClient, gson, cookieJar));
  }
}
