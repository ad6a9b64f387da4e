/*
 * Creates a new TransactionSync on every get() by casting the value of its single stored source to
 * TransactionRepository and passing it through the static provideInstance. newInstance and the
 * constructor only keep the source.
 */
package app.portfolio.di;

import calculations.TransactionRepository;

public final class PortfolioRepoProvider implements dv.d_2 {
  private final mx.a_2 repoProvider;

  public PortfolioRepoProvider(mx.a_2 repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static PortfolioRepoProvider newInstance(mx.a_2 repoProvider) {
    return new PortfolioRepoProvider(repoProvider);
  }

  public static TransactionSync provideInstance(TransactionRepository transactionRepo) {
    return new TransactionSync(transactionRepo);
  }

  @Override
  public TransactionSync get() {
    return provideInstance(
        (TransactionRepository) this.repoProvider.get()
    );
  }
}
