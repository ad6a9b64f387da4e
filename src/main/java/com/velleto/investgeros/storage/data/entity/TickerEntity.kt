/*
 * Realm-persisted ticker record whose constructor parameters all have defaults, so Realm can build
 * an instance with no arguments while callers fill in any subset. Each parameter only seeds a
 * mutable property of the same name. Four fields get explicit stored names through @RealmField,
 * and those names are exposed as companion constants for string-based queries.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptyPrefix
import app.ui.toLowerCaseLocale
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class TickerEntity(
    symbol: String = String.emptyPrefix(),
    companyName: String = String.emptyPrefix(),
    marketRegionId: Int = 0,
    currencyId: Int = 0,
    lastPrice: Float = 0f,
    lastDatetime: Long = 0,
    priceChange: Float = 0f,
    marketId: Int = 0,
    priceHint: Int? = null,
    bond: BondEntity? = null,
    syncDatetime: Long = 0,
    id: String = String(),
    exchange: String? = null,
    // Default search text is built from the symbol and the company name
    searchString: String = "${symbol.toLowerCaseLocale()} ${companyName.toLowerCaseLocale()}"
) : RealmObject() {

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_SYMBOL = "symbol"
        const val FIELD_SYNC_DATETIME = "syncDatetime"
        const val FIELD_PRICE_HINT = "priceHint"
    }

    @PrimaryKey
    @RealmField(FIELD_ID)
    var id: String = id

    @RealmField(FIELD_SYMBOL)
    var symbol: String = symbol

    @RealmField(FIELD_SYNC_DATETIME)
    var syncDatetime: Long = syncDatetime

    @RealmField(FIELD_PRICE_HINT)
    var priceHint: Int? = priceHint

    var companyName: String = companyName

    var marketRegionId: Int = marketRegionId

    var currencyId: Int = currencyId

    var lastPrice: Float = lastPrice

    var lastDatetime: Long = lastDatetime

    var priceChange: Float = priceChange

    var exchange: String? = exchange

    var marketId: Int = marketId

    /**
     * Holds whatever was computed at construction; later assignments to symbol or companyName do
     * not refresh it.
     */
    var searchString: String = searchString

    var bond: BondEntity? = bond
}
