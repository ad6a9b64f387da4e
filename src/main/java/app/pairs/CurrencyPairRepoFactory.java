/*
 * Supplies a new CurrencyPairRepo on each get() or newInstance() call, while create() always
 * returns the one shared factory held lazily in InstanceHolder.
 */
package app.pairs;

import dv.d_2;

public final class CurrencyPairRepoFactory implements d_2<CurrencyPairRepo> {
  @Override
  public CurrencyPairRepo get() {
    return newInstance();
  }

  public static CurrencyPairRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyPairRepo newInstance() {
    return new CurrencyPairRepo();
  }

  private static final class InstanceHolder {
    private static final CurrencyPairRepoFactory INSTANCE = new CurrencyPairRepoFactory();
  }
}
