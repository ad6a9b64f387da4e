/*
 * Builds an UpdatingTickerRepo around a TickerRepo taken from the injected provider, asking that
 * provider again on every get() call.
 */
package app.pairs;

import dv.d_2;

import mx.a_2;

public final class UpdatingTickerRepoFactory implements d_2<UpdatingTickerRepo> {
  private final a_2<TickerRepo> tickerListRepoProvider;

  public UpdatingTickerRepoFactory(a_2<TickerRepo> tickerListRepoProvider) {
    this.tickerListRepoProvider = tickerListRepoProvider;
  }

  @Override
  public UpdatingTickerRepo get() {
    return newInstance(tickerListRepoProvider.get());
  }

  public static UpdatingTickerRepoFactory create(a_2<TickerRepo> tickerListRepoProvider) {
    return new UpdatingTickerRepoFactory(tickerListRepoProvider);
  }

  /**
   * Builds the repo directly when a TickerRepo is already at hand.
   */
  public static UpdatingTickerRepo newInstance(TickerRepo tickerListRepo) {
    return new UpdatingTickerRepo(tickerListRepo);
  }
}
