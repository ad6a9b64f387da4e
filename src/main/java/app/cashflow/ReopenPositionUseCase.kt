package app.cashflow

import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.transaction2.copy
import calculations.TransactionRepository

/** Opens a closed position again: its close price, date and fee are cleared. */
class ReopenPositionUseCase(private val transactionRepo: TransactionRepository) {
    suspend fun reopenPosition(t: Transaction) {
        transactionRepo.saveTransactions(t.copy(closePrice = 0f, closeDate = 0L, closedBrokerFee = BrokerFee(0f, 0f, 0f)))
    }
}
