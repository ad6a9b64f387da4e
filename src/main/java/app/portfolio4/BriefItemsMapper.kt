package app.portfolio4

import app.core.SuspendingDispatchers as AppDispatchers
import app.portfolio.model.TickerValueModel
import app.transaction2.Portfolio

/**
 * Maps brief summary service output into ticker value bars.
 */
class BriefItemsMapper(
    private val calculateBriefItemsService: CalculateBriefItemsService
) {
    /**
     * Maps brief summary service output into portfolio bars for each ticker.
     *
     * @param portfolio Source portfolio.
     * @param initialView When true, the upper and bar width values are folded into the bar bounds.
     * @param includeDividends Whether dividend rows should be visible.
     * @param includeOthers Whether non-dividend rows should be visible.
     * @return Ticker bars in the order of the calculated items.
     */
    suspend fun mapItems(
        portfolio: Portfolio,
        initialView: Boolean,
        includeDividends: Boolean,
        includeOthers: Boolean,
    ): List<TickerValueModel> {
        val records = calculateBriefItemsService.calculateItems(portfolio, includeDividends, includeOthers)
        return AppDispatchers.withDefault {
            records.map { record ->
                val upper = if (initialView) record.upper else 0f
                val barWidth = if (initialView) record.barWidth else 0f
                val lower = record.lower + upper
                val total = record.current - barWidth
                // The last argument is current - barWidth - lower - upper. Example in initial
                // view: lower 100, upper 30, current 150, barWidth 5 give lower 130 and 15.
                TickerValueModel(record.tickerId, record.holding, lower, total - lower)
            }
        }
    }
}
