/*
 * Aggregates a portfolio's transactions into one TickerBarModel per ticker, carrying buy cost,
 * sell proceeds, a combined value and fees. calculateItems loads holding valuations and then
 * transactions, and hands both to buildBriefItems, which runs on the default dispatcher. There,
 * holdings are indexed by ticker id and transactions are filtered. Each kept transaction becomes
 * per-type deltas scaled by a value factor, summed in one PositionAccumulator per ticker. Each
 * accumulator then becomes a row whose third value is last price times net amount times the
 * ticker's stored factor, plus dividends.
 */
package app.portfolio4

import app.core.SuspendingDispatchers as AppDispatchers
import app.portfolio.di.HoldingsValuation
import app.portfolio.model.TickerBarModel
import app.transaction2.HoldingValue
import app.transaction2.Portfolio
import app.transaction2.closeFeeIfClosed
import app.transaction2.closeValue
import app.transaction2.isCashRegion
import app.transaction2.isClosed
import app.transaction2.openFee
import app.transaction2.openValue
import app.transaction2.signedOpenValue
import app.transactions.TransactionAmount
import app.transactions2.LoadTransactionsUseCase
import transaction.TransactionType

/**
 * Computes per-holding brief summary items such as buy cost, sell proceeds, dividends, and fees.
 */
