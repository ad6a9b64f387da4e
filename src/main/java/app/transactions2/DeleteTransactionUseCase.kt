/*
 * Deletes one transaction by id and then recalculates the holding for the given portfolio and
 * ticker.
 */
package app.transactions2

import app.cache.PortfolioHoldingUpdater
import calculations.TransactionRepository

/** Deletes one transaction and recalculates the holding of its ticker. */
class DeleteTransactionUseCase(
    private val transactionRepo: TransactionRepository,
    private val holdingUpdater: PortfolioHoldingUpdater,
) {
    suspend fun deleteTransaction(transactionId: String, portfolioId: String, tickerId: String) {
        // The holding update runs only after deletion returns; an exception thrown here skips the
        // update.
        transactionRepo.deleteTransaction(transactionId)
        holdingUpdater.updateHolding(portfolioId, tickerId)
    }
}
