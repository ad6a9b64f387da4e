/*
 * Supplies PriceUpdater with prices for CurrencyPair items and keeps fetched history in a Realm
 * CurrencyPairHistoryEntity found by pairId. Every override receives Any and casts it to
 * CurrencyPair, so any other item type throws ClassCastException. Stored prices are read from the
 * entity, current rates come from the pair repository inside one Realm transaction, and provider
 * history comes from the candle provider on a single-thread dispatcher.
 */
package app.performance

import app.analytics.ErrorLogger
import app.core.SuspendingDispatchers as AppDispatchers
import app.market.TimeFrame
import app.marketdata.CandleProvider
import app.model3.CurrencyPair
import app.model3.Price
import app.pairs.CurrencyPairRepo
import app.storage.realm.currencyPairHistoryQuery
import app.summary2.DatedPrice
import com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity
import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity
import database.RealmTransactor
import app.valbetec.awaitSingle
import io.realm.Realm
import io.realm.RealmList

class CurrencyPairHistoryCache(
    private val currencyPairsProvider: CandleProvider,
    private val currencyPairsRepo: CurrencyPairRepo,
    crashes: ErrorLogger,
) : PriceUpdater(crashes) {

    override fun keyOf(item: Any) = (item as CurrencyPair).pairId
    override fun findFallbackPrices(realm: Realm, item: Any): List<PriceHistoryEntity>? =
        findHistory(realm, item as CurrencyPair)?.history

    override fun findCachedPrices(realm: Realm, item: Any): List<PriceHistoryEntity>? =
        findHistory(realm, item as CurrencyPair)?.customHistory

    /**
     * Inside one Realm transaction, this either replaces an existing entity's history in place or
     * inserts a new entity when the pair has none yet.
     */
    override suspend fun storePrices(item: Any, prices: List<PriceHistoryEntity>) {
        val history = prices
        RealmTransactor.transact { realm ->
            findHistory(realm, item as CurrencyPair)?.also { entity ->
                entity.history.clear()
                entity.history.addAll(history)
            } ?: run {
                // A new entity gets its prices in a fresh RealmList before insertOrUpdate writes
                // it.
                val realmList = RealmList<PriceHistoryEntity>()
                realmList.addAll(history)
                realm.insertOrUpdate(CurrencyPairHistoryEntity((item as CurrencyPair).pairId, realmList))
            }
        }
    }

    /**
     * Returns the first entity whose pairId matches, or null when the pair has no stored history.
     */
    private fun findHistory(realm: Realm, item: CurrencyPair): CurrencyPairHistoryEntity? =
        realm.currencyPairHistoryQuery()
                .equalTo("pairId", item.pairId).findFirst()

    /**
     * All pairs share one timestamp taken once per call. The map is presized to the item count and
     * keyed by pairId, so a repeated pair keeps the last rate computed.
     */
    override suspend fun fetchAllPrices(items: List<Any>): Map<String, DatedPrice> =
        RealmTransactor.transact { realm ->
            val time = System.currentTimeMillis()
            items.map { it as CurrencyPair }.associateTo(HashMap<String, DatedPrice>(items.size)) { item ->
                val rate = currencyPairsRepo.convertPair(realm, item.base, item.quote)
                val datedRate = DatedPrice(time, rate.quotation)
                item.pairId to datedRate
            }
        }

    /**
     * Waits for the provider's single result and casts it unchecked to a Price list, so a wrong
     * element type fails only when an element is read.
     */
    override suspend fun fetchFromProvider(item: Any): List<Price> =
        AppDispatchers.withSingleThread {
            @Suppress("UNCHECKED_CAST")
            return@withSingleThread awaitSingle(currencyPairsProvider.getCandles(item as CurrencyPair, TimeFrame.W)) as List<Price>
        }
}
