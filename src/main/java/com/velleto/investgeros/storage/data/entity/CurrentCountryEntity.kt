/*
 * Realm record of a countryId, keyed by id, whose default is 10000.
 */
package com.velleto.investgeros.storage.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CurrentCountryEntity(
    var countryId: Int = 0,
    @PrimaryKey var id: Long = 10000,
) : RealmObject()
