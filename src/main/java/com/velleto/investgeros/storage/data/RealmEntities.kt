/*
 * Declares the Realm schema module that names the 24 entity classes the storage layer persists.
 * When this module is passed to a Realm configuration, only these classes become tables in that
 * Realm, so a new entity must be added to the list before it can be stored or queried through it.
 * Removing a class here, or changing the fields of a listed one, changes the schema, which Realm
 * rejects on an existing database unless a migration or reset is configured.
 */
package com.velleto.investgeros.storage.data

import com.velleto.investgeros.storage.data.entity.DalvaVanEntity
import com.velleto.investgeros.storage.data.entity.BondEntity
import com.velleto.investgeros.storage.data.entity.BrokerFeeEntity
import com.velleto.investgeros.storage.data.entity.ChartRangeIntervalEntity
import com.velleto.investgeros.storage.data.entity.CurrencyPairEntity
import com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity
import com.velleto.investgeros.storage.data.entity.CurrentCountryEntity
import com.velleto.investgeros.storage.data.entity.DashboardEntity
import com.velleto.investgeros.storage.data.entity.FavoriteGroupEntity
import com.velleto.investgeros.storage.data.entity.HoldingEntity
import com.velleto.investgeros.storage.data.entity.IdeaCacheEntity
import com.velleto.investgeros.storage.data.entity.IdeaEntity
import com.velleto.investgeros.storage.data.entity.MarketUpdatedPairEntity
import com.velleto.investgeros.storage.data.entity.NewsCacheEntity
import com.velleto.investgeros.storage.data.entity.NewsCategoryEntity
import com.velleto.investgeros.storage.data.entity.NewsEntity
import com.velleto.investgeros.storage.data.entity.NoteEntity
import com.velleto.investgeros.storage.data.entity.PortfolioEntity
import com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity
import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity
import com.velleto.investgeros.storage.data.entity.TickerEntity
import com.velleto.investgeros.storage.data.entity.TickerHistoryEntity
import com.velleto.investgeros.storage.data.entity.TransactionEntity
import com.velleto.investgeros.storage.data.entity.UserProfileEntity

import io.realm.annotations.RealmModule

/**
 * Realm module listing the stored entity classes
 */
@RealmModule(
        classes = [
            UserProfileEntity::class,
            PortfolioEntity::class,
            PortfolioTransactionsEntity::class,
            BrokerFeeEntity::class,
            MarketUpdatedPairEntity::class,
            CurrentCountryEntity::class,
            ChartRangeIntervalEntity::class,
            TickerEntity::class,
            BondEntity::class,
            TransactionEntity::class,
            HoldingEntity::class,
            DashboardEntity::class,
            NewsEntity::class,
            NewsCacheEntity::class,
            NewsCategoryEntity::class,
            CurrencyPairEntity::class,
            NoteEntity::class,
            PriceHistoryEntity::class,
            TickerHistoryEntity::class,
            CurrencyPairHistoryEntity::class,
            FavoriteGroupEntity::class,
            DalvaVanEntity::class,
            IdeaEntity::class,
            IdeaCacheEntity::class
        ]
)
class RealmEntities {
}
