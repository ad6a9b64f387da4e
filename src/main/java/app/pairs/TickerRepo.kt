package app.pairs

import app.mapping.TickerMapper
import app.model3.Ticker2
import database.RealmRx as RealmObservables
import database.RealmTransactor
import app.storage.realm.queryTickers
import app.ui.rxCompletable
import app.ui.rxSingle
import com.velleto.investgeros.storage.data.entity.TickerEntity
import io.realm.Realm
import app.reactive.b_2
import app.reactive.x_2

/**
 * Repository for reading and saving [Ticker2] objects stored in Realm.
 */
class TickerRepo {
    fun observeAllTickers() = RealmObservables.observe { realm ->
        realm.queryTickers.findAll().map(TickerMapper.INSTANCE::toModel)
    }

    fun observeTicker(tickerId: String): x_2<Ticker2> = rxSingle { fetchTicker(tickerId) }

    suspend fun fetchTicker(id: String): Ticker2 = RealmTransactor.read { realm ->
        TickerMapper.INSTANCE.toModel(realm.queryTickers.equalTo("id", id).findFirst()!!)
    }

    suspend fun fetchTickers(ids: List<String>): List<Ticker2> = RealmTransactor.read { realm ->
        val entities = realm.queryTickers.`in`("id", ids.toTypedArray()).findAll()
        entities.map { TickerMapper.INSTANCE.toModel(it) }
    }

    /**
     * Returns the stored entity with the same `id` if its `syncDatetime` is newer than the given ticker's,
     * otherwise maps the ticker to a new entity.
     */
    fun findTickerEntity(realm: Realm, ticker: Ticker2): TickerEntity =
        realm.queryTickers.equalTo("id", ticker.id)
            .and().greaterThan("syncDatetime", ticker.syncDatetime)
            .findFirst() ?: TickerMapper.INSTANCE.toEntity(ticker)

    fun observeTickersByIds(tickers: List<Ticker2>): b_2 = rxCompletable {
        saveTickers(tickers)
    }

    /**
     * An equal syncDatetime is not newer, so the given ticker overwrites the stored one; only
     * strictly newer stored data survives.
     */
    suspend fun saveTickers(tickers: List<Ticker2>) = RealmTransactor.write { realm ->
        tickers.forEach {
            realm.insertOrUpdate(findTickerEntity(realm, it))
        }
    }

    companion object
}
