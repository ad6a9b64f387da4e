/*
 * Loads every position in the holding's portfolio, then on the default dispatcher returns the
 * market value of the one with the same id, or null if none matches.
 */
package oj

import app.core.SuspendingDispatchers as AppDispatchers
import app.factory2.PortfolioValuation
import app.transaction2.Holding
import app.transaction2.marketValue

class CrashReporter(
    private val holdingsService: PortfolioValuation,
) {
    suspend fun getCurrentValue(holding: Holding): Float? {
        val holdings = holdingsService.loadPositions(holding.portfolioId)
        return AppDispatchers.withDefault {
            holdings.firstOrNull { h -> h.id == holding.id }
                ?.marketValue
        }
    }
}
