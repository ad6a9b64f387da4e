/*
 * Deletes a transaction through the delete use case, and when its id splits on "_" into exactly
 * two parts, first loads and deletes the paired transaction. For example, deleting "a_b" also
 * deletes "b_a".
 */
package oj

import app.transaction2.Transaction
import app.transactions2.DeleteTransactionUseCase
import calculations.TransactionRepository

class ChipModel(
    private val transactionRepo: TransactionRepository,
    private val deleteTransactionUseCase: DeleteTransactionUseCase
) {

    suspend fun deleteTransaction(transaction: Transaction) {
        // Ids with no "_" give one chunk and ids with several give three or more, so only exactly
        // two chunks trigger pairing.
        val chunks = transaction.id.split("_")
        if (chunks.size == 2) {
            // also delete the paired transaction whose id has the two parts swapped
            val otherCurrencyExchangeId = chunks[1] + "_" + chunks[0]
            // The pair is loaded so that its own portfolio and ticker ids are used for its
            // deletion.
            val t = transactionRepo.getTransaction(otherCurrencyExchangeId)
            deleteTransactionUseCase.deleteTransaction(
                transactionId = t.id,
                portfolioId = t.portfolioId,
                tickerId = t.tickerId
            )
        }
        // The given transaction is deleted last, after any paired deletion has returned.
        deleteTransactionUseCase.deleteTransaction(
            transactionId = transaction.id,
            portfolioId = transaction.portfolioId,
            tickerId = transaction.tickerId
        )
    }
}
