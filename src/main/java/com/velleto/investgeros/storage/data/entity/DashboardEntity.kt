/*
 * Realm record for one dashboard entry, keyed by compositeId. It may link to a portfolio, a ticker
 * or a DalvaVanEntity, and it carries an order and a size that defaults to 2.
 */
package com.velleto.investgeros.storage.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class DashboardEntity(
    @PrimaryKey var compositeId: String = "",

    var portfolio: PortfolioEntity? = null,

    var ticker: TickerEntity? = null,

    @RealmField("dalvaVan")
    var dalvaVan: DalvaVanEntity? = null,

    @RealmField("order") var order: Int = 0,

    @RealmField("size")
    var size: Int = 2
) : RealmObject() {

    /**
     * FIELD_AGG_PORTFOLIO holds the stored name of the dalvaVan field.
     */
    companion object {
        const val FIELD_AGG_PORTFOLIO = "dalvaVan"
        const val FIELD_ORDER = "order"
        const val FIELD_SIZE = "size"
    }
}
