/*
 * Dagger factory that builds a new TickerHistoryFetcher from a TickerRepo on each get(), resolving
 * the repository through its Provider at call time; newInstance takes a repository directly.
 */
package app.performance;

import app.pairs.TickerRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValuationProvider implements Factory<TickerHistoryFetcher> {
  private final Provider<TickerRepo> tickerRepoProvider;

  public ValuationProvider(Provider<TickerRepo> tickerRepoProvider) {
    this.tickerRepoProvider = tickerRepoProvider;
  }

  @Override
  public TickerHistoryFetcher get() {
    return newInstance(tickerRepoProvider.get());
  }

  public static ValuationProvider create(Provider<TickerRepo> tickerRepoProvider) {
    return new ValuationProvider(tickerRepoProvider);
  }

  public static TickerHistoryFetcher newInstance(TickerRepo tickerRepo) {
    return new TickerHistoryFetcher(tickerRepo);
  }
}
