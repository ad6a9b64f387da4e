/*
 * Stores in Realm, per currency pair, two separate PriceHistoryEntity lists, history and
 * customHistory. pairId is the primary key, so a record with the same pairId refers to the same
 * stored row.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptySuffix
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class CurrencyPairHistoryEntity(
    @PrimaryKey
    @RealmField("pairId")
    var pairId: String = String.emptySuffix(),
    @RealmField("history")
    var history: RealmList<PriceHistoryEntity> = RealmList(),
    @RealmField("customHistory")
    var customHistory: RealmList<PriceHistoryEntity> = RealmList(),
) : RealmObject() {

    companion object {
        const val FIELD_PAIR_ID = "pairId"
        const val FIELD_HISTORY = "history"
        const val FIELD_CUSTOM_HISTORY = "customHistory"
    }
}
