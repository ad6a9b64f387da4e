/*
 * Defines a note stored in Realm that links to portfolios, tickers and transactions. Each set of
 * ids is kept as one string joined with ID_SPLITTER. The list getters split those strings back
 * into lists, and the companion holds the stored field names used in queries.
 */
package com.velleto.investgeros.storage.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import app.ui.emptySuffix

open class NoteEntity(
        @PrimaryKey
        @RealmField(FIELD_ID)
        var id: String = String.emptySuffix(),
        @Required
        @RealmField(FIELD_TEXT)
        var text: String = String.emptySuffix(),
        @RealmField(FIELD_CREATED)
        var created: Long = 0,
        @RealmField(FIELD_PORTFOLIOS)
        var portfolios: String? = null,
        @RealmField(FIELD_TICKERS)
        var tickers: String? = null,
        @RealmField(FIELD_TRANSACTIONS)
        var transactions: String? = null,
        @RealmField(FIELD_CLOUD_UPDATED)
        var cloudUpdated: Long = 0
        ) : RealmObject() {

   /**
    * A null string gives an empty list. Otherwise the string is split on ID_SPLITTER, so "a|b"
    * gives two ids and a string with no splitter gives one.
    */
   fun getPortfolioList() = if (portfolios != null) portfolios!!.split(ID_SPLITTER) else emptyList()
   fun getTickerList() = if (tickers != null) tickers!!.split(ID_SPLITTER) else emptyList()
   fun getTransactionList() = if (transactions != null) transactions!!.split(ID_SPLITTER) else emptyList()

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_TEXT = "text"
        const val FIELD_CREATED = "created"
        const val FIELD_PORTFOLIOS = "portfolios"
        const val FIELD_TICKERS = "tickers"
        const val FIELD_TRANSACTIONS = "transactions"
        const val FIELD_CLOUD_UPDATED = "cloudUpdated"

        const val ID_SPLITTER = "|"
    }
}
