/*
 * Rescales every transaction of one ticker in one portfolio by a factor, moving the amount and the
 * prices in opposite directions, then saves the results and asks the holding updater to refresh.
 * rescaleHoldings loads the transactions and maps each one through scale inside
 * AppDispatchers.withDefault. It saves the whole batch and only then calls the updater, so the
 * updater reads the saved values.
 */
package app.factories

import app.cache.PortfolioHoldingUpdater
import app.core.SuspendingDispatchers as AppDispatchers
import app.transaction2.Transaction
import calculations.TransactionRepository

class HoldingScaler(
    private val transactionsRepo: TransactionRepository,
    private val invalidateHoldingUseCase: PortfolioHoldingUpdater,
) {

    // Multiplies or divides the amount by the factor and applies the opposite operation to the open
    // and close prices.
    private fun scale(transaction: Transaction, factor: Float, isInverse: Boolean): Transaction =
        if (isInverse) {
            // With isInverse true and factor 2, amount 10 at open price 50 becomes 20 at 25, so
            // amount times price is kept apart from Float rounding. A factor of 0 gives an amount
            // of 0 and prices of Infinity, or NaN where a price is 0.
            transaction.copy(
                transaction.id, transaction.tickerId, transaction.portfolioId, transaction.marketRegion,
                transaction.symbol, transaction.amount * factor, transaction.openPrice / factor, transaction.openDate,
                transaction.closePrice / factor, transaction.closeDate, transaction.currency, transaction.incomeTax,
                transaction.openBrokerFee, transaction.closedBrokerFee, transaction.transactionType, transaction.created
            )
        } else {
            // Without isInverse, factor 2 turns amount 10 at open price 50 into 5 at 100. The
            // close price moves the same way as the open price.
            transaction.copy(
                transaction.id, transaction.tickerId, transaction.portfolioId, transaction.marketRegion,
                transaction.symbol, transaction.amount / factor, transaction.openPrice * factor, transaction.openDate,
                transaction.closePrice * factor, transaction.closeDate, transaction.currency, transaction.incomeTax,
                transaction.openBrokerFee, transaction.closedBrokerFee, transaction.transactionType, transaction.created
            )
        }

    suspend fun rescaleHoldings(
        tickerId: String,
        portfolioId: String,
        factor: Float,
        isInverse: Boolean,
    ) {
        val hold = this.transactionsRepo.getTickerTransactions(tickerId, portfolioId, false)
        val scaledHoldings = AppDispatchers.withDefault {
            hold.map { scale(it, factor, isInverse) }
        }
        // The save waits until every transaction is mapped. The spread passes all copies in one
        // call, or none if the list is empty.
        this.transactionsRepo.saveTransactions(*scaledHoldings.toTypedArray())
        this.invalidateHoldingUseCase.updateHolding(
            portfolioId = tickerId,
            tickerId = portfolioId
        )
    }

}
