/*
 * Holds one aggregate row of portfolio figures keyed by a string id. All values default to 0, so
 * an unset figure reads as zero, not null. The currency and portfolios fields are plain Ints.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptySuffix as empty

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * Aggregate portfolio entity.
 */
open class DalvaVanEntity(

        /** Primary Key. */
        @PrimaryKey
        @RealmField(FIELD_ID)
        var id: String = String.empty(),

        /** Current market value. */
        @RealmField(FIELD_MARKET_VALUE)
        var marketValue: Float = 0F,

        /** Current all-time change. */
        @RealmField(FIELD_ALL_TIME_CHANGE)
        var allTimeChange: Float = 0F,

        /** Current daily change. */
        @RealmField(FIELD_DAILY_CHANGE)
        var dailyChange: Float = 0F,

        /** Default currency for this aggregation. */
        @RealmField(FIELD_CURRENCY)
        var currency: Int = 0,

        @RealmField(FIELD_PORTFOLIOS)
        var portfolios: Int = 0

) : RealmObject() {
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_MARKET_VALUE = "marketValue"
        const val FIELD_ALL_TIME_CHANGE = "allTimeChange"
        const val FIELD_DAILY_CHANGE = "dailyChange"
        const val FIELD_CURRENCY = "currency"
        const val FIELD_PORTFOLIOS = "portfolios"
    }
}
