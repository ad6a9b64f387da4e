/*
 * Realm record holding a news list and update time for one numeric category id.
 */
package com.velleto.investgeros.storage.data.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NewsCategoryEntity(
    @PrimaryKey
    var categoryId: Int = 0,
    var news: RealmList<NewsEntity> = RealmList(),
    var updated: Long = 0L
): RealmObject()
