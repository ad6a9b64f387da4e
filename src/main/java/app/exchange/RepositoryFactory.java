/*
 * Dagger factory that builds a new TradePairCreator from a TransactionRepository and a
 * PortfolioHoldingUpdater, reading both providers on every get.
 */
package app.exchange;

import app.cache.PortfolioHoldingUpdater;
import calculations.TransactionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<TradePairCreator> {
  /**
   * Supplies the TransactionRepository, passed first.
   */
  private final Provider<TransactionRepository> gatewayProvider;

  /**
   * Supplies the PortfolioHoldingUpdater, passed second.
   */
  private final Provider<PortfolioHoldingUpdater> serviceProvider;

  public RepositoryFactory(Provider<TransactionRepository> gatewayProvider,
      Provider<PortfolioHoldingUpdater> serviceProvider) {
    this.gatewayProvider = gatewayProvider;
    this.serviceProvider = serviceProvider;
  }

  public static RepositoryFactory create(Provider<TransactionRepository> gatewayProvider,
      Provider<PortfolioHoldingUpdater> serviceProvider) {
    return new RepositoryFactory(gatewayProvider, serviceProvider);
  }

  public static TradePairCreator newInstance(TransactionRepository gateway,
      PortfolioHoldingUpdater service) {
    return new TradePairCreator(gateway, service);
  }

  @Override
  public TradePairCreator get() {
    // No instance is cached here; each call yields a separate TradePairCreator.
    return newInstance(gatewayProvider.get(), serviceProvider.get());
  }
}
