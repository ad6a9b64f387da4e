/*
 * Transactions record shaped like CloudPortfolio, except that csv is nullable and defaults to
 * null.
 */
package com.velleto.investgeros.sync.data.entity

import com.velleto.investgeros.sync.data.bean.IdBean
import app.ui.emptySuffix

class CloudTransactions(
        id: String = String.emptySuffix(),
        var updated: Long = 0,
        var csv: String? = null
) : IdBean(id)
