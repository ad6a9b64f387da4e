/*
 * User record whose lastUpdate defaults to the wall-clock time in milliseconds at construction,
 * not to zero like the other entities' updated field.
 */
package com.velleto.investgeros.sync.data.entity

import com.velleto.investgeros.sync.data.bean.IdBean
import app.ui.emptySuffix

class CloudUser(
        id: String = String.emptySuffix(),
        var displayName: String? = null,
        var lastUpdate: Long = System.currentTimeMillis()
) : IdBean(id)
