/*
 * Dagger factory for RateCalculator; the holder class creates one shared factory on the first
 * getInstance call, and get() builds a new calculator each time.
 */
package app.performance;

import dagger.internal.Factory;

public final class ReturnsCalculatorProvider implements Factory<RateCalculator> {
  @Override
  public RateCalculator get() {
    return newCalculator();
  }

  public static ReturnsCalculatorProvider getInstance() {
    return ReturnsCalculatorProvider.InstanceHolder.INSTANCE;
  }

  public static RateCalculator newCalculator() {
    return new RateCalculator();
  }

  private static final class InstanceHolder {
    private static final ReturnsCalculatorProvider INSTANCE = new ReturnsCalculatorProvider();
  }
}
