/*
 * Stores one transactionsUpdated timestamp per portfolio. portfolioId is the primary key, so each
 * portfolio has at most one such record.
 */
package com.velleto.investgeros.storage.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import app.ui.emptyPrefix

open class PortfolioTransactionsEntity(
        @PrimaryKey
        var portfolioId: String = String.emptyPrefix(),
        var transactionsUpdated: Long = 0
) : RealmObject()
