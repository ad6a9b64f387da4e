/*
 * Adapts the generic PriceUpdater hooks to Ticker2 items: each override casts its item to Ticker2,
 * so any other type throws ClassCastException, and then delegates to a helper. Cached and fallback
 * lookups read the customHistory and history lists of the TickerHistoryEntity whose tickerId
 * matches. The remote path loads weekly candles over the maximum period. Saving writes into
 * history only, inside a Realm transaction.
 */
package app.performance

import app.analytics.ErrorLogger
import app.core.SuspendingDispatchers as AppDispatchers
import app.market.Period
import app.market.TimeFrame
import app.marketdata.MergedMarketProvider
import app.model3.Price
import app.model3.Ticker2
import app.valbetec.awaitSingle
import database.RealmTransactor
import app.storage.realm.tickerHistoryQuery
import app.summary2.DatedPrice
import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity
import com.velleto.investgeros.storage.data.entity.TickerHistoryEntity
import io.realm.Realm
import io.realm.RealmList

class TickerHistoryCache(
    private val mergedMarketProvider: MergedMarketProvider,
    crashes:ErrorLogger
): PriceUpdater(crashes) {
    override fun findCachedPrices(realm: Realm, item: Any): List<PriceHistoryEntity>? {
        return findCustomHistory(realm,item as Ticker2)
    }

    override fun findFallbackPrices(realm: Realm, item: Any): List<PriceHistoryEntity>? {
        return findHistory(realm,item as Ticker2)
    }

    override fun keyOf(item: Any): String {
        return tickerIdOf(item as Ticker2)
    }

    override suspend fun fetchAllPrices(items: List<Any>): Map<String, DatedPrice> {
        val list = items.map { it as Ticker2 }
        // The current price is computed from ticker fields without any remote call: the last price
        // plus the bond's accrued interest, or plus 0 for non-bonds, so lastPrice 98.5 with
        // accruedInterest 1.2 gives 99.7; for duplicate ids, associate keeps the last ticker.
        return list.associate { it.id to DatedPrice(it.lastDatetime,it.lastPrice+(it.bond?.accruedInterest ?: 0f)) }
    }

    override suspend fun fetchFromProvider(item: Any): List<Price> {
        return fetchRemoteHistory(item as Ticker2)
    }

    override suspend fun storePrices(item: Any, prices: List<PriceHistoryEntity>) {
        saveHistory(item as Ticker2,prices)
    }

    private fun findHistoryEntity(realm: Realm,ticker: Ticker2): TickerHistoryEntity? {
        val entity = TickerHistoryEntity.Companion.tickerHistoryQuery(realm)
            .equalTo("tickerId",ticker.id).findFirst()
        return entity
    }

    protected fun findCustomHistory(realm: Realm,ticker: Ticker2): List<PriceHistoryEntity>? {
        return findHistoryEntity(realm,ticker)?.customHistory
    }

    protected fun findHistory(realm: Realm,ticker: Ticker2): List<PriceHistoryEntity>? {
        return findHistoryEntity(realm,ticker)?.history
    }

    protected fun tickerIdOf(ticker: Ticker2): String= ticker.id

    protected suspend fun fetchRemoteHistory(ticker: Ticker2): List<Price> {
        return AppDispatchers.withSingleThread {
            val flow = mergedMarketProvider.getCandles(ticker, Period.MAX, TimeFrame.W)
            // The generic cast is unchecked at runtime, so a wrong element type only fails later
            // when elements are read.
            @Suppress("UNCHECKED_CAST")
            (awaitSingle(flow) as List<Price>)
        }
    }

    protected suspend fun saveHistory(ticker: Ticker2, list:List<PriceHistoryEntity>) {
        RealmTransactor.transact { realm ->
            val entity = findHistoryEntity(realm,ticker)
            // An existing entity has its history list replaced in place, while customHistory is
            // left unchanged.
            if (entity != null) {
                entity.history.clear()
                entity.history.addAll(list)
            } else {
                // With no entity yet, a new one is built from the ticker id and a RealmList copy
                // of the prices.
                realm.insertOrUpdate(TickerHistoryEntity(
                    ticker.id,
                    RealmList<PriceHistoryEntity>().apply {
                        addAll(list)
                    }
                ))
            }
        }
    }
}
