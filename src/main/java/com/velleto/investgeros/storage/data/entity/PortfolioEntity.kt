/*
 * Defines the portfolio stored in Realm, with its tax, broker fee, currency, display order and
 * cached market figures.
 */
package com.velleto.investgeros.storage.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import app.ui.emptyPrefix

/**
 * Only id and title have field-name constants. created defaults to the millisecond clock at
 * construction, and updated also carries deleted and synced state through the extension functions.
 */
open class PortfolioEntity(
        @PrimaryKey
        @RealmField(FIELD_ID)
        var id: String = String.emptyPrefix(),
        @Required
        @RealmField(FIELD_TITLE)
        var title: String = String.emptyPrefix(),
        var incomeTax: Float = 0f,
        var brokerFee: BrokerFeeEntity? = null,
        var currencyId: Int = 0,
        var order: Int = 0,
        var marketValue: Float = 0f,
        var marketValueChange: Float = 0f,
        var dailyChange: Float = 0f,
        var calculationDate: Long = 0,
        var updated: Long = 0,
        var created: Long = System.currentTimeMillis()
) : RealmObject() {
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_TITLE = "title"
    }
}
