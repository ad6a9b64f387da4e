/*
 * Dagger factory for IndicesProvider: get pulls a TickerRepo from its Provider and builds a new
 * IndicesProvider on every call, and newInstance does the same from a ready TickerRepo.
 */
package indices;

import app.pairs.TickerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndicesProviderFactory implements Factory<IndicesProvider> {
  private final Provider tickerRepoProvider;

  public IndicesProviderFactory(Provider tickerRepoProvider) {
    this.tickerRepoProvider = tickerRepoProvider;
  }

  public static IndicesProviderFactory create(Provider tickerRepoProvider) {
    return new IndicesProviderFactory(tickerRepoProvider);
  }

  public static IndicesProvider newInstance(TickerRepo tickerRepo) {
    return new IndicesProvider(tickerRepo);
  }

  @Override
  public IndicesProvider get() {
    return newInstance((TickerRepo) tickerRepoProvider.get());
  }
}
