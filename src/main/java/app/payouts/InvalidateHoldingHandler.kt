package app.payouts

import app.cache.PortfolioHoldingUpdater
import app.core.SuspendingDispatchers as AppDispatchers
import app.storage.IdProvider.INSTANCE as IdProvider
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.transaction2.copy
import calculations.TransactionRepository
import transaction.TransactionType

class InvalidateHoldingHandler(
    private val transactionRepo: TransactionRepository,
    private val invalidateHoldingUseCase: PortfolioHoldingUpdater
) {
    /**
     * Close the buy transactions opened up to the cutoff date and reopen them at that date
     * @param adjustment subtracted from the open price of the reopened transactions
     * @param cutoffDate close date
     */
    suspend fun invalidateHolding(
        tickerId: String,
        portfolioId: String,
        adjustment: Float,
        cutoffDate: Long
    ) {
        val allTransactions = transactionRepo.getTickerTransactions(tickerId, portfolioId, true)

        //Create duplication plan
        val planOfNextDups = AppDispatchers.withDefault {
            //Take buy transactions opened on or before the cutoff date
            val buyTransactions = allTransactions
                .filter { it.transactionType == TransactionType.BUY }
                .filter { it.openDate <= cutoffDate }

            // Each reopened copy gets a fresh id so it stays distinct from the original. It starts
            // at the cutoff date with no opening fee, and its price is lowered by the adjustment:
            // 100 with adjustment 2.5 reopens at 97.5.
            val openings = buyTransactions.map {
                it.copy(
                    id = IdProvider.id,
                    openDate = cutoffDate,
                    openPrice = it.openPrice - adjustment,
                    openBrokerFee = BrokerFee()
                )
            }

            // Closings keep the original id and close at the unadjusted open price, so the closed
            // part shows no gain or loss.
            val closings = buyTransactions.map {
                it.copy(
                    closeDate = cutoffDate,
                    closePrice = it.openPrice,
                    closedBrokerFee = BrokerFee()
                )
            }

            // Openings go first in the batch. With no matching buys the batch is empty, but the
            // holding is still refreshed afterwards, once the save has run.
            arrayListOf<Transaction>().apply {
                addAll(openings)
                addAll(closings)
            }
        }

        //Duplicate transactions
        planOfNextDups
            .toTypedArray()
            .apply { transactionRepo.saveTransactions(*this) }

        //Invalidate holding cache
        invalidateHoldingUseCase.updateHolding(tickerId, portfolioId)
    }
}
