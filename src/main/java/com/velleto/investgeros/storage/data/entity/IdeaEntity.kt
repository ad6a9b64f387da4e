/*
 * Realm model for one stored idea, keyed by its link so each link maps to one record. The
 * companion constants set the column names Realm stores, so queries can use them rather than
 * repeating literals.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptySuffix
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class IdeaEntity(
    @PrimaryKey
    @RealmField(FIELD_LINK)
    var link: String = String.emptySuffix(),
    @RealmField(FIELD_TITLE)
    var title: String = String.emptySuffix(),
    @RealmField(FIELD_DATE)
    var pubDate: Long = 0L,
    @RealmField(FIELD_DESCRIPTION)
    var description: String = String.emptySuffix(),
    @RealmField(FIELD_IMAGE)
    var image: String? = null,
    @RealmField(FIELD_SYMBOL)
    var symbol: String? = null
): RealmObject() {
    companion object {
        const val FIELD_LINK = "link"
        const val FIELD_TITLE = "title"
        const val FIELD_DATE = "pubDate"
        const val FIELD_DESCRIPTION = "description"
        const val FIELD_IMAGE = "image"
        const val FIELD_SYMBOL = "symbol"
    }
}
