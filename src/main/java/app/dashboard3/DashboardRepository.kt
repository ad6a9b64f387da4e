package app.dashboard3

import app.dashboard.mapping.DashboardMapper
import app.dashboard2.CellSpan
import app.dashboard2.Dashboard
import app.mapping.TickerMapper
import app.model3.Ticker2
import app.transaction2.DalvaVanData
import app.transaction2.Portfolio
import app.reactive.b_2
import app.ui.rxCompletable
import calculations.Calculator
import com.velleto.investgeros.storage.data.entity.DalvaVanEntity
import com.velleto.investgeros.storage.data.entity.DashboardEntity
import com.velleto.investgeros.storage.data.entity.PortfolioEntity
import com.velleto.investgeros.storage.data.entity.TickerEntity
import database.RealmTransactor
import io.realm.Realm
import io.realm.RealmQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The dashboard's stored entries. A portfolio entry and the aggregate entry use the id of what
 * they show as their compositeId. As a Calculator it keeps the aggregate portfolio on the
 * dashboard: calculateChange tells whether it is there, calculateRatio adds it and
 * calculateTotal removes it. A ticker entry uses the ticker's id.
 */
class DashboardRepository : Calculator {

    private fun Realm.dashboards(): RealmQuery<DashboardEntity> = where(DashboardEntity::class.java)

    /** Ids of the portfolios shown on the dashboard, in dashboard order. */
    suspend fun getDashboard(): List<String> = RealmTransactor.read { realm ->
        realm.dashboards().isNotNull("portfolio").findAll()
            .sortedBy { it.order }
            .mapNotNull { it.portfolio?.id }
    }

    /** Ids of the aggregate portfolio entries on the dashboard. */
    suspend fun getDalvaVanIds(): List<String> = RealmTransactor.read { realm ->
        realm.dashboards().isNotNull("dalvaVan").findAll().mapNotNull { it.dalvaVan?.id }
    }

    /** Adds the stored portfolio at the end of the dashboard; one without a stored row is skipped. */
    suspend fun savePortfolio(portfolio: Portfolio) {
        RealmTransactor.write { realm ->
            val entity = realm.where(PortfolioEntity::class.java).equalTo("id", portfolio.id).findFirst()
            if (entity != null) {
                realm.insertOrUpdate(DashboardEntity(portfolio.id, entity, null, null, nextOrder(realm), 2))
            }
        }
        changed()
    }

    /** [savePortfolio] as a Completable, for the portfolio creation chain. */
    fun savePortfolioWithDefaults(portfolio: Portfolio): b_2 = rxCompletable { savePortfolio(portfolio) }

    suspend fun deletePortfolio(portfolio: Portfolio) {
        RealmTransactor.write { realm -> deleteEntry(realm, portfolio.id) }
        changed()
    }

    override suspend fun calculateChange(data: DalvaVanData): Any = RealmTransactor.read { realm ->
        realm.dashboards().equalTo("compositeId", data.id).findFirst() != null
    }

    override suspend fun calculateRatio(portfolios: DalvaVanData): Any = RealmTransactor.write { realm ->
        if (realm.dashboards().equalTo("compositeId", portfolios.id).findFirst() == null) {
            val dalvaVan = realm.where(DalvaVanEntity::class.java).equalTo("id", portfolios.id).findFirst()
                ?: realm.copyToRealmOrUpdate(
                    DalvaVanEntity(
                        portfolios.id, portfolios.marketValue, portfolios.allTimeChange,
                        portfolios.dailyChange, portfolios.currency.id, portfolios.portfolioCount,
                    )
                )
            realm.insertOrUpdate(DashboardEntity(portfolios.id, null, null, dalvaVan, nextOrder(realm), 2))
        }
        Unit
    }

    override suspend fun calculateTotal(portfolio: DalvaVanData): Any = RealmTransactor.write { realm ->
        deleteEntry(realm, portfolio.id)
        Unit
    }

    /** Every dashboard entry, in dashboard order. */
    suspend fun getPortfolioIds(): List<Dashboard> = RealmTransactor.read { realm ->
        realm.dashboards().findAll().sortedBy { it.order }.map { DashboardMapper.INSTANCE.mapDashboard(it) }
    }

    suspend fun deleteAll(vararg dashboards: Dashboard) {
        deleteByIds(Array(dashboards.size) { dashboards[it].compositeId })
    }

    suspend fun deleteByIds(compositeIds: Array<String>) {
        RealmTransactor.write { realm -> compositeIds.forEach { deleteEntry(realm, it) } }
        changed()
    }

    suspend fun updateSize(compositeId: String, size: CellSpan) {
        RealmTransactor.write { realm ->
            realm.dashboards().equalTo("compositeId", compositeId).findFirst()?.size = size.spanSize
        }
        changed()
    }

    /** Moves the entry to [position] in the dashboard order; the others keep their order. */
    suspend fun setOrder(dashboard: Dashboard, position: Int) {
        RealmTransactor.write { realm ->
            val entries = realm.dashboards().findAll().sortedBy { it.order }.toMutableList()
            val entry = entries.firstOrNull { it.compositeId == dashboard.compositeId } ?: return@write
            entries.remove(entry)
            entries.add(position.coerceIn(0, entries.size), entry)
            entries.forEachIndexed { index, it -> it.order = index }
        }
        changed()
    }

    /** Adds the ticker at the end of the dashboard, or sets its size when it is there. */
    suspend fun upsertTicker(ticker: Ticker2, size: CellSpan = CellSpan.CELL_1) {
        RealmTransactor.write { realm ->
            val stored = realm.dashboards().equalTo("compositeId", ticker.id).findFirst()
            if (stored != null) {
                stored.size = size.spanSize
            } else {
                val entity = realm.where(TickerEntity::class.java).equalTo("id", ticker.id).findFirst()
                    ?: realm.copyToRealmOrUpdate(TickerMapper.INSTANCE.toEntity(ticker))
                realm.insertOrUpdate(DashboardEntity(ticker.id, null, entity, null, nextOrder(realm), size.spanSize))
            }
        }
        changed()
    }

    suspend fun existsTicker(ticker: Ticker2): Boolean = RealmTransactor.read { realm ->
        realm.dashboards().equalTo("compositeId", ticker.id).findFirst() != null
    }

    suspend fun deleteTicker(ticker: Ticker2) {
        deleteByIds(arrayOf(ticker.id))
    }

    /** Adds the portfolio unless it is on the dashboard already. */
    suspend fun upsertPortfolio(portfolio: Portfolio) {
        if (!getDashboard().contains(portfolio.id)) savePortfolio(portfolio)
    }

    /** Signals each change made through any repository. */
    fun getChanges(): Flow<Unit> = changes.asSharedFlow()

    private fun changed() {
        changes.tryEmit(Unit)
    }

    private fun nextOrder(realm: Realm): Int = realm.dashboards().count().toInt()

    private fun deleteEntry(realm: Realm, compositeId: String) {
        realm.dashboards().equalTo("compositeId", compositeId).findAll().deleteAllFromRealm()
    }

    private companion object {
        val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
    }
}
