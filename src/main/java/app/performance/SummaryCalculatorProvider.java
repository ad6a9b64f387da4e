/*
 * Dagger factory for PortfolioResultsCalculator; the shared factory from getInstance is created
 * lazily by its holder class, while each get() returns a new calculator.
 */
package app.performance;

import dagger.internal.Factory;

public final class SummaryCalculatorProvider implements Factory<PortfolioResultsCalculator> {
  @Override
  public PortfolioResultsCalculator get() {
    return newCalculator();
  }

  public static SummaryCalculatorProvider getInstance() {
    return SummaryCalculatorProvider.InstanceHolder.INSTANCE;
  }

  public static PortfolioResultsCalculator newCalculator() {
    return new PortfolioResultsCalculator();
  }

  private static final class InstanceHolder {
    private static final SummaryCalculatorProvider INSTANCE = new SummaryCalculatorProvider();
  }
}
