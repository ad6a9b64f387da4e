/*
 * Creates a new TickerRepo on every get() or newInstance() call; create() always hands out the
 * single factory instance held in InstanceHolder.
 */
package app.pairs;

import dv.d_2;

public final class TickerListRepoFactory implements d_2<TickerRepo> {
  @Override
  public TickerRepo get() {
    return newInstance();
  }

  public static TickerListRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TickerRepo newInstance() {
    return new TickerRepo();
  }

  private static final class InstanceHolder {
    private static final TickerListRepoFactory INSTANCE = new TickerListRepoFactory();
  }
}
