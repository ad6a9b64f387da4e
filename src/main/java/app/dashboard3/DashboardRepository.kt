package app.dashboard3

import app.transaction2.DalvaVanData
import app.transaction2.Portfolio
import app.reactive.b_2
import app.ui.rxCompletable
import calculations.Calculator
import com.velleto.investgeros.storage.data.entity.DalvaVanEntity
import com.velleto.investgeros.storage.data.entity.DashboardEntity
import com.velleto.investgeros.storage.data.entity.PortfolioEntity
import database.RealmTransactor
import io.realm.Realm
import io.realm.RealmQuery

/**
 * The dashboard's stored entries. A portfolio entry and the aggregate entry use the id of what
 * they show as their compositeId. As a Calculator it keeps the aggregate portfolio on the
 * dashboard: calculateChange tells whether it is there, calculateRatio adds it and
 * calculateTotal removes it.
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
    }

    /** [savePortfolio] as a Completable, for the portfolio creation chain. */
    fun savePortfolioWithDefaults(portfolio: Portfolio): b_2 = rxCompletable { savePortfolio(portfolio) }

    suspend fun deletePortfolio(portfolio: Portfolio) {
        RealmTransactor.write { realm -> deleteEntry(realm, portfolio.id) }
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

    private fun nextOrder(realm: Realm): Int = realm.dashboards().count().toInt()

    private fun deleteEntry(realm: Realm, compositeId: String) {
        realm.dashboards().equalTo("compositeId", compositeId).findAll().deleteAllFromRealm()
    }
}
