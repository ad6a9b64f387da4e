/*
 * Realm record pairing a compositeId with an update time; it has no primary key, so duplicate ids
 * are not rejected.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptyPrefix
import io.realm.RealmObject

open class MarketUpdatedPairEntity(
    var compositeId: String = String.emptyPrefix(),
    var updated: Long = 0L
) : RealmObject()
