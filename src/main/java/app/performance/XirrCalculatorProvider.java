/*
 * Dagger factory for XirrCalculator; getInstance returns a lazily created shared factory, and each
 * get() builds a new calculator.
 */
package app.performance;

import dagger.internal.Factory;

public final class XirrCalculatorProvider implements Factory<XirrCalculator> {
  @Override
  public XirrCalculator get() {
    return newCalculator();
  }

  public static XirrCalculatorProvider getInstance() {
    return XirrCalculatorProvider.InstanceHolder.INSTANCE;
  }

  public static XirrCalculator newCalculator() {
    return new XirrCalculator();
  }

  private static final class InstanceHolder {
    private static final XirrCalculatorProvider INSTANCE = new XirrCalculatorProvider();
  }
}
