/*
 * Dagger factory that produces a HoldingScaler from a transaction repository and a holding
 * updater, both fetched from providers on each get().
 */
package app.factories;

import app.cache.PortfolioHoldingUpdater;

import calculations.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
  private final Provider transactionRepoProvider;

  private final Provider updaterProvider;

  /**
   * The first provider must yield a TransactionRepository and the second a
   * PortfolioHoldingUpdater, to match the casts in get().
   */
  public ServiceFactory(Provider provider, Provider provider2) {
    this.transactionRepoProvider = provider;
    this.updaterProvider = provider2;
  }

  public static ServiceFactory create(Provider provider, Provider provider2) {
    return new ServiceFactory(provider, provider2);
  }

  public static HoldingScaler newService(TransactionRepository transactionRepository, PortfolioHoldingUpdater portfolioHoldingUpdater) {
    return new HoldingScaler(transactionRepository, portfolioHoldingUpdater);
  }

  @Override // dagger.internal.Factory, javax.inject.Provider
  public HoldingScaler get() {
    // Returns a new HoldingScaler on each call; nothing is cached here.
    return newService((TransactionRepository) this.transactionRepoProvider.get(), (PortfolioHoldingUpdater) this.updaterProvider.get());
  }
}
