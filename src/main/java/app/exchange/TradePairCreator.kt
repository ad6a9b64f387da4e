/*
 * Records a currency exchange in a portfolio as a pair of cash transactions, one per currency, and
 * then refreshes the holding for each resulting cash position. createPositions builds both
 * transactions from two fresh ids and saves them together in one call. It updates the two holdings
 * only after that save.
 */
package app.exchange

import app.cache.PortfolioHoldingUpdater
import app.market.Currency2
import app.market.Exchange2
import app.storage.IdProvider
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.model3.Ticker2
import calculations.TransactionRepository
import cash.CashPositionFactory
import transaction.TransactionType

class TradePairCreator(
    private val transactionRepo: TransactionRepository,
    private val invalidateHoldingUseCase: PortfolioHoldingUpdater
) {

    suspend fun createPositions(
        portfolioId: String,
        firstCurrency: Currency2,
        firstAmount: Float,
        secondCurrency: Currency2,
        secondAmount: Float,
        date: Long
    ) {
        // Two ids are drawn, and each transaction's id joins them in opposite order, so ids a and
        // b give "a_b" and "b_a", linking the pair.
        val id1: String = IdProvider.INSTANCE.id
        val id2: String = IdProvider.INSTANCE.id
        val position1: Ticker2 = CashPositionFactory.INSTANCE.createPosition(firstCurrency)
        val position2: Ticker2 = CashPositionFactory.INSTANCE.createPosition(secondCurrency)
        val transaction1 = Transaction(
            id1 + "_" + id2,
            position1.id,
            portfolioId,
            Exchange2.CASH,
            position1.symbol,
            firstAmount,
            1f,
            date,
            0f,
            date,
            firstCurrency,
            0f,
            BrokerFee(0f, 0f, 0f),
            BrokerFee(0f, 0f, 0f),
            TransactionType.EXCHANGE,
            0L,
            0x8000,
            null
        )
        // Mirrors the first transaction except for its currency, position and amount. The 1f also
        // sits in the other of the two float slots around the date.
        val transaction2 = Transaction(
            id2 + "_" + id1,
            position2.id,
            portfolioId,
            Exchange2.CASH,
            position2.symbol,
            secondAmount,
            0f,
            date,
            1f,
            date,
            secondCurrency,
            0f,
            BrokerFee(0f, 0f, 0f),
            BrokerFee(0f, 0f, 0f),
            TransactionType.EXCHANGE,
            0L,
            0x8000,
            null
        )
        // Both transactions are passed in one call before either holding is updated.
        transactionRepo.saveTransactions(transaction1, transaction2)
        // Each position's holding is refreshed separately, first currency then second.
        invalidateHoldingUseCase.updateHolding(portfolioId, position1.id)
        invalidateHoldingUseCase.updateHolding(portfolioId, position2.id)
    }

    companion object
}
