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
        // Holdings are reset and stored transactions recalculated before the new batch is saved,
        // so the recalculation does not cover this batch.
        if (recalculate) {
            holdingRepo.resetHoldings(portfolioId)
            transactionRepo.recalculate(portfolioId)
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
