/*
 * Compound yearly growth rate between two values, or null when the start value is zero.
 */
package app.performance;

public final class AnnualizedReturnCalculator {
  public final Float calculate(int startYear, int endYear, float startValue, float endValue) {
    if (startValue == 0) {
      return null;
    } else {
      // Years count inclusively: 100 to 133.1 over 2020 to 2022 takes the cube root of 1.331,
      // giving 0.1.
      return (float) Math.pow(endValue / startValue, 1.0f / (endYear - startYear + 1)) - 1;
    }
  }
}
