/*
 * Holds one dated price point. The price is nullable, so a date can exist without a price, and the
 * companion holds both stored field names.
 */
package com.velleto.investgeros.storage.data.entity

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class PriceHistoryEntity(
        @RealmField(FIELD_DATE)
        var date: Long = 0,
        @RealmField(FIELD_PRICE)
        var price: Float? = null
) : RealmObject() {
    companion object {
        const val FIELD_DATE = "date"
        const val FIELD_PRICE = "price"
    }
}
