/*
 * Dagger factory that wraps a Provider of TransactionRepository and builds a new
 * PortfolioValueCalculator from it on each get(); newInstance does the same for a repository
 * already in hand.
 */
package app.performance;

import calculations.TransactionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PortfolioValueCalculatorProvider implements Factory<PortfolioValueCalculator> {
  private final Provider<TransactionRepository> transactionRepoProvider;

  public PortfolioValueCalculatorProvider(Provider<TransactionRepository> transactionRepoProvider) {
    this.transactionRepoProvider = transactionRepoProvider;
  }

  @Override
  public PortfolioValueCalculator get() {
    // The repository is resolved at call time, not when the factory is created.
    return newInstance(transactionRepoProvider.get());
  }

  public static PortfolioValueCalculatorProvider create(
      Provider<TransactionRepository> transactionRepoProvider) {
    return new PortfolioValueCalculatorProvider(transactionRepoProvider);
  }

  public static PortfolioValueCalculator newInstance(TransactionRepository transactionRepo) {
    return new PortfolioValueCalculator(transactionRepo);
  }
}
