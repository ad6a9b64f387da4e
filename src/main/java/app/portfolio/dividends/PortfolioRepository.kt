/*
 * Builds a per-holding list of dividend payouts for a portfolio and marks which ones are already
 * recorded as paid. loadTransactionsFor loads the positions and the recorded payout events, then
 * hands both to HoldingsLoader on the default dispatcher. HoldingsLoader groups the event keys by
 * ticker and calls mapHoldings once for each open holding. mapHoldings matches the provider's
 * payouts against those keys. The results are merged into one PayoutResult whose payouts are
 * sorted by id and whose errors are collected from every holding.
 */
package app.portfolio.dividends

import app.core.SuspendingDispatchers as AppDispatchers
import app.transaction2.HashedPayout
import app.marketdata.MarketProvider
import app.factory2.PortfolioValuation
import app.model3.Payout
import app.model3.Ticker2
import app.transaction2.Holding
import app.transaction2.isClosed
import calculations.TransactionRepository
import payout.summary.HoldingPayout
import payout.summary.PayoutResult

class PortfolioRepository(
    private val holdingsService: PortfolioValuation,
    private val marketProvider: MarketProvider,
    private val transactionRepo: TransactionRepository
) {

    /**
     * Maps each tickerId to the set of its recorded payout keys. Because the keys go into a set,
     * duplicates collapse: two events for ticker "A" with keys k1 and k1 give {"A": {k1}}.
     */
    private fun groupByAccount(payouts: List<HashedPayout>): Map<String, Set<String>> {
        val map = mutableMapOf<String, MutableSet<String>>()
        for (payout in payouts) {
            map.getOrPut(payout.tickerId) { mutableSetOf() }.add(payout.key)
        }
        return map
    }

    private suspend fun mapHoldings(
        ticker: Ticker2,
        holding: Holding,
        payouts: Set<String>
    ) = AppDispatchers.withSingleThread {
        val holdingPayouts = ArrayList<HoldingPayout>()
        for (payout in marketProvider.getPayouts(ticker)) {
            // Payouts without any known date are skipped.
            val payDate =
                payout.dividendDate ?: payout.exDividendDate ?: payout.estimatedDate ?: continue
            // A payout counts as paid only when the HashedPayout built from the ticker id, the
            // chosen date, the holding's opened amount and the payout type has a key found in this
            // ticker's recorded set. The date is chosen in order: dividendDate, then
            // exDividendDate, then estimatedDate.
            val payedOut = HashedPayout(
                ticker.id,
                payDate,
                holding.amountOfOpened,
                payout.type,
            )
            val isPayed = payedOut.key in payouts
            val holdingPayout = HoldingPayout(payDate, holding, payout, isPayed)
            holdingPayouts.add(holdingPayout)
        }
        PayoutResult(holdingPayouts)
    }


    private inner class HoldingsLoader(
        private val events: List<HashedPayout>,
        private val holdings: List<Holding>
    ) {
        private val valueComparator = Comparator<HoldingPayout> { a, b ->
            compareValues(a.id, b.id)
        }

        /**
         * Holdings are processed one after another in list order, and the flattened payouts are
         * then re-sorted by id.
         */
        suspend fun run(): PayoutResult {
            val groupedEvents = groupByAccount(events)
            return buildList {
                for (holding in holdings) {
                    // Closed holdings and holdings without a ticker add no entry at all, not even
                    // an empty result.
                    if (holding.isClosed) continue
                    val ticker = holding.ticker ?: continue
                    val items = try {
                        // A holding with no recorded events gets an empty set, so every payout it
                        // has is marked unpaid.
                        val subset = groupedEvents[holding.tickerId]?: emptySet()
                        mapHoldings(ticker, holding, subset)
                    } catch (e: Exception) {
                        PayoutResult(e)
                    }
                    add(items)
                }
            }.let { value ->
                PayoutResult(
                    value.map { @Suppress("UNCHECKED_CAST") (it.holdingPayouts as List<HoldingPayout>) }.flatten().sortedWith(valueComparator),
                    value.map { it.error }.flatten()
                )
            }
        }
    }


    suspend fun loadTransactionsFor(portfolioId: String): PayoutResult {

        // Positions and events are loaded in sequence before any matching starts.
        val holdings = holdingsService.loadPositions(portfolioId)
        val events = transactionRepo.getTransactionEvents(portfolioId)

        return AppDispatchers.withDefault {
            HoldingsLoader(events, holdings).run()
        }
    }
}

/** The provider's payouts of a ticker (MarketProvider.fetchHistory). */
@Suppress("UNCHECKED_CAST")
private suspend fun MarketProvider.getPayouts(ticker: Ticker2): List<Payout> = fetchHistory(ticker) as List<Payout>
