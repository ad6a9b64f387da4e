@file:JvmName("TransactionCopy")

package app.transaction2

import app.market.Currency2
import app.market.Exchange2
import transaction.TransactionType

/**
 * The copy with named, defaulted arguments that the Kotlin callers use: each argument left out
 * keeps this transaction's value.
 */
fun Transaction.copy(
    id: String = this.id,
    tickerId: String = this.tickerId,
    portfolioId: String = this.portfolioId,
    marketRegion: Exchange2 = this.marketRegion,
    symbol: String = this.symbol,
    amount: Float = this.amount,
    openPrice: Float = this.openPrice,
    openDate: Long = this.openDate,
    closePrice: Float = this.closePrice,
    closeDate: Long = this.closeDate,
    currency: Currency2? = this.currency,
    incomeTax: Float = this.incomeTax,
    openBrokerFee: BrokerFee = this.openBrokerFee,
    closedBrokerFee: BrokerFee = this.closedBrokerFee,
    transactionType: TransactionType = this.transactionType,
    created: Long = this.created,
): Transaction = Transaction(
    id, tickerId, portfolioId, marketRegion, symbol, amount, openPrice, openDate, closePrice, closeDate, currency,
    incomeTax, openBrokerFee, closedBrokerFee, transactionType, created,
)
