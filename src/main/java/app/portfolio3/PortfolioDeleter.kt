/*
 * Deletes one ticker's transactions and then its holdings from a portfolio, then resets the
 * portfolio's state. Each step is awaited before the next begins.
 */
package app.portfolio3

import calculations.HoldingRepository
import calculations.TransactionRepository
import app.aggregate.PortfolioStore

class PortfolioDeleter(
    private val portfolioRepo: PortfolioStore,
    private val holdingRepo: HoldingRepository,
    private val transactionsRepo: TransactionRepository,
) {
    suspend fun deletePortfolioHoldings(portfolioId: String, tickerId: String) {
        transactionsRepo.deleteTransactions(portfolioId, tickerId)
        holdingRepo.deleteHoldings(portfolioId, tickerId)
        // The reset runs only after both deletions have returned.
        portfolioRepo.resetPortfolioState(portfolioId)
    }
}
