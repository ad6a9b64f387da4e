/*
 * Realm model of one news item keyed by a string id; every other field is nullable, so any of them
 * may be absent.
 */
package com.velleto.investgeros.storage.data.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NewsEntity(
    @PrimaryKey
    var id: String = "",
    var link: String? = null,
    var title: String? = null,
    var description: String? = null,
    var source: String? = null,
    var sourceUrl: String? = null,
    var date: Long? = null,
    var smallImageUrl: String? = null,
    var bigImageUrl: String? = null,
): RealmObject()
