/*
 * Supplies the request builder used for PrivivioApi. On each call, get() reads a Context, a
 * headers interceptor, a call adapter factory, an HTTP client and gson from its five held
 * providers and passes them, with the module, to createRetrofitBuilder, so each call yields a new
 * builder. The static provideRetrofitBuilder does the same with values the caller already has.
 */
package app.privivio;

import a30.e0_2;

import android.content.Context;

import b30.g_2;

import dv.d_2;
import dv.h_2;

import mx.a_2;

import s10.z_2;

import privivio.PrivivioHeadersInterceptor;

public final class RetrofitBuilderFactory implements d_2 {
    private final a_2 contextProvider;
    /**
     * Module whose createRetrofitBuilder does the actual assembly.
     */
    private final PrivivioModule module;
    private final a_2 privivioHeadersInterceptorProvider;
    private final a_2 callAdapterFactoryProvider;
    private final a_2 httpClientProvider;
    private final a_2 gsonProvider;

    public RetrofitBuilderFactory(PrivivioModule module, a_2 contextProvider, a_2 privivioHeadersInterceptorProvider, a_2 callAdapterFactoryProvider, a_2 httpClientProvider, a_2 gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.privivioHeadersInterceptorProvider = privivioHeadersInterceptorProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.httpClientProvider = httpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitBuilderFactory create(PrivivioModule module, a_2 contextProvider, a_2 privivioHeadersInterceptorProvider, a_2 callAdapterFactoryProvider, a_2 httpClientProvider, a_2 gsonProvider) {
        return new RetrofitBuilderFactory(module, contextProvider, privivioHeadersInterceptorProvider, callAdapterFactoryProvider, httpClientProvider, gsonProvider);
    }

    public static e0_2.b_2 provideRetrofitBuilder(PrivivioModule module, Context context, PrivivioHeadersInterceptor privivioHeadersInterceptor, g_2 callAdapterFactory, z_2 httpClient, bt.d_2 gson) {
        return (e0_2.b_2) h_2.e(module.createRetrofitBuilder(context, privivioHeadersInterceptor, callAdapterFactory, httpClient, gson));
    }

    @Override
    public e0_2.b_2 get() {
        // Each provider is read once per call, in argument order; a value of the wrong type throws
        // ClassCastException at its cast, before the module is reached.
        return provideRetrofitBuilder(this.module, (Context) this.contextProvider.get(), (PrivivioHeadersInterceptor) this.privivioHeadersInterceptorProvider.get(), (g_2) this.callAdapterFactoryProvider.get(), (z_2) this.httpClientProvider.get(), (bt.d_2) this.gsonProvider.get());
    }
}
