/*
 * Builds a TickerListLoader from a TickerRepo. get reads the repo from the held provider on each
 * call and returns a new loader through newInstance.
 */
package app.portfolio3;

import app.pairs.TickerRepo;
import dv.d_2;
import mx.a_2;

public final class LookupFactory implements d_2<TickerListLoader> {
  private final a_2<TickerRepo> provider;
  public LookupFactory(a_2<TickerRepo> provider) {
    this.provider = provider;
  }
  public static LookupFactory create(a_2<TickerRepo> provider) {
    return new LookupFactory(provider);
  }
  public static TickerListLoader newInstance(TickerRepo tickerRepo) {
    return new TickerListLoader(tickerRepo);
  }
  public TickerListLoader get() {
    return newInstance(provider.get());
  }
}
