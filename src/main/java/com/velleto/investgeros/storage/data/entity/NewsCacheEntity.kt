/*
 * Realm cache entry that maps a query string to its list of news and an update time. The query is
 * the primary key, so each query holds at most one cached list.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptySuffix
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class NewsCacheEntity(
    @PrimaryKey
    @RealmField(FIELD_QUERY)
    var query: String = String.emptySuffix(),
    @RealmField(FIELD_NEWS)
    var news: RealmList<NewsEntity> = RealmList(),
    @RealmField(FIELD_UPDATED)
    var updated: Long = 0L
): RealmObject() {
    companion object {
        const val FIELD_QUERY = "query"
        const val FIELD_NEWS = "news"
        const val FIELD_UPDATED = "updated"
    }
}
