/*
 * Builds PortfolioDeleter instances from a PortfolioStore, a HoldingRepository and a
 * TransactionRepository, held in that order as the first to third providers. The constructor and
 * create only store the providers. get reads all three on each call and hands them to newInstance,
 * so each call yields a new deleter.
 */
package app.portfolio3;

import app.aggregate.PortfolioStore;
import calculations.HoldingRepository;
import calculations.TransactionRepository;
import dv.d_2;
import mx.a_2;

public final class TripleSourceFactory implements d_2<PortfolioDeleter> {
  private final a_2<PortfolioStore> firstProvider;
  private final a_2<HoldingRepository> secondProvider;
  private final a_2<TransactionRepository> thirdProvider;
  public TripleSourceFactory(a_2<PortfolioStore> firstProvider,
      a_2<HoldingRepository> secondProvider, a_2<TransactionRepository> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }
  public static TripleSourceFactory create(a_2<PortfolioStore> firstProvider,
      a_2<HoldingRepository> secondProvider, a_2<TransactionRepository> thirdProvider) {
    return new TripleSourceFactory(firstProvider,secondProvider,thirdProvider);
  }
  /**
   * Lets a caller that already holds the three objects build a PortfolioDeleter directly,
   * bypassing the providers.
   */
  public static PortfolioDeleter newInstance(PortfolioStore portfolioStore,
      HoldingRepository holdingRepository, TransactionRepository transactionRepository) {
    return new PortfolioDeleter(portfolioStore,holdingRepository,transactionRepository);
  }
  /**
   * All three providers are read on every call, in field order.
   */
  public PortfolioDeleter get() {
    return newInstance(firstProvider.get(),secondProvider.get(),thirdProvider.get());
  }
}
