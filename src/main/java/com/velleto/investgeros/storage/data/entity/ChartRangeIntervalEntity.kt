package com.velleto.investgeros.storage.data.entity

import io.realm.RealmObject

/**
 * Entity - chart range and interval choices
 */
open class ChartRangeIntervalEntity(
        var range: Int = 1,
        var interval: Int = 15
) : RealmObject()
