/*
 * Computes a profit figure for each ticker over a year range and returns the results sorted by
 * symbol or by value. calculateSortedResults groups transactions by ticker id, looks up each
 * ticker's start and end prices and hands them to calculateTickerResult. That method walks the
 * transactions once, summing the quantity held at the start and at the end, the money added and
 * removed inside the period, income and commissions. Tickers whose sums are all zero are dropped.
 */
package app.performance

import app.model3.Ticker2
import app.summary2.DatedPrice
import app.summary2.SummaryColumn
import app.summary2.TickerWeight
import app.transaction2.Transaction
import app.transaction2.closeFee
import app.transaction2.closeValue
import app.transaction2.isClosed
import app.transaction2.openCommission
import app.transaction2.openValue
import app.transaction2.signedCloseValue
import app.transaction2.signedOpenValue
import transaction.TransactionType
import app.ui.DateRanges

class PortfolioResultsCalculator() {
    private fun calculateTickerResult(
        transactions: List<Transaction>, ticker: Ticker2, startYear: Int, endYear: Int,
        startPrice: Float, endPrice: Float
    ): TickerWeight? {
        // The period runs from the start of startYear to the end of endYear, with both ends
        // included in the LongRange.
        val startOfDate = DateRanges.instance.startOfYear(startYear).millis
        val endOfDate = DateRanges.instance.endOfYear(endYear).millis
        val period = LongRange(startOfDate, endOfDate)

        // startAmount and endAmount hold quantities that are later valued at the start and end
        // prices; the other accumulators hold money.
        var startAmount = 0f
        var startCash = 0f
        var endAmount = 0f
        var addAmount = 0f
        var removeAmount = 0f
        var commissions = 0f

        transactions.forEach { transaction ->
            when (transaction.transactionType) {
                TransactionType.BUY -> {
                    // A position opened before the period enters both the start and end quantity
                    // with no cash flow, since the start valuation already covers its cost. Opens
                    // after endYear match neither branch and are ignored.
                    if (transaction.openDate < startOfDate) {
                        startAmount += transaction.amount
                        endAmount += transaction.amount
                    } else if (transaction.openDate in period) {
                        addAmount += transaction.openValue()
                        endAmount += transaction.amount
                        commissions += transaction.openCommission()
                    }

                    // A close before the period removes the quantity from both sums, so a position
                    // bought and sold entirely before startYear nets to zero.
                    if (transaction.isClosed() && transaction.closeDate < startOfDate) {
                        startAmount -= transaction.amount
                        endAmount -= transaction.amount
                    } else if (transaction.isClosed() && transaction.closeDate in period) {
                        removeAmount += transaction.closeValue()
                        endAmount -= transaction.amount
                        commissions += transaction.closeFee()
                    }
                }
                TransactionType.SELL -> {
                    if (transaction.openDate < startOfDate) {
                        startAmount += transaction.amount
                        endAmount += transaction.amount
                    } else if (transaction.openDate in period) {
                        // SELL uses signed values, so the sign follows the trade direction.
                        addAmount += transaction.signedOpenValue()
                        endAmount += transaction.amount
                        commissions += transaction.openCommission()
                    }

                    if (transaction.isClosed() && transaction.closeDate < startOfDate) {
                        startAmount -= transaction.amount
                        endAmount -= transaction.amount
                    } else if (transaction.isClosed() && transaction.closeDate in period) {
                        removeAmount += transaction.signedCloseValue()
                        endAmount -= transaction.amount
                        commissions += transaction.closeFee()
                    }
                }
                // BOUGHT and SOLD are one-sided entries with no close handling: a buy adds to the
                // position and a sell removes from it.
                TransactionType.BOUGHT -> {
                    if (transaction.openDate < startOfDate) {
                        startAmount += transaction.amount
                        endAmount += transaction.amount
                    } else if (transaction.openDate in period) {
                        endAmount += transaction.amount
                        addAmount += transaction.signedOpenValue()
                        commissions += transaction.openCommission()
                    }
                }
                // SOLD subtracts quantity and books its signed open value as money removed, keyed
                // on the open date alone.
                TransactionType.SOLD -> {
                    if (transaction.openDate < startOfDate) {
                        startAmount -= transaction.amount
                        endAmount -= transaction.amount
                    } else if (transaction.openDate in period) {
                        endAmount -= transaction.amount
                        removeAmount += transaction.signedOpenValue()
                        commissions += transaction.openCommission()
                    }
                }
                // Dividends and coupons count only when dated inside the
                // period; earlier ones are ignored.
                TransactionType.DIVIDEND,
                TransactionType.DIV,
                TransactionType.COUPON -> {
                    // Income goes into startCash, which is added straight to the result instead of
                    // being valued at a price.
                    if (transaction.openDate in period) {
                        startCash += transaction.closeValue() + transaction.openValue()
                    }
                }
                else -> {
                }
            }
        }
        // Commissions are not checked here, so a ticker counts as having activity only through
        // quantities, cash flows or income.
        return if (addAmount == 0f && removeAmount == 0f && startAmount == 0f && endAmount == 0f && startCash == 0f) {
            null
        } else {
            // Example: 10 units held before the start at price 5, plus 5 bought in the period for
            // 60 with a commission of 1, and an end price of 8, give endAmount 15 and 15*8 - 10*5
            // + 0 - 60 + 0 - 1 = 9.
            TickerWeight(ticker, endAmount * endPrice - startAmount * startPrice + removeAmount - addAmount + startCash - commissions)
        }
    }

    fun calculateSortedResults(
        portfolioTransactions: List<Transaction>,
        startYear: Int,
        endYear: Int,
        tickers: List<Ticker2>,
        tickerHistoryBeginningMap: Map<String, DatedPrice?>,
        tickerHistoryEndingMap: Map<String, DatedPrice?>,
        sortOrder: SummaryColumn
    ): List<TickerWeight> {
        val resultsPerTicker = ArrayList<TickerWeight>()
        // Transactions are grouped once. A ticker with no transactions gets an empty list, so it
        // yields null and is left out.
        val transactionSet = portfolioTransactions.groupBy { it.tickerId }

        tickers.forEach { ticker ->
            val transactions = transactionSet[ticker.id] ?: emptyList()
            // A missing entry or null price becomes 0, which drops that side's valuation from the
            // result.
            val priceBeg = tickerHistoryBeginningMap[ticker.id]?.price ?: 0f
            val priceEnd = tickerHistoryEndingMap[ticker.id]?.price ?: 0f
            val result = calculateTickerResult(transactions, ticker, startYear, endYear, priceBeg, priceEnd)
            if (result != null) {
                resultsPerTicker.add(result)
            }
        }

        // NAME sorts by ascending symbol, and RATE negates the weights so the largest result comes
        // first. Because this when is an exhaustive expression, any new SummaryColumn value needs
        // its own branch here.
        val sortedResults = when (sortOrder) {
            SummaryColumn.NAME -> resultsPerTicker.sortedWith { a, b ->
                compareValues(a.ticker.symbol, b.ticker.symbol)
            }
            SummaryColumn.RATE -> resultsPerTicker.sortedWith { a, b ->
                compareValues(-a.weight, -b.weight)
            }
        }

        return sortedResults
    }
}
