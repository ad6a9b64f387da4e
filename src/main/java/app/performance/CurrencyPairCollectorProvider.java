package app.performance;

import dagger.internal.Factory;

public final class CurrencyPairCollectorProvider implements Factory<CurrencyPairCollector> {
  @Override
  public CurrencyPairCollector get() {
    return newCalculator();
  }

  /**
   * The shared provider is created lazily by the holder class. get() still returns a new
   * collector.
   */
  public static CurrencyPairCollectorProvider getInstance() {
    return CurrencyPairCollectorProvider.InstanceHolder.INSTANCE;
  }

  public static CurrencyPairCollector newCalculator() {
    return new CurrencyPairCollector();
  }

  private static final class InstanceHolder {
    private static final CurrencyPairCollectorProvider INSTANCE = new CurrencyPairCollectorProvider();
  }
}
