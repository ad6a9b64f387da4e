/*
 * Reads and writes portfolio records in a Realm database through suspend functions run by
 * RealmTransactor, some also offered as Flow or Completable wrappers built with rxSingle,
 * rxCompletable and RealmFlows. The "updated" field splits records: observePendingPortfolioIds
 * picks those at -1, while the pending loaders and status observers pick every other value. Market
 * totals are computed by loading portfolios, passing each through
 * HoldingsValuation.computeValuation, then writing the sums back with updateMarketValues. Several
 * write paths call syncController.close() alongside their writes.
 */
package app.aggregate

import account2.PortfolioSection
import app.market.Exchange2
import app.model3.Ticker
import app.portfolio.di.HoldingsValuation
import app.reactive.b_2 as Completable
import app.reactive.Flow
import app.storage.realm.portfolioQuery
import app.storage.realm.tickerQuery
import app.storage.realm.transactionQuery
import app.transaction2.HoldingValue
import app.transaction2.Portfolio
import app.transaction2.TimestampedId
import app.transaction2.HoldingCalculationsKt.costBasis
import app.transaction2.HoldingCalculationsKt.dailyChangeValue
import app.transaction2.HoldingCalculationsKt.currentValue
import app.transaction2.HoldingCalculationsKt.quotedValue
import app.ui.rxCompletable
import app.ui.rxSingle
import com.velleto.investgeros.storage.data.entity.PortfolioEntity
import com.velleto.investgeros.storage.data.entity.isSynced
import com.velleto.investgeros.storage.data.entity.markAsDeleted
import database.RealmRx as RealmFlows
import database.RealmTransactor
import io.realm.Realm
import io.realm.Sort
import mapper.PortfolioMapper.instance as PortfolioMapper

