/*
 * Builds CashHoldingsInvalidator instances from a TickerListLoader, the same type LookupFactory
 * produces, and a PortfolioHoldingUpdater. Both are held as providers and read on each get, so
 * every call returns a new invalidator.
 */
package app.portfolio3;

import app.cache.PortfolioHoldingUpdater;
import dv.d_2;
import mx.a_2;

public final class SourcePairFactory implements d_2<CashHoldingsInvalidator> {
  private final a_2<TickerListLoader> firstProvider;
  private final a_2<PortfolioHoldingUpdater> secondProvider;
  public SourcePairFactory(a_2<TickerListLoader> firstProvider,
      a_2<PortfolioHoldingUpdater> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
  public static SourcePairFactory create(a_2<TickerListLoader> firstProvider,
      a_2<PortfolioHoldingUpdater> secondProvider) {
    return new SourcePairFactory(firstProvider,secondProvider);
  }
  public static CashHoldingsInvalidator newInstance(TickerListLoader tickerListLoader,
      PortfolioHoldingUpdater portfolioHoldingUpdater) {
    return new CashHoldingsInvalidator(tickerListLoader,portfolioHoldingUpdater);
  }
  /**
   * The first provider's value goes first and the second provider's value goes second, matching
   * the newInstance and CashHoldingsInvalidator parameter order.
   */
  public CashHoldingsInvalidator get() {
    return newInstance(firstProvider.get(),secondProvider.get());
  }
}
