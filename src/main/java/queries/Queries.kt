/*
 * Each function passes the Realm to the matching RealmQueriesKt query and casts the result to a
 * RealmQuery of one entity type. Generics are erased, so only the RealmQuery part of each cast is
 * checked at run time and the entity type argument is not. The file-wide suppression silences the
 * unchecked-cast warnings these four casts raise.
 */
@file:Suppress("UNCHECKED_CAST")

package queries

import app.storage.realm.RealmQueriesKt
import com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity
import com.velleto.investgeros.storage.data.entity.HoldingEntity
import com.velleto.investgeros.storage.data.entity.PortfolioEntity
import com.velleto.investgeros.storage.data.entity.TickerEntity
import io.realm.Realm
import io.realm.RealmQuery

// RealmQueriesKt's queries in the typed forms, taking the Realm as argument, that the Kotlin callers use.

fun holdingQuery(realm: Realm) = RealmQueriesKt.holdings(realm) as RealmQuery<HoldingEntity>

fun portfolioQuery(realm: Realm) = RealmQueriesKt.portfolios(realm) as RealmQuery<PortfolioEntity>

fun tickerQuery(realm: Realm) = RealmQueriesKt.tickers(realm) as RealmQuery<TickerEntity>

fun currencyPairHistoryQuery(realm: Realm) =
    RealmQueriesKt.currencyPairHistory(realm) as RealmQuery<CurrencyPairHistoryEntity>
