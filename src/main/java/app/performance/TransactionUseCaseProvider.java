/*
 * Dagger factory that builds a TransactionChecker around a TransactionRepository; create wraps the
 * repository's Provider, and newInstance builds a checker from a repository directly.
 */
package app.performance;

import calculations.TransactionRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionUseCaseProvider implements Factory<TransactionChecker> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public TransactionUseCaseProvider(Provider<TransactionRepository> transactionRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public TransactionChecker get() {
    // A new checker is built on each call from whatever repository the Provider supplies at that
    // moment.
    return newInstance(transactionRepositoryProvider.get());
  }

  public static TransactionUseCaseProvider create(
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new TransactionUseCaseProvider(transactionRepositoryProvider);
  }

  public static TransactionChecker newInstance(TransactionRepository transactionRepository) {
    return new TransactionChecker(transactionRepository);
  }
}
