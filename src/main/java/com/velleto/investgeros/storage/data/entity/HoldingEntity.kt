/*
 * Realm record of one position: a ticker held in a portfolio, with its average purchase price,
 * opened amount, first opened date and calculation date. portfolioId and tickerId are indexed, so
 * lookups by either field are fast.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptyPrefix
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class HoldingEntity(
    @PrimaryKey var id: String = String.emptyPrefix(),
    @Index var portfolioId: String = String.emptyPrefix(),
    @Index @RealmField("tickerId") var tickerId: String = String.emptyPrefix(),
    @RealmField("averagePurchasePrice") var averagePurchasePrice: Float = 0f,
    var amountOfOpened: Float = 0f,
    var firstOpenedDate: Long = 0,
    @RealmField("calculationDate") var calculationDate: Long = 0
) : RealmObject() {

    /**
     * Stored field names for queries. Only three of the fields have a constant here.
     */
    companion object {
        const val FIELD_AVERAGE_PURCHASE_PRICE = "averagePurchasePrice"
        const val FIELD_CALCULATION_DATE = "calculationDate"
        const val FIELD_TICKER_ID = "tickerId"
    }
}
