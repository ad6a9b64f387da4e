/*
 * Collects the distinct ticker ids referenced by transactions, skipping those opened and closed
 * after `from`, then loads those tickers keyed by id.
 */
package app.performance

import app.model3.Ticker2
import app.pairs.TickerRepo
import app.transaction2.Transaction

class TickerHistoryFetcher(
    private val tickerListRepo: TickerRepo
) {
    suspend fun fetchHistoriesForTickers(
        transactions: List<Transaction>,
        from: Long
    ): Map<String, Ticker2> {
        // skip transactions whose open and close dates both lie after `from`
        val ids = transactions
            .filter { !(it.openDate > from && it.closeDate > from) }
            .map { it.tickerId }
            .toMutableSet()
        val tickerIds = ids.toList()
        // If the repo returns duplicate ids, associateBy keeps the last ticker for each.
        return tickerListRepo.fetchTickers(tickerIds).associateBy { it.id }
    }
}
