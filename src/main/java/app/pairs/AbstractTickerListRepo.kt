/*
 * Base for repositories that each keep one Realm list of tickers, which the subclass supplies
 * through queryTickerEntities. Reads map that list to Ticker2 models, writes replace its contents,
 * and the Rx methods wrap these suspend calls.
 */
package app.pairs

import app.mapping.TickerMapper
import app.model3.Ticker2
import database.RealmTransactor
import app.ui.rxCompletable
import app.ui.rxSingle
import com.velleto.investgeros.storage.data.entity.TickerEntity
import io.realm.Realm
import app.reactive.b_2
import app.reactive.x_2

/**
 * An abstract class for each repository that manages a separate collection of tickers.
 */
abstract class AbstractTickerListRepo(private val tickerListRepo: TickerRepo) {

    fun observeTickers(): x_2<List<Ticker2>> = rxSingle {
        fetchTickers()
    }

    suspend fun fetchTickers(): List<Ticker2> = RealmTransactor.read { realm ->
        readTickers(realm).map(TickerMapper.INSTANCE::toModel)
    }

    protected open fun readTickers(realm: Realm): List<TickerEntity> = queryTickerEntities(realm)

    fun saveTickersFlow(tickers: List<Ticker2>): b_2 = rxCompletable {
        replaceTickers(tickers)
    }

    suspend fun replaceTickers(tickers: List<Ticker2>) = RealmTransactor.write { realm ->
        queryTickerEntities(realm).run {
            // The list is emptied and refilled in one write, so the saved order follows the input.
            // For each ticker, a stored entity that was synced later wins over a freshly mapped
            // copy.
            clear()
            tickers.forEach { add(tickerListRepo.findTickerEntity(realm, it)) }
        }
    }

    protected abstract fun queryTickerEntities(realm: Realm): MutableList<TickerEntity>
}
