/*
 * Realm record for a named group of tickers, keyed by id. It holds links to TickerEntity rows in a
 * RealmList, and a Float order that gives the group's position.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptySuffix
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class FavoriteGroupEntity(
    @PrimaryKey
    @RealmField("id")
    var id: String = String.emptySuffix(),

    @RealmField("name")
    var name: String = String.emptySuffix(),

    @RealmField("tickers")
    var tickers: RealmList<TickerEntity> = RealmList(),

    @RealmField("order")
    var order: Float = 0f
) : RealmObject() {

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_NAME = "name"
        const val FIELD_TICKERS = "tickers"
        const val FIELD_ORDER = "order"
    }
}
