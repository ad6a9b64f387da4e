/*
 * Computes a portfolio's totals. Valued holdings come from HoldingsValuation, then on the default
 * dispatcher each holding's cost basis, market value and daily change are multiplied by its units
 * and summed.
 */
package app.portfolio3

import app.core.SuspendingDispatchers as AppDispatchers
import app.portfolio.di.HoldingsValuation
import app.transaction2.DalvaVanTotals
import app.transaction2.HoldingValue
import app.transaction2.Portfolio
import app.transaction2.costBasis
import app.transaction2.dailyChange
import app.transaction2.marketValue
import app.transaction2.quotedValue

class HoldingsSummaryUseCase(private val getHoldingsWithQuotationServices: HoldingsValuation) {

    suspend fun getSummary(portfolio: Portfolio): DalvaVanTotals {
        val holdings = getHoldingsWithQuotationServices.computeValuation(portfolio)
        return AppDispatchers.withDefault {
            computeSummary(portfolio, holdings)
        }
    }

    private fun computeSummary(
        portfolio: Portfolio,
        holdings: List<HoldingValue>,
    ): DalvaVanTotals {
        var marketValue = 0f
        var originalValue = 0f
        var todayProfit = 0f

        holdings.forEach {
            val holding = it.holding
            val units = it.value

            originalValue += holding.costBasis() * units
            // A holding's value per unit is marketValue plus quotedValue; for example, 10 + 2 at 3
            // units adds 36.
            marketValue += (holding.marketValue() + holding.quotedValue()) * units
            todayProfit += holding.dailyChange() * units
        }
        // Gain is market value minus cost; for example, 130 − 100 gives 30, and a loss comes out
        // negative.
        return DalvaVanTotals(marketValue, marketValue - originalValue, todayProfit, portfolio.currency)
    }
}
