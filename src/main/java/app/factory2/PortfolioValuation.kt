/*
 * Rebuilds a symbol's holdings from its transactions, or returns the stored holdings when no
 * recalculation is needed. Transactions are grouped by ticker and replayed in list order per
 * holding: trades build first-in-first-out lots that yield quantity and average price, while every
 * cash-affecting type adds to a running total per base currency shared across all holdings of the
 * symbol. Updated non-cash holdings and the cash holdings, whose quantity becomes the accumulated
 * cash total at price 1, are saved together and returned.
 */
package app.factory2

import calculations.HoldingRepository
import calculations.TransactionRepository
import app.core.SuspendingDispatchers as AppDispatchers
import app.model3.TickerUtilsKt.isCash
import app.market.Currency2
import app.transaction2.Holding
import app.transaction2.Transaction
import app.transaction2.TransactionCalculationsKt.getCloseFeeIfClosed as closeFeeIfClosed
import app.transaction2.TransactionCalculationsKt.incomeTaxRate
import app.transaction2.TransactionCalculationsKt.isClosed
import app.transaction2.TransactionCalculationsKt.getOpenFee as openFee
import app.transaction2.TransactionCalculationsKt.getSignedOpenValue as signedOpenValue
import transaction.TransactionType.*
import java.util.LinkedList

