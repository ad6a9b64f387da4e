/*
 * Builds pie-chart entries from holding values. Each entry's value is profitLoss times value, and
 * its label is a shortened company name or a symbol. Entries are sorted largest first, and the
 * smallest trailing ones are merged into one entry labelled labelOther. The merge threshold is a
 * per-portfolio ratio from prefs, or 0.03 when none is stored, and the list work runs on the
 * default dispatcher.
 */
package app.portfolio3

import app.core.SuspendingDispatchers as AppDispatchers
import app.transaction2.Holding
import app.transaction2.HoldingValue
import app.transaction2.Portfolio
import app.transaction2.profitLoss
import app.ui.sumOfFloatBy
import com.velleto.investgeros.screens.portfoliodetails.ui.prefs.AssetAllocationPrefs
import com.github.mikephil.charting.data.PieEntry

class AssetAllocationLabeler(private val prefs: AssetAllocationPrefs) {
    suspend fun buildEntries(
        portfolio: Portfolio,
        labelOther: String,
        holdingValues: List<HoldingValue>,
        loadDisplayNameAsWellAsTicker: Boolean
    ): List<PieEntry> {
        val minDonutSectionSize = prefs.minAllocations[portfolio.id] ?: MIN_DEFAULT_RATIO
        return AppDispatchers.withDefault {
            holdingValues.map { h -> entryFromHolding(h, loadDisplayNameAsWellAsTicker) }
                .sortedBy { -it.value }
                .pack(minDonutSectionSize, labelOther)
        }
    }

    private fun entryFromHolding(
        holdingValue: HoldingValue,
        loadDisplayNameAsWellAsTicker: Boolean,
    ): PieEntry {
        val profitValue = holdingValue.holding.profitLoss * holdingValue.value
        return PieEntry(profitValue, labelFromHolding(holdingValue.holding, loadDisplayNameAsWellAsTicker))
    }

    private fun labelFromHolding(holding: Holding, loadDisplayNameAsWellAsTicker: Boolean): String {
        return if (loadDisplayNameAsWellAsTicker) {
            holding.ticker?.companyName?.let { name ->
                if (name.length > maxLabelLength) name.take(maxLabelLength) + MAX_LENGTH_ELLIPSIS
                else name
            } ?: holding.tickerId
        } else {
            holding.ticker?.symbol ?: holding.tickerId
        }
    }

    // Merges the trailing entries below the minimum ratio into a single "other" entry.
    private fun List<PieEntry>.pack(
        minSectionRatio: Float,
        labelOther: String
    ): List<PieEntry> {
        val totalValue = sumOfFloatBy { it.value }
        var index = lastIndex
        var packIndex = -1
        var packCount = 0
        var subtotal = 0f
        // The loop walks back from the smallest entry while its share of the total stays below the
        // ratio. With values 90, 6, 2, 2 and ratio 0.03, both 2s (2%) are taken and 6 stops the
        // loop, leaving packCount 2 and packIndex 2.
        while (index > -1 && this[index].value / totalValue < minSectionRatio) {
            packCount++
            subtotal += this[index].value
            packIndex = index--
        }
        // A lone entry below the ratio keeps its own label, since merging needs at least two. For
        // the example, the result is 90, 6 and an other entry of 4.
        return if (packIndex > -1 && packCount > 1) {
            val packed = ArrayList<PieEntry>(packIndex + 1)
            packed.addAll(subList(0, packIndex))
            packed.add(PieEntry(subtotal, labelOther))
            packed
        } else {
            this
        }
    }

    private val maxLabelLength by lazy { 13 }

    companion object {
        const val MAX_LENGTH_ELLIPSIS = "\u2026"
        private const val MIN_DEFAULT_RATIO = .03f
    }
}
