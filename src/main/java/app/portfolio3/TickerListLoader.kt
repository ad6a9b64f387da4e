/*
 * Creates a cash position ticker for each currency on the default dispatcher, saves the list
 * through TickerRepo and then returns it. loadTickers runs the same work inside rxSingle.
 */
package app.portfolio3

import app.core.SuspendingDispatchers as AppDispatchers
import app.model3.Ticker2
import app.market.Currency2
import app.pairs.TickerRepo
import app.reactive.Flow
import app.ui.rxSingle
import cash.CashPositionFactory

class TickerListLoader(private val tickerListRepo: TickerRepo) {

    fun loadTickers(vararg currency: Currency2): Flow<List<Ticker2>> = rxSingle {
        fetchTickerList(*currency)
    }

    suspend fun fetchTickerList(vararg currencies : Currency2): List<Ticker2> {
        val list = AppDispatchers.withDefault {
            currencies.map { CashPositionFactory.INSTANCE.createPosition(it) }
        }
        // The list is returned only after the save finishes.
        tickerListRepo.saveTickers(list)
        return list
    }
}
