package app.importer

import app.transaction2.Transaction
import calculations.HoldingRepository
import calculations.TransactionRepository
import app.aggregate.PortfolioStore

class HoldingSync(
    private val holdingRepo: HoldingRepository,
    private val transactionRepo: TransactionRepository,
    private val portfolioRepo: PortfolioStore
) {
    suspend fun refresh(
        portfolioId: String,
        transactions: List<Transaction>,
        recalculate: Boolean
    ) {
        // With recalculate, the portfolio's old holdings and transactions are deleted before the
        // new batch is saved, so the batch replaces them.
        if (recalculate) {
            holdingRepo.deleteHoldings(portfolioId)
            transactionRepo.deleteTransactions(portfolioId)
        }

        transactionRepo.saveTransactions(*transactions.toTypedArray())

        // Only tickers in this batch get their calculation dates reset; toSet drops repeated
        // ticker ids.
        holdingRepo.resetCalculationDates(
            portfolioId,
            transactions.map { it.tickerId }.toSet()
        )
        portfolioRepo.resetPortfolioState(portfolioId)
    }
}