class PortfolioValuation(
    private val holdingRepo: HoldingRepository,
    private val transactionRepo: TransactionRepository
) {

    /**
     * Quantity is mutable because consumeLots shrinks the oldest lot in place; the price stays
     * fixed.
     */
    private class Lot(var quantity: Float, val price: Float)

    // Takes the sold amount from the oldest lots first; an oversold remainder becomes a negative lot.
    private fun consumeLots(lots: LinkedList<Lot>, tx: Transaction) {
        /**
         * Example: lots [5@10, 3@12] and a sale of 6 removes the first lot (remaining 1) and
         * leaves [2@12]; selling 10 from [5@10] empties the list and adds a lot of -5.
         */
        var remaining = tx.amount
        while (lots.isNotEmpty()) {
            val head = lots.first()
            if (head.quantity >= remaining) {
                head.quantity -= remaining
                return
            }
            remaining -= head.quantity
            lots.pollFirst()
        }
        /**
         * A remainder only survives once every lot is used up, and it is recorded at the sale's
         * own open price.
         */
        if (remaining > 0f && lots.isEmpty()) {
            lots.add(Lot(-remaining, tx.openPrice))
        }
    }

    suspend fun loadPositions(symbol: String, forceRecalculate: Boolean = false): List<Holding> {
        // Stored holdings are returned unless the caller forces a rebuild or the repository
        // reports uncalculated holdings for the symbol.
        return if (!forceRecalculate && !holdingRepo.hasUncalculatedHoldings(symbol)) {
            holdingRepo.loadHoldingsWithTickers(symbol)
        } else {
            buildPositions(symbol)
        }
    }

    private suspend fun buildPositions(symbol: String): List<Holding> =
        AppDispatchers.withDefault {
            // Taken once, so every holding saved in this pass carries the same timestamp.
            val timestamp = System.currentTimeMillis()
            val transactions = transactionRepo.getTransactions(symbol)
            val holdings = holdingRepo.loadHoldingsWithTickers(symbol)
            val portfolioCurrency = holdingRepo.getPortfolioCurrency(symbol)

            // LinkedHashMap keeps the repository's order, which becomes the replay order that FIFO
            // lot consumption depends on.
            val transactionsByTickerId = LinkedHashMap<String, MutableList<Transaction>>()
            val cashFlow = LinkedHashMap<Currency2, Float>()
            val cashPositions = LinkedHashMap<Currency2, Holding>()

            for (tx in transactions) {
                transactionsByTickerId.getOrPut(tx.tickerId) { mutableListOf() }.add(tx)
            }

            val updatedHoldings = mutableListOf<Holding>()

            for (holding in holdings) {
                // A holding without transactions ends with no lots, so its quantity and average
                // price both become 0.
                val holdingTransactions = transactionsByTickerId[holding.tickerId] ?: emptyList()
                val lots = LinkedList<Lot>()
                val ticker = holding.ticker
                val isCashHolding = ticker != null && isCash(ticker)

                if (isCashHolding && ticker != null) {
                    // If several cash holdings share a currency, the last one seen is the one
                    // kept.
                    cashPositions[ticker.currency] = holding
                }

                for (tx in holdingTransactions) {
                    // Falls back from the transaction's own currency to the ticker's and then to
                    // the portfolio's.
                    val txCurrency = tx.currency
                        ?.definedOrNull()
                        ?: ticker?.currency
                        ?: portfolioCurrency

                    // Sub-units (e.g. pence) are accounted in their base currency.
                    val baseCurrency = txCurrency.subvision ?: txCurrency
                    val subvisionFactor = if (txCurrency.subvision != null) txCurrency.subvisionQuotation else 1f
                    val currentCashFlow = cashFlow[baseCurrency] ?: 0f

                    when (tx.transactionType) {
                        BUY,
                        SELL -> {
                            // Closed trades add no lot; they only reach the cash total through
                            // their price difference.
                            if (!isClosed(tx)) {
                                lots += Lot(tx.amount, tx.openPrice)
                            }
                            cashFlow[baseCurrency] =
                                computeValueDelta(tx, subvisionFactor, currentCashFlow)
                        }

                        EXCHANGE,
                        DIVIDEND,
                        ACCRUED_INT -> {
                            cashFlow[baseCurrency] =
                                computeValueDelta(tx, subvisionFactor, currentCashFlow)
                        }

                        BOUGHT -> {
                            lots += Lot(tx.amount, tx.openPrice)
                            cashFlow[baseCurrency] =
                                computeAdjustedValue(tx, subvisionFactor, currentCashFlow, false)
                        }

                        SOLD -> {
                            // The sold quantity leaves the lots before the proceeds are credited
                            // to cash.
                            consumeLots(lots, tx)
                            cashFlow[baseCurrency] =
                                computeAdjustedValue(tx, subvisionFactor, currentCashFlow, true)
                        }

                        // These credit their signed open value less the open fee; the FEE group
                        // below debits the value plus the fee.
                        DIV,
                        REPLENISH,
                        COUPON -> {
                            cashFlow[baseCurrency] =
                                computeAdjustedValue(tx, subvisionFactor, currentCashFlow, true)
                        }

                        FEE,
                        TAX,
                        BOND_ACCRUED_INT,
                        WITHDRAWAL -> {
                            cashFlow[baseCurrency] =
                                computeAdjustedValue(tx, subvisionFactor, currentCashFlow, false)
                        }

                        else -> Unit
                    }
                }

                // Cash holdings take no lot-based values; their quantity comes from cashFlow when
                // the save list is built.
                if (!isCashHolding) {
                    var totalQuantity = 0f
                    var weightedOpen = 0f
                    for (lot in lots) {
                        totalQuantity += lot.quantity
                        weightedOpen += lot.quantity * lot.price
                    }

                    // Example: lots [2@12, 4@15] give 84 / 6 = 14; the zero check covers no lots
                    // or lots that cancel out.
                    val averagePrice =
                        if (totalQuantity == 0f) 0f else weightedOpen / totalQuantity

                    updatedHoldings += holding.copy(
                        holding.id, holding.portfolioId, holding.tickerId, holding.ticker,
                        averagePrice, totalQuantity, holding.firstOpenedDate, timestamp
                    )
                }
            }

            // Non-cash holdings come first, then cash holdings in the order their currencies were
            // first seen.
            val holdingsToSave = buildList {
                addAll(updatedHoldings)
                cashPositions.forEach { (currency, holding) ->
                    add(
                        holding.copy(
                            holding.id, holding.portfolioId, holding.tickerId, holding.ticker,
                            1f, cashFlow[currency] ?: 0f, holding.firstOpenedDate, timestamp
                        )
                    )
                }
            }

            holdingRepo.saveHoldings(holdingsToSave)
            holdingsToSave
        }

    /**
     * Example: open 10, close 12, amount 5, fees 1 and 1, factor 1 adds (10 - 2) = 8; for DIVIDEND
     * the price gain is reduced by the income tax rate before the fees are taken off.
     */
    private fun computeValueDelta(tx: Transaction, factor: Float, current: Float): Float {
        val openFee = openFee(tx)
        val closeFee = closeFeeIfClosed(tx)
        var diffPrice = (tx.closePrice - tx.openPrice) * tx.amount

        when (tx.transactionType) {
            DIVIDEND -> diffPrice *= (1f - incomeTaxRate(tx))
            else -> Unit
        }

        return current + (diffPrice - openFee - closeFee) * factor
    }

    /**
     * Example: signed value 100 and fee 2 add 98 when isPositive and subtract 102 otherwise, each
     * scaled by the sub-unit factor.
     */
    private fun computeAdjustedValue(
        tx: Transaction,
        factor: Float,
        current: Float,
        isPositive: Boolean
    ): Float {
        val openFee = openFee(tx)
        val sum = signedOpenValue(tx)
        return when (isPositive) {
            true -> current + factor * (sum - openFee)
            false -> current - factor * (sum + openFee)
        }
    }
}
