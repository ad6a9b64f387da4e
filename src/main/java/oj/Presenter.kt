/*
 * Records a cash movement as a BUY transaction on a cash ticker. addCashFlow wraps saveCashFlow
 * for Rx callers. The flow kind picks the cost, the fee and the two prices. Then the holding is
 * updated and the transaction saved.
 */
package oj

import app.cache.PortfolioHoldingUpdater
import app.cashtransactions.CashFlow
import app.market.Exchange2
import app.model3.Ticker2
import app.storage.IdProvider
import app.transaction2.BrokerFee
import app.transaction2.Transaction
import app.ui.rxCompletable
import calculations.TransactionRepository
import kotlin.math.abs
import transaction.TransactionType

class Presenter(
    private val transactionRepo: TransactionRepository,
    private val invalidateHoldingUseCase: PortfolioHoldingUpdater
) {

    /**
     * Runs saveCashFlow inside rxCompletable; coroutine callers can call saveCashFlow directly.
     */
    fun addCashFlow(
        cashTicker: Ticker2,
        portfolioId: String,
        amount: Float,
        timestamp: Long,
        cashFlow: CashFlow
    ) = rxCompletable {
        saveCashFlow(cashTicker, portfolioId, amount, timestamp, cashFlow)
    }

    suspend fun saveCashFlow(
        cashTicker: Ticker2,
        portfolioId: String,
        amount: Float,
        timestamp: Long,
        cashFlow: CashFlow
    ) {

        // IN and OUT store the amount without its sign, so -50 and 50 give the same cost of 50;
        // COSTS keeps the amount as given in the middle fee slot and stores cost 0.
        val (cost, fees) = when (cashFlow) {
            CashFlow.IN -> abs(amount) to BrokerFee(0f, 0f, 0f)
            CashFlow.OUT -> abs(amount) to BrokerFee(0f, 0f, 0f)
            CashFlow.COSTS -> 0f to BrokerFee(
                0f,
                amount,
                0f
            )
        }

        // Direction is carried by which price is 1: an IN gets avgPrice 0 and marketPrice 1, an
        // OUT the reverse, and COSTS gets 0 for both.
        val (avgPrice, marketPrice) = when (cashFlow) {
            CashFlow.IN -> 0f to 1f
            CashFlow.OUT -> 1f to 0f
            CashFlow.COSTS -> 0f to 0f
        }

        // The timestamp fills both time slots, and the second broker fee slot is always zero.
        val transaction = Transaction(
            IdProvider.INSTANCE.id,
            cashTicker.id,
            portfolioId,
            Exchange2.CASH,
            cashTicker.symbol,
            cost,
            avgPrice,
            timestamp,
            marketPrice,
            timestamp,
            cashTicker.currency.definedOrNull(),
            0f,
            fees,
            BrokerFee(0f, 0f, 0f),
            TransactionType.BUY,
            0L,
            0x8000,
            null
        )
        // updateHolding is called before saveTransactions, so a failing update leaves the
        // transaction unsaved.
        invalidateHoldingUseCase.updateHolding(
            portfolioId = portfolioId,
            tickerId = cashTicker.id
        )
        transactionRepo.saveTransactions(transaction)
    }
}