class CalculateBriefItemsService(
    private val getHoldingsWithQuotationServices: HoldingsValuation,
    private val getTransactionsWithQuotationService: LoadTransactionsUseCase
) {
    /**
     * Types counted as dividend-like by both filter flags; DIV, COUPON and DIVIDEND also have
     * their own branches below.
     */
    private val dividendTypes = setOf(TransactionType.DIV, TransactionType.COUPON, TransactionType.DIVIDEND)

    /**
     * Computes ticker summary values using portfolio holdings, transactions, and display filters.
     *
     * @param portfolio Source portfolio.
     * @param includeDividends Whether dividend-like transactions should be included.
     * @param includeOthers Whether non-dividend transactions should be included.
     * @return Per-ticker summary values, in order of each ticker's first transaction.
     */
    suspend fun calculateItems(
        portfolio: Portfolio,
        includeDividends: Boolean,
        includeOthers: Boolean
    ): List<TickerBarModel> {
        val valuations = getHoldingsWithQuotationServices.computeValuation(
            portfolio = portfolio
        )
        val transactions = getTransactionsWithQuotationService.loadTransactions(portfolio)
        return buildBriefItems(valuations, transactions, includeDividends, includeOthers)
    }

    /**
     * Aggregates transactions into per-ticker summary rows for the brief portfolio summary.
     *
     * @param holdings Current holding valuations.
     * @param transactions Transactions of the portfolio.
     * @param includeDividends Whether dividend-type transactions should contribute.
     * @param includeOthers Whether non-dividend transactions should contribute.
     * @return Summary rows in order of each ticker's first transaction.
     */
    private suspend fun buildBriefItems(
        holdings: List<HoldingValue>,
        transactions: List<TransactionAmount>,
        includeDividends: Boolean,
        includeOthers: Boolean
    ): List<TickerBarModel> = AppDispatchers.withDefault {
        // Index of valuations by ticker id for constant-time lookup per transaction; if two
        // holdings share a ticker id, the later one wins.
        val holdingsMap = HashMap<String, HoldingValue>(holdings.size)
        for (holding in holdings) {
            holdingsMap[holding.holding.tickerId] = holding
        }
        // mutableMapOf keeps insertion order, so rows come out in the order of each ticker's first
        // transaction that passes the filters.
        val valuations = mutableMapOf<String, PositionAccumulator>()
        for (transactionAmount in transactions) {
            // Cash-region transactions never contribute; with both include flags false every
            // transaction is skipped and the result is empty.
            if (transactionAmount.transaction.isCashRegion()) continue
            if (!includeDividends && transactionAmount.transaction.transactionType in dividendTypes) continue
            if (!includeOthers && transactionAmount.transaction.transactionType !in dividendTypes) continue

            val quotation = holdingsMap[transactionAmount.transaction.tickerId]
            // A transaction with a currency is scaled by its own amount; otherwise the holding's
            // value is used, and 1 when the ticker has no holding.
            val valueFactor = when {
                transactionAmount.transaction.currency != null -> transactionAmount.amount
                quotation != null -> quotation.value
                else -> 1.0f // Fallback to 1.0 if quotation is null
            }

            // Created on a ticker's first kept transaction, so its quotation and value are fixed
            // from that transaction even if later ones carry another factor.
            val valuation = valuations.getOrPut(transactionAmount.transaction.tickerId) { PositionAccumulator(transactionAmount.transaction.tickerId, quotation, valueFactor) }

            var deltaBuy = 0.0f

            var deltaDividend = 0.0f

            var deltaFee = 0.0f

            var deltaSell = 0.0f

            var deltaTax: Float =
                0.0f

            // Each branch sets only the deltas its type needs; the others stay zero, so types
            // reaching else change nothing.
            when (transactionAmount.transaction.transactionType) {
                TransactionType.BOUGHT -> {
                    deltaBuy = transactionAmount.transaction.signedOpenValue()
                    deltaTax = transactionAmount.transaction.amount
                    deltaSell = transactionAmount.transaction.openFee()
                }

                TransactionType.DIV, TransactionType.COUPON -> {
                    deltaDividend = transactionAmount.transaction.signedOpenValue()
                    deltaFee = transactionAmount.transaction.openFee()
                }

                TransactionType.DIVIDEND -> {
                    deltaDividend = transactionAmount.transaction.closeValue()
                    deltaFee = transactionAmount.transaction.closeFeeIfClosed()
                }

                TransactionType.BUY -> {
                    deltaBuy = transactionAmount.transaction.openValue()
                    deltaTax = transactionAmount.transaction.amount
                    deltaSell = transactionAmount.transaction.openFee()
                    // A closed BUY also adds its close value to dividends and its close fee to
                    // fees, and zeroes the amount so it no longer counts toward the net amount.
                    if (transactionAmount.transaction.isClosed()) {
                        deltaDividend = transactionAmount.transaction.closeValue()
                        deltaFee = transactionAmount.transaction.closeFeeIfClosed()
                        deltaTax = 0.0f
                    }
                }

                TransactionType.SELL -> {
                    deltaDividend = transactionAmount.transaction.openValue()
                    deltaTax = transactionAmount.transaction.amount
                    deltaFee = transactionAmount.transaction.openFee()
                    // A closed SELL books its close value into buy cost and its close fee into
                    // sell proceeds, and likewise drops its amount.
                    if (transactionAmount.transaction.isClosed()) {
                        deltaBuy = transactionAmount.transaction.closeValue()
                        deltaSell = transactionAmount.transaction.closeFeeIfClosed()
                        deltaTax = 0.0f
                    }
                }

                TransactionType.SOLD -> {
                    deltaDividend = transactionAmount.transaction.signedOpenValue()
                    // SOLD subtracts its amount, unlike the BOUGHT, BUY and SELL branches, which
                    // add it.
                    deltaTax = -transactionAmount.transaction.amount
                    deltaFee = transactionAmount.transaction.openFee()
                }

                TransactionType.FEE -> {
                    deltaFee = transactionAmount.transaction.signedOpenValue()
                }

                TransactionType.WITHDRAWAL, TransactionType.REPLENISH, TransactionType.TAX, TransactionType.BOND_ACCRUED_INT, TransactionType.ACCRUED_INT -> {
                    deltaBuy = transactionAmount.transaction.signedOpenValue()
                    deltaSell = transactionAmount.transaction.openFee()
                }

                else -> {
                    // Other transaction types contribute nothing
                }
            }

            // Monetary deltas are scaled by this transaction's factor: a deltaBuy of 100 with
            // factor 1.5 adds 150 to buyCost.
            valuation.dividends += deltaDividend * valueFactor
            valuation.fees += deltaFee * valueFactor
            valuation.buyCost += deltaBuy * valueFactor
            valuation.sellProceeds += deltaSell * valueFactor
            // The amount is summed unscaled; the factor is applied once per ticker when the row is
            // built.
            valuation.tax += deltaTax
        }

        return@withDefault valuations.values.map { valuation ->
            val lastPrice = valuation.quotation?.holding?.ticker?.lastPrice ?: 0f
            // With last price 10, net amount 5 and stored value 2 this is 100; a missing quotation
            // or ticker gives 0, leaving only dividends in the row.
            val pnlLocal = lastPrice * valuation.tax * valuation.value
            TickerBarModel(
                valuation.tickerId,
                valuation.quotation,
                valuation.buyCost,
                valuation.sellProceeds,
                pnlLocal + valuation.dividends,
                valuation.fees
            )
        }
    }

    /**
     * Mutable running totals for one ticker, used only inside buildBriefItems; value is the factor
     * captured at creation.
     */
    private class PositionAccumulator(
        val tickerId: String,
        val quotation: HoldingValue?,
        val value: Float,
        var buyCost: Float = 0.0f,
        var sellProceeds: Float = 0.0f,
        var dividends: Float = 0.0f,
        var fees: Float = 0.0f,
        var tax: Float = 0.0f
    )
}
