/*
 * Turns holding values into allocation rows for open holdings only, on the default dispatcher.
 * Each row weighs profitLoss times value, rows run largest first, and each carries its weight
 * relative to the largest and its share of the total as percent text.
 */
package app.portfolio3

import app.core.SuspendingDispatchers as AppDispatchers
import app.holdings.adapter.AllocationField
import app.transaction2.Holding
import app.transaction2.HoldingValue
import app.transaction2.isClosed
import app.transaction2.profitLoss
import app.ui.FloatFormatKt.formatTwoDecimals
import app.ui.sumOfFloatBy

class AllocationCalculator {
    suspend fun calculateAllocations(
        holdingValues: List<HoldingValue>,
        loadDisplayNameAsWellAsTicker: Boolean,
    ): List<AllocationField> =
        AppDispatchers.withDefault {
            val slices = holdingValues.mapNotNull {
                if (it.holding.isClosed) {
                    null
                } else {
                    val gain = it.holding.profitLoss * it.value
                    Slice(gain, it.holding)
                }
            }
            // With no open holdings there is no first slice, so an empty list is returned before
            // first() could throw.
            if (slices.isEmpty()) return@withDefault emptyList()
            val sortedSlices = slices.sortedBy { -it.weight }
            val max = sortedSlices.first().weight
            val total = sortedSlices.sumOfFloatBy { it.weight }

            sortedSlices.map {
                // Weights 6, 3 and 1 give 1, 0.5 and about 0.17 here, while the percent text
                // divides by the total of 10, giving 60, 30 and 10.
                val siVal = it.weight / max
                val label =
                    if (loadDisplayNameAsWellAsTicker) it.holding.ticker?.companyName else it.holding.ticker?.symbol
                AllocationField(
                    it.holding,
                    siVal,
                    formatTwoDecimals((it.weight / total) * 100) + " %",
                    label ?: it.holding.tickerId
                )
            }
        }

    private class Slice(val weight: Float, val holding: Holding)
}
