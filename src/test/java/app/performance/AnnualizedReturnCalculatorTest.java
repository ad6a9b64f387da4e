/*
 * Checks AnnualizedReturnCalculator.calculate with a first year, last year, start value and end
 * value. The year span counts both ends, and a zero start value gives null instead of a rate.
 */
package app.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AnnualizedReturnCalculatorTest {
    private final AnnualizedReturnCalculator calculator = new AnnualizedReturnCalculator();

    @Test
    public void yearsAreCountedInclusively() {
        // 2020..2021 is two years: doubling over them is sqrt(2) - 1 a year
        assertEquals(Math.sqrt(2) - 1, calculator.calculate(2020, 2021, 100f, 200f), 1e-5);
    }

    @Test
    public void zeroStartValueGivesNoRate() {
        assertNull(calculator.calculate(2020, 2022, 0f, 50f));
    }
}
