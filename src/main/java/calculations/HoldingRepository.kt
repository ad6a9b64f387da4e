/*
 * Reads and writes Realm holding records, each linking a portfolio to a ticker, inside
 * RealmTransactor read or write blocks. Loaders collect the holdings' ticker ids, fetch the
 * matching ticker entities and map them to models, treating tickers whose market region is CASH as
 * cash. A calculationDate of 0 marks a holding as not yet calculated. Delete, reset and upsert set
 * that mark, and hasUncalculatedHoldings looks for it. The observe methods wrap the suspend calls
 * in rxSingle or rxCompletable.
 */
package calculations

import app.market.Currency2 as Currency
import app.market.Exchange2.CASH
import app.mapping.TickerMapper.INSTANCE as TickerMapper
import app.model3.Ticker2 as Ticker
import app.model3.TickerUtilsKt.isCash
import app.reactive.b_2
import app.reactive.x_2
import app.storage.IdProvider.INSTANCE as IdProvider
import database.RealmTransactor
import queries.holdingQuery
import queries.portfolioQuery
import queries.tickerQuery
import app.transaction2.Holding
import app.ui.rxCompletable
import app.ui.rxSingle
import com.velleto.investgeros.storage.data.entity.HoldingEntity
import com.velleto.investgeros.storage.data.entity.PortfolioEntity
import com.velleto.investgeros.storage.data.entity.TickerEntity
import io.realm.Realm
import io.realm.RealmResults
import mapper.HoldingMapper.instance as HoldingMapper

class HoldingRepository {

    /**
     * A null or empty tickerId deletes every holding of the portfolio; otherwise only that
     * ticker's holdings are removed.
     */
    suspend fun deleteHoldings(portfolioId: String, tickerId: String? = null) {
        RealmTransactor.write { realm ->
            holdingQuery(realm)
                .equalTo(HoldingEntity::portfolioId.name, portfolioId)
                .apply { if (!tickerId.isNullOrEmpty()) equalTo(HoldingEntity::tickerId.name, tickerId) }
                .findAll()
                .run { deleteAllFromRealm() }
            // Runs in the same write as the deletion, so every holding left in the portfolio is
            // marked uncalculated together with the removal.
            holdingQuery(realm)
                .equalTo(HoldingEntity::portfolioId.name, portfolioId)
                .findAll()
                .forEach { it.calculationDate = 0L }
        }
    }

    // Non-cash tickers of the given holdings
    private fun mapToTickers(realm: Realm, results: RealmResults<HoldingEntity>): List<Ticker> {
        // The set collapses duplicates, so three holdings of one ticker yield a single Ticker; ids
        // with no ticker entity simply drop out.
        val tickerIds = results.map { it.tickerId }.toSet().toTypedArray()
        return tickerQuery(realm)
            .`in`(TickerEntity::id.name, tickerIds)
            .notEqualTo(TickerEntity::marketRegionId.name, CASH.id)
            .findAll()
            .map { entity -> TickerMapper.toModel(entity) }
    }

    /**
     * Only holdings whose amountOfOpened is nonzero count, and each ticker is returned once
     * through mapToTickers.
     */
    suspend fun loadHoldings(vararg portfolioId: String): List<Ticker> {
        return RealmTransactor.read { realm ->
            holdingQuery(realm)
                .apply {
                    // With no ids given, no portfolio filter is applied and holdings of all
                    // portfolios are read.
                    if (portfolioId.isNotEmpty()) `in`(HoldingEntity::portfolioId.name, portfolioId)
                }
                .notEqualTo(HoldingEntity::amountOfOpened.name, 0F)
                .findAll()
                .let { mapToTickers(realm, it) }
        }
    }

    fun observeTickersByPortfolios(vararg portfolioId: String): x_2<List<Ticker>> =
        rxSingle { loadHoldings(*portfolioId) }

    fun observeHoldingDetails(portfolioId: String, includeCash: Boolean): x_2<List<Holding>> =
        rxSingle { loadHoldingDetails(portfolioId, includeCash) }

    suspend fun loadHoldingDetails(portfolioId: String, includeCash: Boolean): List<Holding> =
        RealmTransactor.read { realm ->
            val holdingEntities =
                holdingQuery(realm).equalTo(HoldingEntity::portfolioId.name, portfolioId).findAll()
            // Ids are not deduplicated here; associateBy below keys tickers by id, so repeated ids
            // still resolve to one model.
            val tickerIds = holdingEntities.map { it.tickerId }.toTypedArray()
            val tickers = tickerQuery(realm)
                .`in`(TickerEntity::id.name, tickerIds)
                .findAll()
                .map { TickerMapper.toModel(it) }
                .associateBy { it.id }
            holdingEntities.mapNotNull { holdingEntity ->
                val ticker = tickers[holdingEntity.tickerId]
                // The cash test runs only on a found ticker, so a holding whose ticker is missing
                // is kept with a null ticker even when includeCash is false.
                if (!includeCash && ticker?.let { isCash(it) } == true) null else HoldingMapper.toModel(
                    holdingEntity, ticker
                )
            }
        }

    suspend fun countHoldings(): Long = RealmTransactor.read { realm ->
        holdingQuery(realm).count()
    }

