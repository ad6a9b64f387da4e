/*
 * Takes a BradazoDataSource from its provider on each get() and passes it through
 * BradazoModule.provideRepository, which returns it unchanged. The same object therefore comes
 * back typed as MarketProvider. A null result from the module throws instead of being returned.
 */
package mimerio;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.marketdata.MarketProvider;

import bradazo.BradazoDataSource;

/**
 * Dagger factory that binds BradazoDataSource as the MarketProvider through BradazoModule.
 */
public final class BradazoRepositoryFactory implements Factory<MarketProvider> {
    private final BradazoModule module;
    private final Provider<BradazoDataSource> implProvider;

    public BradazoRepositoryFactory(BradazoModule module, Provider<BradazoDataSource> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static BradazoRepositoryFactory create(BradazoModule module, Provider<BradazoDataSource> implProvider) {
        return new BradazoRepositoryFactory(module, implProvider);
    }

    public static MarketProvider provideRepository(BradazoModule module, BradazoDataSource impl) {
        // The cast is to the declared return type, and the object is the same BradazoDataSource
        // instance that was passed in.
        return (MarketProvider) Preconditions.checkNotNullFromProvides(module.provideRepository(impl));
    }

    @Override
    public MarketProvider get() {
        return provideRepository(module, implProvider.get());
    }
}
