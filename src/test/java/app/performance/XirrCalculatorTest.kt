package app.performance

import app.market.Currency2
import app.summary2.DatedPrice
import app.ui.DateRanges
import org.junit.Assert.assertEquals
import org.junit.Test

class XirrCalculatorTest {
    private val day = 86_400_000L

    @Test
    fun yearlyReturnWeighsCapitalByDays() {
        // 100 held all year, ending at 110: about 10%.
        val flat = XirrCalculator().calculate(Currency2.USD, 2021, 2021, 100f, 110f, emptyList())
        assertEquals(0.10f, flat.xirr, 0.002f)
        // 100 more deposited at mid-year and the end is 210: the gain of 10 is on ~150 average.
        val midYear = DateRanges.instance.startOfYear(2021).millis + 182 * day
        val flows = listOf(DatedPrice(midYear, 100f), DatedPrice(midYear, null))
        val summary = XirrCalculator().calculate(Currency2.USD, 2021, 2021, 100f, 210f, flows)
        assertEquals(0.0665f, summary.xirr, 0.002f)
        // Deposits and withdrawals are summed apart.
        val withdrawal = XirrCalculator().calculate(Currency2.USD, 2021, 2021, 100f, 60f, listOf(DatedPrice(midYear, -50f)))
        assertEquals(0.0f, withdrawal.maxReturn, 0f)
        assertEquals(50f, withdrawal.yearlyReturn, 0f)
    }
}
