/*
 * Dagger factory that asks TreasuryRetrofitModule for a builder on each get(). It resolves both
 * providers first and casts them to g_2 and z_2. The module's result is passed through h_2.e and
 * cast before being returned, so the construction steps live in the module and this class only
 * wires providers to it.
 */
package app.network.treasury;

import a30.e0_2;

import b30.g_2;

import dagger.internal.Factory;

import dv.h_2;

import javax.inject.Provider;

import s10.z_2;

public final class RetrofitBuilderFactory implements Factory {

    private final TreasuryRetrofitModule module;

    private final Provider callAdapterFactoryProvider;

    private final Provider httpClientProvider;

    public RetrofitBuilderFactory(
            TreasuryRetrofitModule module,
            Provider callAdapterFactoryProvider,
            Provider httpClientProvider
    ) {
        this.module = module;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static RetrofitBuilderFactory create(
            TreasuryRetrofitModule module,
            Provider callAdapterFactoryProvider,
            Provider httpClientProvider
    ) {
        return new RetrofitBuilderFactory(module, callAdapterFactoryProvider,
                httpClientProvider);
    }

    public static e0_2.b_2 provideRetrofitBuilder(
            TreasuryRetrofitModule module,
            g_2 callAdapterFactory,
            z_2 httpClient
    ) {
        // The module is fixed at construction and only the two providers are resolved per call, so
        // each get() leads to a separate createRetrofitBuilder call.
        e0_2.b_2 builder = (e0_2.b_2) h_2.e(
                module.createRetrofitBuilder(callAdapterFactory, httpClient));
        return builder;
    }

    @Override
    public e0_2.b_2 get() {
        return provideRetrofitBuilder(
                module,
                (g_2) callAdapterFactoryProvider.get(),
                (z_2) httpClientProvider.get()
        );
    }
}
