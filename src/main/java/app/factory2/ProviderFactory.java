/*
 * Dagger factory that builds a PortfolioValuation from a HoldingRepository and a
 * TransactionRepository. create wraps the two providers, and each get fetches both and passes them
 * to newInstance, so every call yields a new PortfolioValuation.
 */
package app.factory2;

import calculations.HoldingRepository;
import calculations.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    private final Provider repoProvider;
    private final Provider clientProvider;

    public ProviderFactory(Provider provider, Provider provider2) {
        this.repoProvider = provider;
        this.clientProvider = provider2;
    }

    public static ProviderFactory create(Provider provider, Provider provider2) {
        return new ProviderFactory(provider, provider2);
    }

    public static PortfolioValuation newInstance(HoldingRepository holdingRepository, TransactionRepository transactionRepository) {
        return new PortfolioValuation(holdingRepository, transactionRepository);
    }

    /**
     * repoProvider must yield a HoldingRepository and clientProvider a TransactionRepository, or
     * the casts throw.
     */
    @Override
    public PortfolioValuation get() {
        return newInstance((HoldingRepository) this.repoProvider.get(), (TransactionRepository) this.clientProvider.get());
    }
}