    suspend fun getCurrencyIds(portfolioId: String): List<Currency> = RealmTransactor.read { realm ->
        val holdingEntities =
            holdingQuery(realm).equalTo(HoldingEntity::portfolioId.name, portfolioId).findAll()
        // Only tickers of this portfolio's holdings are considered; the filter below keeps the
        // cash ones.
        val tickerIds: Array<String> = holdingEntities.map { it.tickerId }.toTypedArray()
        val cashTickers = tickerQuery(realm)
            .`in`(TickerEntity::id.name, tickerIds)
            .equalTo(TickerEntity::marketRegionId.name, CASH.id)
            .findAll()
        // The HashSet merges cash tickers sharing a currency, so two cash tickers in one currency
        // give one Currency, in no guaranteed order.
        cashTickers
            .mapTo(HashSet(cashTickers.size)) { it.currencyId }
            .map { Currency.Companion.fromId(it) }
    }

    suspend fun loadHoldingsWithTickers(
        portfolioId: String?,
        tickerId: String? = null,
    ): List<Holding> =
        RealmTransactor.read { realm ->
            val holdingEntities = holdingQuery(realm)
                .apply {
                    // Each filter is added only when its argument is non-null; with both null
                    // every holding is loaded.
                    portfolioId?.let { equalTo(HoldingEntity::portfolioId.name, it) }
                    tickerId?.let { equalTo(HoldingEntity::tickerId.name, it) }
                }
                .findAll()
            val tickerIds = holdingEntities.map { it.tickerId }.toTypedArray()
            val tickers = tickerQuery(realm)
                .`in`(TickerEntity::id.name, tickerIds)
                .findAll()
                .map { TickerMapper.toModel(it) }
                .associateBy { it.id }
            // A holding whose ticker entity is absent is mapped with a null ticker rather than
            // skipped.
            holdingEntities.map { HoldingMapper.toModel(it, tickers[it.tickerId]) }
        }

    suspend fun countOpenHoldings(): Long = RealmTransactor.read { realm ->
        holdingQuery(realm).notEqualTo(HoldingEntity::amountOfOpened.name, 0F).count()
    }

    /**
     * requireNotNull throws IllegalArgumentException when the portfolio is not found or has no
     * currencyId.
     */
    suspend fun getPortfolioCurrency(portfolioId: String): Currency = RealmTransactor.read { realm ->
            portfolioQuery(realm)
                .equalTo(PortfolioEntity::id.name, portfolioId)
                .findFirst()?.currencyId.let { requireNotNull(it) }
                .let { Currency.Companion.fromId(it) }
        }

    /**
     * limit(1) caps the count at one, so the result only says whether any matching holding has
     * calculationDate 0.
     */
    suspend fun hasUncalculatedHoldings(portfolioId: String?, tickerId: String? = null) =
        RealmTransactor.read { realm ->
            holdingQuery(realm)
                .equalTo(HoldingEntity::portfolioId.name, portfolioId)
                .apply {
                    tickerId?.let { equalTo(HoldingEntity::tickerId.name, it) }
                }
                .equalTo(HoldingEntity::calculationDate.name, 0L)
                .limit(1)
                .count() > 0
        }

    /**
     * Completes once upsertHolding has finished its write.
     */
    fun observeHoldingRecalculation(portfolioId: String, tickerId: String): mw.b_2 =
        rxCompletable { upsertHolding(portfolioId, tickerId) }

    private fun insertHolding(realm: Realm, portfolioId: String, tickerId: String) {
        // Each inserted holding gets a fresh id from IdProvider.
        realm.insert(HoldingEntity(IdProvider.id, portfolioId, tickerId))
    }

    // Marks existing holdings for recalculation and creates the missing ones
    suspend fun resetCalculationDates(portfolioId: String, tickerIds: Set<String>) {
        RealmTransactor.write { realm ->
            val missingTickerIds = tickerIds.toMutableSet()
            holdingQuery(realm)
                .equalTo(HoldingEntity::portfolioId.name, portfolioId)
                .`in`(HoldingEntity::tickerId.name, tickerIds.toTypedArray())
                .findAll()
                .forEach {
                    it.calculationDate = 0L
                    missingTickerIds.remove(it.tickerId)
                }
            // Runs in the same write, so resetting and creating happen together.
            missingTickerIds.forEach { insertHolding(realm, portfolioId, it) }
        }
    }

    /**
     * Matches on portfolio and ticker together: an existing record is marked uncalculated,
     * otherwise a new one is inserted in the same write.
     */
    suspend fun upsertHolding(portfolioId: String, tickerId: String) {
        RealmTransactor.write { realm ->
            holdingQuery(realm)
                .equalTo(HoldingEntity::portfolioId.name, portfolioId)
                .and()
                .equalTo(HoldingEntity::tickerId.name, tickerId)
                .findFirst().let { itemFound ->
                    if (itemFound != null) {
                        itemFound.calculationDate = 0L
                    } else {
                        insertHolding(realm, portfolioId, tickerId)
                    }
                }
        }
    }

    suspend fun saveHoldings(holdings: List<Holding>) {
        RealmTransactor.write { realm ->
            val entities = holdings.map { holding -> HoldingMapper.toEntity(holding) }
            // Writes all mapped entities in one transaction; entities whose key already exists are
            // overwritten instead of duplicated.
            realm.insertOrUpdate(entities)
        }
    }
}
