/*
 * Building an instance adds a default user profile only when none exists yet, so the caller must
 * hold an open write transaction.
 */
package com.velleto.investgeros.storage.data.entity

import io.realm.Realm
import io.realm.kotlin.where

class InitialDataBaseData(realm: Realm) {

    init {

        val userProfile = realm.where<UserProfileEntity>().findFirst()

        if (userProfile == null) {
            realm.insert(UserProfileEntity())
        }
    }
}
