/*
 * Typed Kotlin entry points over RealmQueriesKt's query builders: each function or property calls
 * one builder with the Realm and casts its result to a RealmQuery of one entity type. The
 * file-wide UNCHECKED_CAST suppression covers those casts, since the generic entity type in each
 * cast is not checked when it runs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.storage.realm

import com.velleto.investgeros.storage.data.entity.CurrencyPairHistoryEntity
import com.velleto.investgeros.storage.data.entity.NoteEntity
import com.velleto.investgeros.storage.data.entity.PortfolioEntity
import com.velleto.investgeros.storage.data.entity.PortfolioTransactionsEntity
import com.velleto.investgeros.storage.data.entity.TickerEntity
import com.velleto.investgeros.storage.data.entity.TickerHistoryEntity
import com.velleto.investgeros.storage.data.entity.TransactionEntity
import io.realm.Realm
import io.realm.RealmQuery

// RealmQueriesKt's queries in the typed forms that the Kotlin callers use.

fun Realm.portfolioQuery() = RealmQueriesKt.portfolios(this) as RealmQuery<PortfolioEntity>

fun Realm.tickerQuery() = RealmQueriesKt.tickers(this) as RealmQuery<TickerEntity>

fun Realm.transactionQuery() = RealmQueriesKt.transactions(this) as RealmQuery<TransactionEntity>

fun Realm.currencyPairHistoryQuery() =
    RealmQueriesKt.currencyPairHistory(this) as RealmQuery<CurrencyPairHistoryEntity>

/**
 * Declared on the companion, so it is called as TickerHistoryEntity.tickerHistoryQuery(realm)
 * rather than on a Realm.
 */
fun TickerHistoryEntity.Companion.tickerHistoryQuery(realm: Realm) =
    RealmQueriesKt.tickerHistory(realm) as RealmQuery<TickerHistoryEntity>

val Realm.queryNotes get() = RealmQueriesKt.notes(this) as RealmQuery<NoteEntity>

/**
 * queryTickers and queryTransactions delegate to the functions above, so both forms build the same
 * query; each getter calls the builder again on every read.
 */
val Realm.queryTickers get() = tickerQuery()

val Realm.queryTransactions get() = transactionQuery()

val Realm.queryPortfolioTransactions
    get() = RealmQueriesKt.portfolioTransactions(this) as RealmQuery<PortfolioTransactionsEntity>
