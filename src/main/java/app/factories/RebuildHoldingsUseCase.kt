/*
 * Moves one ticker's transactions from portfolioId to newPortfolioId. Each transaction is copied
 * with the new portfolio id and saved, the old holdings are deleted, and then the updater runs for
 * both portfolios.
 */
package app.factories

import app.cache.PortfolioHoldingUpdater
import app.transaction2.copy
import calculations.HoldingRepository
import calculations.TransactionRepository

class RebuildHoldingsUseCase(
    private val transactionRepo: TransactionRepository,
    private val holdingRepo: HoldingRepository,
    private val invalidateHoldingUseCase: PortfolioHoldingUpdater,
) {

    suspend fun rebuildHoldings(tickerId: String, portfolioId: String, newPortfolioId: String) {
        val transactions = transactionRepo.findTickerTransactions(portfolioId, tickerId).map {
            it.copy(portfolioId = newPortfolioId)
        }
        transactionRepo.saveTransactions(*transactions.toTypedArray())
        holdingRepo.deleteHoldings(portfolioId, tickerId)
        // Runs only after the delete. It is called for the old portfolio with a null ticker, then
        // for the new portfolio with this ticker.
        invalidateHoldingUseCase.updateHolding(portfolioId, null)
        invalidateHoldingUseCase.updateHolding(newPortfolioId, tickerId)
    }
}
