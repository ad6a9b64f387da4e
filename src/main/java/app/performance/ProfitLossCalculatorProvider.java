/*
 * Dagger factory for ProfitLossCalculator; getInstance returns one lazily created shared factory,
 * and each get() or newCalculator call yields a fresh calculator that holds no state.
 */
package app.performance;

import dagger.internal.Factory;

public final class ProfitLossCalculatorProvider implements Factory<ProfitLossCalculator> {
  @Override
  public ProfitLossCalculator get() {
    return newCalculator();
  }

  public static ProfitLossCalculatorProvider getInstance() {
    return ProfitLossCalculatorProvider.InstanceHolder.INSTANCE;
  }

  public static ProfitLossCalculator newCalculator() {
    return new ProfitLossCalculator();
  }

  private static final class InstanceHolder {
    private static final ProfitLossCalculatorProvider INSTANCE = new ProfitLossCalculatorProvider();
  }
}
