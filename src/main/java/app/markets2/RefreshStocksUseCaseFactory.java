/*
 * Dagger factory for RefreshStocksUseCase. Each get call pulls a StockListQuery from the held
 * Provider and builds a new use case through createUseCase. The static create wraps a provider in
 * a new factory.
 */
package app.markets2;

import app.market.lists.StockListQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class RefreshStocksUseCaseFactory implements Factory {
    private final Provider repoProvider;

    public RefreshStocksUseCaseFactory(@NotNull Provider provider) {
        repoProvider = provider;
    }

    @Override
    @NotNull
    public RefreshStocksUseCase get() {
        // If the provider supplies anything other than a StockListQuery, this cast fails with
        // ClassCastException.
        StockListQuery repo = (StockListQuery) repoProvider.get();
        return createUseCase(repo);
    }

    @NotNull
    public static RefreshStocksUseCaseFactory create(@NotNull Provider provider) {
        return new RefreshStocksUseCaseFactory(provider);
    }

    @NotNull
    public static RefreshStocksUseCase createUseCase(@NotNull StockListQuery stockListQuery) {
        return new RefreshStocksUseCase(stockListQuery);
    }
}
