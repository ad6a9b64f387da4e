package app.performance

import app.analytics.ErrorLogger
import app.core.SuspendingDispatchers as AppDispatchers
import app.market.TimeFrame
import app.marketdata.CandleProvider
import app.model3.CurrencyPair
import app.pairs.CurrencyPairRepo
import app.storage.realm.currencyPairHistoryQuery
import app.summary2.DatedPrice
import com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity
import database.RealmTransactor
import app.valbetec.a
import io.realm.Realm
import io.realm.RealmList

/**
 * Stores and refreshes price history for currency pairs, keyed by pairId.
 */
class CurrencyPairHistoryCache(
    private val currencyPairsProvider: CandleProvider,
    private val currencyPairsRepo: CurrencyPairRepo,
    crashes: ErrorLogger,
) : PriceUpdater<CurrencyPair, CurrencyPairHistoryEntity>(crashes) {

    override fun getPairId(item: CurrencyPair) = item.pairId
    override fun readHistory(realm: Realm, item: CurrencyPair): List<PriceHistoryItem>? =
        findHistory(realm, item)?.history

    override fun readCustomHistory(realm: Realm, item: CurrencyPair): List<PriceHistoryItem>? =
        findHistory(realm, item)?.customHistory

    override suspend fun saveHistory(item: CurrencyPair, history: List<PriceHistoryItem>) {
        // An existing entity has its history list replaced in place; otherwise a new entity is
        // inserted. Both branches run in one transaction.
        RealmTransactor.transact { realm ->
            findHistory(realm, item)?.also { entity ->
                entity.history.clear()
                entity.history.addAll(history)
            } ?: run {
                val realmList = RealmList<PriceHistoryItem>()
                realmList.addAll(history)
                realm.insertOrUpdate(CurrencyPairHistoryEntity(item.pairId, realmList))
            }
        }
    }

    /**
     * First entity with this pairId, or null when none has been saved yet.
     */
    private fun findHistory(realm: Realm, item: CurrencyPair): CurrencyPairHistoryEntity? =
        realm.currencyPairHistoryQuery()
                .equalTo("pairId", item.pairId).findFirst()

    override suspend fun fetchAllPrices(items: List<CurrencyPair>): Map<String, DatedPrice?> =
        RealmTransactor.transact { realm ->
            val time = System.currentTimeMillis()
            // Keyed by pairId; if two items share a pairId, the later one overwrites the earlier.
            items.associateTo(HashMap<String, DatedPrice?>(items.size)) { item ->
                val rate = currencyPairsRepo.convertPair(realm, item.base, item.quote)
                val datedRate = DatedPrice(time, rate.quotation)
                item.pairId to datedRate
            }
        }

    override suspend fun fetchFromProvider(item: CurrencyPair): PriceHistory =
        AppDispatchers.withSingleThread {
            // Weekly candles, fetched on the single-thread dispatcher.
            return@withSingleThread currencyPairsProvider.getCandles4(item, TimeFrame.W).a()
        }
}
