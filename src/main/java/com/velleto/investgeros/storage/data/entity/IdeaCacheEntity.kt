/*
 * Realm cache of IdeaEntity rows, keyed by the query string, plus a Long updated value. Because
 * query is the primary key, each distinct query maps to one record.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptySuffix
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class IdeaCacheEntity(
    @PrimaryKey @RealmField("query") var query: String = String.emptySuffix(),
    @RealmField("ideas") var ideas: RealmList<IdeaEntity> = RealmList(),
    @RealmField("updated") var updated: Long = 0
) : RealmObject() {

    companion object {
        const val FIELD_QUERY = "query"
        const val FIELD_IDEAS = "ideas"
        const val FIELD_UPDATED = "updated"
    }
}