class PortfolioStore(
    private val portfolioTransactionsRepo: PortfolioTransactionsRepository,
    private val getHoldingsWithQuotationServices: HoldingsValuation,
    private val syncController: PortfolioSection,
) {
    /**
     * Matches on the "id" field and returns null when nothing matches; callers either skip the
     * write or, in loadPortfolio, fail on the !! operator.
     */
    private fun Realm.findPortfolio(portfolioId: String): PortfolioEntity? =
        portfolioQuery()
            .equalTo("id", portfolioId)
            .findFirst()

    /**
     * Each holding's figures are weighted by its value before summing. For example, costBasis 10,
     * currentValue 12, quotedValue 3, dailyChange 1 and value 2 give marketValue 30,
     * marketValueChange 30 − 20 = 10 and dailyChange 2. The sums are Float, and calculationDate
     * records when they were computed.
     */
    private suspend fun updateMarketValues(
        portfolioId: String,
        holdings: List<HoldingValue>,
    ) {
        RealmTransactor.transaction {
            // A portfolio removed between loading and valuation is left alone, with no totals
            // written.
            val entity = findPortfolio(portfolioId) ?: return@transaction
            var mv = 0.0f
            var ic = 0.0f
            var dc = 0.0f
            holdings.forEach {
                val holding = it.holding
                val value = it.value
                ic += costBasis(holding) * value
                mv += (currentValue(holding) + quotedValue(holding)) * value
                dc += dailyChangeValue(holding) * value
            }
            entity.marketValue = mv
            entity.marketValueChange = mv - ic
            entity.dailyChange = dc
            entity.calculationDate = System.currentTimeMillis()
        }
    }

    /**
     * When deleteLocal is false, only records that are not yet synced are removed from Realm, and
     * synced ones are flagged with markAsDeleted. Ids with no stored record are ignored.
     */
    fun deletePortfolios(
        portfolioIds: List<String>,
        deleteLocal: Boolean,
    ): Completable {
        return RealmFlows.completable {
            portfolioQuery()
                .`in`("id", portfolioIds.toTypedArray())
                .findAll()
                .forEach {
                    if (deleteLocal || !it.isSynced) {
                        it.deleteFromRealm()
                    } else {
                        it.markAsDeleted()
                    }
                }
        }
    }

    /**
     * Returns ticker ids used by this portfolio's transactions that have no ticker record. For
     * example, transactions on A, B and C with tickers stored for A and C give [B].
     */
    suspend fun findOrphanTickers(portfolioId: String): List<String> {
        return RealmTransactor.query {
            val tickerIds =
                transactionQuery()
                    .equalTo("portfolioId", portfolioId)
                    .distinct("tickerId")
                    .findAll()
                    .map { it.tickerId }
                    .toMutableSet()
            val available = tickerQuery().`in`("id", tickerIds.toTypedArray()).findAll().map { it.id }
            tickerIds.removeAll(available)
            tickerIds.toList()
        }
    }

    fun observePendingPortfolios(): Flow<List<Portfolio>> {
        return rxSingle { loadPendingPortfolios() }
    }

    /**
     * Leaves out records whose updated is -1 and sorts by order, then by created.
     */
    suspend fun loadPendingPortfolios(): List<Portfolio> {
        return RealmTransactor.query {
            portfolioQuery()
                .notEqualTo("updated", -1L)
                .sort("order", Sort.ASCENDING, "created", Sort.ASCENDING)
                .findAll()
                .map { PortfolioMapper.toModel(it) }
        }
    }

    fun observePortfolio(portfolioId: String): Flow<Portfolio> {
        return rxSingle { loadPortfolio(portfolioId) }
    }

    /**
     * Throws if the portfolio does not exist.
     */
    suspend fun loadPortfolio(portfolioId: String): Portfolio {
        return RealmTransactor.query {
            val portfolio = findPortfolio(portfolioId)!!
            PortfolioMapper.toModel(portfolio)
        }
    }

    suspend fun countPendingPortfolios(): Long {
        return RealmTransactor.query {
            portfolioQuery()
                .notEqualTo("updated", -1L)
                .count()
        }
    }

    fun observePendingPortfolioIds(): Flow<List<String>> {
        return RealmFlows.observe {
            portfolioQuery()
                .equalTo("updated", -1L)
                .findAll()
                .map { it.id }
        }
    }

    /**
     * Builds one entry per distinct tickerId, holding the symbol and the marketRegionId that is
     * later passed to Exchange2.fromRegion. When onlyMissing is true, ids that already have a
     * ticker record are dropped, so only unknown tickers are returned.
     */
    suspend fun loadTransactionTickers(
        portfolioId: String,
        onlyMissing: Boolean,
    ): List<Ticker> {
        return RealmTransactor.query {
            val symbols =
                transactionQuery()
                    .equalTo("portfolioId", portfolioId)
                    .distinct("tickerId")
                    .findAll()
                    .map { it.tickerId to SymbolCount(it.symbol, it.marketRegionId) }
                    .toMap()
                    .toMutableMap()

            val toRemove =
                if (onlyMissing) {
                    tickerQuery()
                        .`in`("id", symbols.keys.toTypedArray())
                        .findAll()
                        .map { it.id }
                } else {
                    emptyList()
                }
            // Removing an id that is not in the map does nothing.
            toRemove.forEach { symbols.remove(it) }
            symbols.entries
                .map { (id, value) ->
                    Ticker(id, value.symbol, Exchange2.fromRegion(value.count))
                }
        }
    }

    fun observePortfolioStatuses(): Flow<List<TimestampedId>> {
        return RealmFlows.observe {
            portfolioQuery()
                .notEqualTo("updated", -1L)
                .findAll()
                .map { TimestampedId(it.id, it.updated) }
        }
    }

    /**
     * Only records with updated above 0 can appear, so values 0 and -1 are excluded. Ids listed in
     * keepIds are also left out.
     */
    fun observeStalePortfolioIds(keepIds: List<String>): Flow<List<String>> {
        return RealmFlows.observe {
            portfolioQuery()
                .greaterThan("updated", 0L)
                .not()
                .`in`("id", keepIds.toTypedArray())
                .findAll()
                .map { it.id }
        }
    }

    fun resetPortfolioAsync(portfolioId: String): Completable {
        return rxCompletable { resetPortfolioState(portfolioId) }
    }

    /**
     * Clearing calculationDate and touching the portfolio's transactions happen in one Realm
     * transaction, so both changes are applied together.
     */
    suspend fun resetPortfolioState(portfolioId: String) {
        RealmTransactor.transaction {
            syncController.close()
            findPortfolio(portfolioId)?.calculationDate = 0
            portfolioTransactionsRepo.touchTransactionsUpdated(this, portfolioId)
        }
    }

    fun savePortfolioAsync(portfolio: Portfolio): Completable {
        return rxCompletable { storePortfolio(portfolio) }
    }

    suspend fun storePortfolio(portfolio: Portfolio) {
        RealmTransactor.transaction {
            insertOrUpdate(PortfolioMapper.toEntity(portfolio))
            syncController.close()
        }
    }

    /**
     * Every record is set to 0, including those at -1. Afterwards observePendingPortfolioIds
     * matches none of them, and the pending loaders match all of them.
     */
    suspend fun resetAllUpdates() {
        RealmTransactor.transaction {
            for (portfolio in portfolioQuery().findAll()) {
                portfolio.updated = 0
            }
        }
    }

    fun markPortfolioUpdated(
        portfolioId: String,
        timestamp: Long,
    ): Completable {
        return RealmFlows.completable {
            findPortfolio(portfolioId)?.updated = timestamp
        }
    }

    fun insertPortfolio(portfolio: Portfolio): Completable {
        // This runs as soon as insertPortfolio is called, outside the write block, whereas
        // storePortfolio calls close inside its transaction.
        syncController.close()
        return RealmFlows.completableWrite {
            executeTransaction { it.insertOrUpdate(PortfolioMapper.toEntity(portfolio)) }
        }
    }

    /**
     * Models are read in one query, and valuation then runs outside any transaction. Each
     * portfolio's totals are written in a separate transaction, so a failure partway through
     * leaves earlier portfolios updated. Ids with no record are skipped.
     */
    suspend fun refreshMarketValues(portfolioIds: List<String>) {
        val portfolios =
            RealmTransactor.query {
                portfolioQuery()
                    .`in`("id", portfolioIds.toTypedArray())
                    .findAll()
                    .map { PortfolioMapper.toModel(it) }
            }
        portfolios.forEach {
            val holdings = getHoldingsWithQuotationServices.computeValuation(it)
            updateMarketValues(it.id, holdings)
        }
    }

    /**
     * Takes the same route as refreshMarketValues, but for every portfolio whose updated is not
     * -1.
     */
    suspend fun refreshAllMarketValues() {
        for (portfolio in loadPendingPortfolios()) {
            val holdings = getHoldingsWithQuotationServices.computeValuation(portfolio)
            updateMarketValues(portfolio.id, holdings)
        }
    }

    companion object
}
