/*
 * Builds PortfolioStore instances for dependency injection. It holds three providers and, on each
 * get(), asks each one for a value in the order transactions repository, holdings valuation,
 * section client. It then hands the three values to newInstance, which calls the PortfolioStore
 * constructor with them in that order. The static of() wraps providers into a factory, and
 * newInstance lets callers build a store from values they already hold, without any provider.
 */
package app.aggregate;

import app.portfolio.di.HoldingsValuation;

import account2.PortfolioSection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposedProvider implements Factory<PortfolioStore> {

  private final Provider<PortfolioTransactionsRepository> transactionsRepositoryProvider;

  private final Provider<HoldingsValuation> portfolioProvider;

  private final Provider<PortfolioSection> clientProvider;

  public ComposedProvider(
      Provider<PortfolioTransactionsRepository> transactionsRepositoryProvider,
      Provider<HoldingsValuation> portfolioProvider, Provider<PortfolioSection> clientProvider
  ) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.portfolioProvider = portfolioProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PortfolioStore get() {
    // Each call asks all three providers again rather than reusing values from an earlier call.
    return newInstance(transactionsRepositoryProvider.get(), portfolioProvider.get(), clientProvider.get());
  }

  public static ComposedProvider of(Provider<PortfolioTransactionsRepository> transactionsRepositoryProvider,
      Provider<HoldingsValuation> portfolioProvider, Provider<PortfolioSection> clientProvider) {
    return new ComposedProvider(transactionsRepositoryProvider, portfolioProvider, clientProvider);
  }

  public static PortfolioStore newInstance(PortfolioTransactionsRepository transactionsRepository,
      HoldingsValuation portfolioRepository, PortfolioSection client) {
    return new PortfolioStore(transactionsRepository, portfolioRepository, client);
  }
}
