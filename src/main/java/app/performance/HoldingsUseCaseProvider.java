/*
 * Dagger factory that creates a CurrencyValueCalculator around a TransactionRepository; create
 * wraps a Provider in a factory and newInstance builds a calculator from a repository directly.
 */
package app.performance;

import calculations.TransactionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HoldingsUseCaseProvider implements Factory<CurrencyValueCalculator> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public HoldingsUseCaseProvider(Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public CurrencyValueCalculator get() {
    // The repository is requested from its Provider on every call rather than held by the factory,
    // and a new calculator is returned each time.
    return newInstance(transactionRepositoryProvider.get());
  }

  public static HoldingsUseCaseProvider create(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new HoldingsUseCaseProvider(transactionRepositoryProvider);
  }

  public static CurrencyValueCalculator newInstance(TransactionRepository transactionRepository) {
    return new CurrencyValueCalculator(transactionRepository);
  }
}
