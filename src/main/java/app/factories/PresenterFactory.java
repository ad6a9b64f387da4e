/*
 * Dagger factory for RefreshHoldingsUseCase. It keeps three providers and, on each get(), pulls a
 * ticker repository, a transaction repository and a holding updater from them and passes these to
 * the constructor in that order.
 */
package app.factories;

import app.cache.PortfolioHoldingUpdater;
import app.pairs.TickerRepo;

import calculations.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
  /**
   * The providers are untyped and get() casts their results, so a provider of the wrong type fails
   * with ClassCastException only when get() runs.
   */
  private final Provider tickerRepoProvider;

  private final Provider transactionRepoProvider;

  private final Provider updaterProvider;

  public PresenterFactory(Provider provider, Provider provider2, Provider provider3) {
    this.tickerRepoProvider = provider;
    this.transactionRepoProvider = provider2;
    this.updaterProvider = provider3;
  }

  public static PresenterFactory create(Provider provider, Provider provider2, Provider provider3) {
    return new PresenterFactory(provider, provider2, provider3);
  }

  public static RefreshHoldingsUseCase newPresenter(TickerRepo tickerRepo, TransactionRepository transactionRepository, PortfolioHoldingUpdater portfolioHoldingUpdater) {
    return new RefreshHoldingsUseCase(tickerRepo, transactionRepository, portfolioHoldingUpdater);
  }

  @Override // dagger.internal.Factory, javax.inject.Provider
  public RefreshHoldingsUseCase get() {
    // Each call asks every provider again, so whether use cases share dependencies depends on each
    // provider's own scoping.
    return newPresenter((TickerRepo) this.tickerRepoProvider.get(), (TransactionRepository) this.transactionRepoProvider.get(), (PortfolioHoldingUpdater) this.updaterProvider.get());
  }
}
