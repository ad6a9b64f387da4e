/*
 * Resolves a Retrofit.Builder from its provider on each get() and turns it into a BradazoApi
 * through the module. A null from the module is turned into a NullPointerException. The static
 * provideApi does the same for a builder the caller already has.
 */
package mimerio;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import bradazo.BradazoApi;

/**
 * Dagger factory for BradazoApi that delegates to BradazoModule.provideApi.
 */
public final class BradazoApiFactory implements Factory<BradazoApi> {
    private final BradazoModule module;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public BradazoApiFactory(BradazoModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static BradazoApiFactory create(BradazoModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new BradazoApiFactory(module, retrofitBuilderProvider);
    }

    public static BradazoApi provideApi(BradazoModule module, Retrofit.Builder retrofitBuilder) {
        // The null check here means callers never receive a null BradazoApi.
        return (BradazoApi) Preconditions.checkNotNullFromProvides(module.provideApi(retrofitBuilder));
    }

    @Override
    public BradazoApi get() {
        return provideApi(module, retrofitBuilderProvider.get());
    }
}
