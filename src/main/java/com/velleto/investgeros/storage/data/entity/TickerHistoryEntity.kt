/*
 * Realm record holding the price history of one ticker, keyed by tickerId, in two separate lists
 * of PriceHistoryEntity: history and customHistory. Empty RealmList defaults let Realm construct
 * it without arguments, and the FIELD_* constants name the stored fields for queries.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptySuffix
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class TickerHistoryEntity(
    tickerId: String = String.emptySuffix(),
    history: RealmList<PriceHistoryEntity> = RealmList(),
    customHistory: RealmList<PriceHistoryEntity> = RealmList()
) : RealmObject() {

    companion object {
        const val FIELD_ID = "tickerId"
        const val FIELD_HISTORY = "history"
        const val FIELD_CUSTOM_HISTORY = "customHistory"
    }

    /**
     * Primary key, so one history record exists per ticker id.
     */
    @PrimaryKey
    @RealmField(FIELD_ID)
    var tickerId: String = tickerId

    @RealmField(FIELD_HISTORY)
    var history: RealmList<PriceHistoryEntity> = history

    @RealmField(FIELD_CUSTOM_HISTORY)
    var customHistory: RealmList<PriceHistoryEntity> = customHistory
}
