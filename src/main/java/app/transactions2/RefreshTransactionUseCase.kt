/*
 * Saves a new or changed transaction, then recalculates the holding for its portfolio and ticker;
 * observeTransaction offers the same work as an Rx completable.
 */
package app.transactions2

import app.cache.PortfolioHoldingUpdater
import app.transaction2.Transaction
import app.ui.rxCompletable
import calculations.TransactionRepository

/** Saves a new or changed transaction and recalculates the holding of its ticker. */
class RefreshTransactionUseCase(
    private val transactionRepo: TransactionRepository,
    private val holdingUpdater: PortfolioHoldingUpdater,
) {
    suspend fun invalidateTransaction(transaction: Transaction) {
        transactionRepo.saveTransactions(transaction)
        holdingUpdater.updateHolding(transaction.portfolioId, transaction.tickerId)
    }

    /**
     * Runs invalidateTransaction inside rxCompletable's coroutine scope.
     */
    fun observeTransaction(transaction: Transaction) = rxCompletable { invalidateTransaction(transaction) }
}
