/*
 * Keeps one Realm record per portfolio holding when its transactions were last updated. Writes
 * look the record up through queryPortfolio and either change its timestamp or insert a new
 * record, so each write acts as an upsert. Reads map entities to models through
 * PortfolioTransactionsMapper.
 */
package app.aggregate

import com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity
import app.storage.realm.queryPortfolioTransactions
import app.ui.rxCompletable
import database.RealmRx
import database.RealmTransactor
import io.realm.Realm
import mapper.PortfolioTransactionsMapper.instance as PortfolioTransactionsMapper

class PortfolioTransactionsRepository {

    fun observeTransactions()
        = RealmRx.observeAsFlow { realm ->
            realm.queryPortfolioTransactions.findAll().map(PortfolioTransactionsMapper::toModel)
        }

    /**
     * Runs the suspend upsert below as an Rx Completable, so subscribing to it performs a write
     * rather than a subscription to changes.
     */
    fun observeTransactionsUpdated(portfolioId: String, timestamp: Long) =
        rxCompletable { updateTransactionsUpdated(portfolioId, timestamp) }

    fun deleteTransactions(portfolioId: String) =
        RealmRx.executeCompletable { realm -> queryPortfolio(realm, portfolioId).findFirst()?.deleteFromRealm() }

    suspend fun updateTransactionsUpdated(portfolioId: String, timestamp: Long) {
        RealmTransactor.performTransaction { realm ->
            val entity = queryPortfolio(realm, portfolioId).findFirst()
            if (entity != null) {
                entity.transactionsUpdated = timestamp
            } else {
                realm.insert(PortfolioTransactionsEntity(portfolioId, timestamp))
            }
        }
    }

    /**
     * Opens no transaction of its own, so the caller must pass a Realm that is already inside a
     * write transaction. The timestamp is the current wall-clock time in milliseconds.
     */
    fun touchTransactionsUpdated(realm: Realm, portfolioId: String) {
        val entity = queryPortfolio(realm, portfolioId).findFirst()
        if (entity != null) {
            entity.transactionsUpdated = System.currentTimeMillis()
        } else {
            realm.insert(PortfolioTransactionsEntity(portfolioId, System.currentTimeMillis()))
        }
    }

    /**
     * Sets every timestamp to 0 instead of deleting the records, so later upserts update those
     * records in place.
     */
    suspend fun resetTransactions() {
        RealmTransactor.performTransaction { realm ->
            realm.queryPortfolioTransactions.findAll().forEach { it.transactionsUpdated = 0 }
        }
    }

    private fun queryPortfolio(realm: Realm, portfolioId: String) =
        realm.queryPortfolioTransactions.equalTo("portfolioId", portfolioId)
}
