/*
 * Moves a transaction to another portfolio by saving a copy that differs only in portfolioId, then
 * recalculates the ticker's holding in the old portfolio and the new one.
 */
package app.transactions2

import app.cache.PortfolioHoldingUpdater
import app.transaction2.Transaction
import calculations.TransactionRepository

/** Moves a transaction to another portfolio and recalculates the ticker's holding in both. */
class UpdateTransactionUseCase(
    private val transactionRepo: TransactionRepository,
    private val holdingUpdater: PortfolioHoldingUpdater,
) {
    suspend fun replaceTransactionValue(t: Transaction, portfolioId: String) {
        val moved = Transaction(
            t.id, t.tickerId, portfolioId, t.marketRegion, t.symbol, t.amount, t.openPrice, t.openDate,
            t.closePrice, t.closeDate, t.currency, t.incomeTax, t.openBrokerFee, t.closedBrokerFee,
            t.transactionType, t.created,
        )
        transactionRepo.saveTransactions(moved)
        holdingUpdater.updateHolding(t.portfolioId, t.tickerId)
        // When portfolioId equals the old one, the same holding is recalculated twice.
        holdingUpdater.updateHolding(portfolioId, t.tickerId)
    }
}
