package app.portfolio4

import app.core.SuspendingDispatchers as AppDispatchers
import app.portfolio.model.ValueRangeModel
import app.transaction2.Portfolio

/**
 * Builds the aggregated brief portfolio summary.
 */
class BriefSummaryService(
    private val calculateBriefItemsService: CalculateBriefItemsService
) {
    /**
     * Aggregates ticker-level brief values into a single portfolio summary range model.
     *
     * @param portfolio Source portfolio.
     * @return Aggregated brief summary values.
     */
    suspend fun summarize(portfolio: Portfolio): ValueRangeModel {
        // Both flags are true, so every non-cash transaction contributes.
        val records = calculateBriefItemsService.calculateItems(portfolio, includeDividends = true, includeOthers = true)
        return AppDispatchers.withDefault {
            var aggLower = 0f
            var aggUpper = 0f
            var aggTotal = 0f
            var aggBarWidth = 0f

            records.forEach { record ->
                aggLower += record.lower
                aggUpper += record.upper
                aggTotal += record.current
                aggBarWidth += record.barWidth
            }

            // Example: summed lower 100, upper 30, current 150 and barWidth 5 give upper 50,
            // current 35, lower 15 and total 285.
            ValueRangeModel(
                (aggTotal - aggLower) - (aggUpper + aggBarWidth),
                aggTotal - aggLower,
                aggUpper + aggBarWidth,
                0f,
                aggLower + aggUpper + aggTotal + aggBarWidth,
            )
        }
    }
}
