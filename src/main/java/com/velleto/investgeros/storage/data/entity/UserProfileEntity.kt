/*
 * Stores a user's profile in Realm, with ticker lists for each market category, search history,
 * news choices, provider update markers and a first-run timestamp.
 */
package com.velleto.investgeros.storage.data.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs the class open and every parameter defaulted so it can build instances with no
 * arguments. Profiles made without an id share primary key 10000, and firstExecuteDatetime stays 0
 * until it is set.
 */
open class UserProfileEntity(
    var favorites: RealmList<TickerEntity> = RealmList(),
    var stocks: RealmList<TickerEntity> = RealmList(),
    var forex: RealmList<TickerEntity> = RealmList(),
    var indices: RealmList<TickerEntity> = RealmList(),
    var etfs: RealmList<TickerEntity> = RealmList(),
    var commodities: RealmList<TickerEntity> = RealmList(),
    var crypto: RealmList<TickerEntity> = RealmList(),
    var generalBonds: RealmList<TickerEntity> = RealmList(),
    var updating: RealmList<TickerEntity> = RealmList(),
    var searchHistory: RealmList<TickerEntity> = RealmList(),
    var marketProvidersUpdated: RealmList<MarketUpdatedPairEntity> = RealmList(),
    var newsCategory: RealmList<NewsCategoryEntity> = RealmList(),
    var newsOnDashboard: RealmList<NewsEntity> = RealmList(),
    var cachedDashboardTickers: RealmList<TickerEntity> = RealmList(),
    var firstExecuteDatetime: Long = 0,
    @PrimaryKey
    var id: Long = 10000
) : RealmObject()
