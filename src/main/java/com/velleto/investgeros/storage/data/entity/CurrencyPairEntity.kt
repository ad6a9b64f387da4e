package com.velleto.investgeros.storage.data.entity

import app.ui.emptySuffix as empty

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * A currency pair that follows convention. Base/Quote. One to one.
 */
open class CurrencyPairEntity @JvmOverloads constructor(

        /** Primary key being the complete pair ID */
        @PrimaryKey
        @RealmField(FIELD_PAIR_ID)
        var pairId: String = String.empty(),

        /** The first, base ID */
        @RealmField(FIELD_BASE_ID)
        var baseId: Int = 0,

        /** The second, quote ID */
        @RealmField(FIELD_QUOTE_ID)
        var quoteId: Int = 0,

        /** The quotation for this pair */
        @RealmField(FIELD_QUOTATION)
        var quotation: Float = 1F,

        /** The last update timestamp for this pair */
        @RealmField(FIELD_UPDATED)
        var updated: Long = 0L


) : RealmObject() {
    companion object {
        const val FIELD_PAIR_ID = "pairId"
        const val FIELD_BASE_ID = "baseId"
        const val FIELD_QUOTE_ID = "quoteId"
        const val FIELD_QUOTATION = "quotation"
        const val FIELD_UPDATED = "updated"
    }
}
