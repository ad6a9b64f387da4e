/*
 * Checks two allocation rules on holdings built without a ticker, whose value is average price ×
 * amount × rate. The first rule is AssetAllocationLabeler's merging of small slices, using the
 * threshold stored per portfolio id in AssetAllocationPrefs. The second is AllocationCalculator's
 * scaling of each holding against the largest, its percentage text, and its handling of closed
 * holdings and empty input.
 */
package app.portfolio3

import org.robolectric.RuntimeEnvironment
import app.holdings.adapter.AllocationField
import app.market.Currency2
import app.transaction2.BrokerFee
import app.transaction2.Holding
import app.transaction2.HoldingValue
import app.transaction2.Portfolio
import com.velleto.investgeros.screens.portfoliodetails.ui.prefs.AssetAllocationPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AllocationRulesTest {
    /**
     * The portfolio id "p" is the key under which the threshold is saved in the test below.
     */
    private val portfolio = Portfolio("p", "Main", 0f, BrokerFee.getZERO(), Currency2.USD, 0, 0f, 0f, 0f, 0L, 0L, 0L)

    // No ticker: the holding is valued at its average price, so the value is price * amount.
    private fun value(id: String, price: Float, amount: Float = 1f, rate: Float = 1f) =
        HoldingValue(Holding(id, "p", id, null, price, amount, 0L, 0L), rate)

    /**
     * Each read builds a new prefs object on the application context. The test relies on a value
     * saved through one instance being seen by the next one that labels creates.
     */
    private val prefs get() = AssetAllocationPrefs(RuntimeEnvironment.getApplication())

    /**
     * This reduces each entry to a label-value pair so a whole result can be compared in one
     * assertion.
     */
    private fun labels(vararg values: HoldingValue) = runBlocking {
        AssetAllocationLabeler(prefs).buildEntries(portfolio, "Other", values.toList(), false)
            .map { it.label to it.value }
    }

    @Test
    fun smallSlicesMergeBelowTheThreshold() {
        // The values total 100, so each value is also its percentage.
        val holdings = arrayOf(value("A", 90f), value("B", 6f), value("C", 2f), value("D", 1f), value("E", 1f))
        // Default threshold 3%: C, D and E go into "other".
        assertEquals(listOf("A" to 90f, "B" to 6f, "Other" to 4f), labels(*holdings))
        // A saved threshold of 7% also takes B.
        prefs.minAllocations = mapOf("p" to 0.07f)
        assertEquals(listOf("A" to 90f, "Other" to 10f), labels(*holdings))
        // A lone small slice keeps its own label.
        assertEquals(listOf("A" to 98f, "B" to 2f), labels(value("A", 49f, 2f), value("B", 2f)))
    }

    @Test
    fun allocationsScaleToTheLargestAndSkipClosedHoldings() {
        // The US locale makes the percentage text use a dot as its decimal separator.
        Locale.setDefault(Locale.US)
        val fields = runBlocking {
            AllocationCalculator().calculateAllocations(
                listOf(value("B", 25f), value("A", 25f, rate = 2f), value("X", 40f, amount = 0f)), false
            )
        }.map { it as AllocationField }
        // The fields are ordered by value, largest first, so A comes before B.
        assertEquals(listOf("A", "B"), fields.map { it.title })
        // Allocation is value over the largest value: A 50/50 = 1 and B 25/50 = 0.5.
        assertEquals(listOf(1f, 0.5f), fields.map { it.allocation })
        // The text is the share of the total: 50/75 shows 66.67 % and 25/75 shows 33.33 %.
        assertEquals(listOf("66.67 %", "33.33 %"), fields.map { it.displayAllocation })
        // An empty input gives an empty result, here with the second flag true.
        assertEquals(emptyList<AllocationField>(), runBlocking { AllocationCalculator().calculateAllocations(emptyList(), true) })
    }
}
