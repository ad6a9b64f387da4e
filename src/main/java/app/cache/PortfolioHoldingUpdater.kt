/*
 * Clears a portfolio's stored state, then upserts one holding when a ticker id is given; a null
 * ticker only resets.
 */
package app.cache

import app.aggregate.PortfolioStore
import calculations.HoldingRepository

class PortfolioHoldingUpdater(
    private val holdingRepo: HoldingRepository,
    private val portfolioRepo: PortfolioStore
) {
    suspend fun updateHolding(portfolioId: String, tickerId: String?) {
        portfolioRepo.resetPortfolioState(portfolioId)
        if (tickerId != null) {
            holdingRepo.upsertHolding(portfolioId, tickerId)
        }
    }
}
