/*
 * Portfolio record holding an id, an updated Long and non-null CSV text, with every argument
 * defaulted so it can be built without arguments.
 */
package com.velleto.investgeros.sync.data.entity

import com.velleto.investgeros.sync.data.bean.IdBean
import app.ui.emptySuffix

class CloudPortfolio(
        id: String = String.emptySuffix(),
        var updated: Long = 0,
        var csv: String = String.emptySuffix()
) : IdBean(id)
