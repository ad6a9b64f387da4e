/*
 * Dagger factory for RebuildHoldingsUseCase. Each get() builds one from a transaction repository,
 * a holding repository and a holding updater drawn from three providers.
 */
package app.factories;

import app.cache.PortfolioHoldingUpdater;

import calculations.HoldingRepository;
import calculations.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory {
  private final Provider transactionRepoProvider;

  private final Provider holdingRepoProvider;

  private final Provider updaterProvider;

  /**
   * The provider order is fixed: transactions first, holdings second, updater third. Swapping any
   * two makes the casts in get() throw.
   */
  public RepositoryFactory(Provider provider, Provider provider2, Provider provider3) {
    this.transactionRepoProvider = provider;
    this.holdingRepoProvider = provider2;
    this.updaterProvider = provider3;
  }

  public static RepositoryFactory create(Provider provider, Provider provider2, Provider provider3) {
    return new RepositoryFactory(provider, provider2, provider3);
  }

  /**
   * Static creation path for callers that already hold the three dependencies and need no
   * providers.
   */
  public static RebuildHoldingsUseCase newRepository(TransactionRepository transactionRepository, HoldingRepository holdingRepository, PortfolioHoldingUpdater portfolioHoldingUpdater) {
    return new RebuildHoldingsUseCase(transactionRepository, holdingRepository, portfolioHoldingUpdater);
  }

  @Override // dagger.internal.Factory, javax.inject.Provider
  public RebuildHoldingsUseCase get() {
    // Each get() builds a new use case, and the providers are queried anew every time.
    return newRepository((TransactionRepository) this.transactionRepoProvider.get(), (HoldingRepository) this.holdingRepoProvider.get(), (PortfolioHoldingUpdater) this.updaterProvider.get());
  }
}
