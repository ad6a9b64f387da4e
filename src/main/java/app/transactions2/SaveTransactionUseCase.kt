package app.transactions2

import app.cache.PortfolioHoldingUpdater
import app.storage.IdProvider
import app.transaction2.Transaction
import calculations.TransactionRepository

/**
 * Duplicates a transaction under a new id. With updateCloseDate false the copy is dated now;
 * otherwise it keeps the original dates.
 */
class SaveTransactionUseCase(
    private val transactionRepo: TransactionRepository,
    private val holdingUpdater: PortfolioHoldingUpdater,
) {
    suspend fun updateTransaction(t: Transaction, updateCloseDate: Boolean) {
        val now = System.currentTimeMillis()
        val copy = Transaction(
            IdProvider.INSTANCE.id, t.tickerId, t.portfolioId, t.marketRegion, t.symbol, t.amount,
            t.openPrice, if (updateCloseDate) t.openDate else now, t.closePrice,
            if (updateCloseDate || t.closeDate == 0L) t.closeDate else now,
            t.currency, t.incomeTax, t.openBrokerFee, t.closedBrokerFee, t.transactionType, now,
        )
        transactionRepo.saveTransactions(copy)
        holdingUpdater.updateHolding(t.portfolioId, t.tickerId)
    }
}
