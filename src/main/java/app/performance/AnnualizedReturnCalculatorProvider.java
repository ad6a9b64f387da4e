/*
 * Dagger factory for AnnualizedReturnCalculator; one shared factory comes from getInstance,
 * created lazily by the holder class on first access, and each get() returns a new calculator.
 */
package app.performance;

import dagger.internal.Factory;

public final class AnnualizedReturnCalculatorProvider implements Factory<AnnualizedReturnCalculator> {
  @Override
  public AnnualizedReturnCalculator get() {
    return newCalculator();
  }

  public static AnnualizedReturnCalculatorProvider getInstance() {
    return AnnualizedReturnCalculatorProvider.InstanceHolder.INSTANCE;
  }

  public static AnnualizedReturnCalculator newCalculator() {
    return new AnnualizedReturnCalculator();
  }

  private static final class InstanceHolder {
    private static final AnnualizedReturnCalculatorProvider INSTANCE = new AnnualizedReturnCalculatorProvider();
  }
}
