/*
 * Stores and reads portfolio transactions in Realm, turning each row into a Transaction model
 * through TransactionMapper on reads and back into an entity on saves. Every read runs inside
 * RealmTransactor.executeQuery and every write inside RealmTransactor.executeTransaction. The
 * write methods that delete or save rows then emit Unit on a shared channel, exposed as flow, so
 * collectors can reload. The rxSingle and rxCompletable methods wrap the suspend reads and saves
 * for Rx callers.
 */
package calculations

import app.market.Currency2 as Currency
import app.market.Exchange2 as Exchange
import app.model3.Payout.PayoutType
import app.model3.Ticker2 as Ticker
import app.valbetec.asObservable
import app.storage.realm.queryTransactions
import app.transaction2.HashedPayout
import app.transaction2.Transaction
import app.ui.DateRanges.instance as DateRanges
import app.ui.createDropOldestChannel
import app.ui.rxCompletable
import app.ui.rxSingle
import io.realm.Sort
import kotlinx.coroutines.flow.Flow
import mapper.TransactionMapper.instance as TransactionMapper
import org.joda.time.n_2
import transaction.TransactionType
import database.RealmTransactor
import java.util.TreeSet
import kotlin.math.roundToLong

class TransactionRepository {
    /**
     * Change signal with no payload; each deleting or saving method pushes Unit here after its
     * Realm transaction block returns.
     */
    private val channel = createDropOldestChannel<Unit>()
    val flow: Flow<Unit> = channel

    @Suppress("unused")
    private val sharedState = flow.asObservable()

    suspend fun updateTicker(
        portfolioId: String,
        tickerId: String,
        ticker: Ticker,
    ) {
        // Moves every row of one ticker in one portfolio onto the given ticker, so later queries
        // by the old tickerId no longer match them; this method emits nothing on the channel.
        RealmTransactor.executeTransaction { realm ->
            realm.queryTransactions
                .equalTo("portfolioId", portfolioId)
                .equalTo("tickerId", tickerId)
                .findAll().forEach {
                    it.tickerId = ticker.id
                    it.symbol = ticker.symbol
                }
        }
    }

    suspend fun deleteTransactions(
        portfolioId: String,
        tickerId: String? = null,
    ) {
        RealmTransactor.executeTransaction { realm ->
            realm.queryTransactions
                .equalTo("portfolioId", portfolioId).apply {
                    // Both null and empty tickerId skip the ticker filter, so the call then
                    // deletes every transaction of the portfolio.
                    if (!tickerId.isNullOrEmpty()) {
                        equalTo("tickerId", tickerId)
                    }
                }
                .findAll()
                .deleteAllFromRealm()
        }
        // Emitted only after executeTransaction returns, so collectors that re-query should see
        // the deleted state.
        channel.tryEmit(Unit)
    }

    suspend fun deleteTransaction(id: String) {
        RealmTransactor.executeTransaction { realm ->
            realm.queryTransactions
                .equalTo("id", id)
                .findAll()
                .deleteAllFromRealm()
        }
        channel.tryEmit(Unit)
    }

    fun observePortfolioTransactions(
        portfolioId: String,
        openPositionsOnly: Boolean,
        excludeCash: Boolean,
    ) = rxSingle { getPortfolioTransactions(portfolioId, openPositionsOnly, excludeCash) }

    suspend fun getTickerTransactions(
        portfolioId: String,
        tickerId: String,
        openPositionsOnly: Boolean,
    ): List<Transaction> {
        // Newest first: rows are ordered by openDate, then closeDate, then created, all
        // descending.
        return RealmTransactor.executeQuery { realm ->
            realm.queryTransactions
                .equalTo("portfolioId", portfolioId).and()
                .equalTo("tickerId", tickerId)
                .sort(
                    arrayOf(
                        "openDate",
                        "closeDate",
                        "created",
                    ),
                    arrayOf(
                        Sort.DESCENDING,
                        Sort.DESCENDING,
                        Sort.DESCENDING,
                    ),
                )
                .apply {
                    // Open positions are the rows whose closeDate is 0.
                    if (openPositionsOnly) {
                        and().equalTo("closeDate", 0L)
                    }
                }
                .findAll()
                .map { TransactionMapper.toModel(it) }
        }
    }

    suspend fun getPortfolioTransactions(
        portfolioId: String,
        openPositionsOnly: Boolean,
        excludeCash: Boolean,
    ): List<Transaction> {
        // Sorting tickerId ascending first keeps each ticker's rows together, and within a ticker
        // the newest rows come first.
        return RealmTransactor.executeQuery { realm ->
            realm.queryTransactions
                .equalTo("portfolioId", portfolioId)
                .sort(
                    arrayOf(
                        "tickerId",
                        "openDate",
                        "closeDate",
                        "created",
                    ),
                    arrayOf(
                        Sort.ASCENDING,
                        Sort.DESCENDING,
                        Sort.DESCENDING,
                        Sort.DESCENDING,
                    ),
                )
                .apply {
                    if (openPositionsOnly) {
                        and().equalTo("closeDate", 0L)
                    }
                    if (excludeCash) {
                        // Drops rows whose marketRegionId is the cash exchange, leaving only
                        // instrument transactions.
                        and().notEqualTo("marketRegionId", Exchange.CASH.id)
                    }
                }
                .findAll()
                .map {
                    TransactionMapper.toModel(it)
                }
        }
    }

    suspend fun getTransaction(id: String): Transaction {
        // The id must exist: findFirst returns null for an unknown id and the !! then throws a
        // NullPointerException.
        return RealmTransactor.executeQuery { realm ->
            realm.queryTransactions
                .equalTo("id", id)
                .findFirst()
                .let { TransactionMapper.toModel(it!!) }
        }
    }

    suspend fun getTransactions(
        portfolioId: String,
        tickerId: String? = null,
        sort: Sort = Sort.ASCENDING,
    ): List<Transaction> {
        return RealmTransactor.executeQuery { realm ->
            realm.queryTransactions
                .equalTo("portfolioId", portfolioId)
                .apply {
                    // Only null skips the ticker filter here, unlike deleteTransactions, which
                    // also skips it for an empty id.
                    if (tickerId != null) {
                        equalTo("tickerId", tickerId)
                    }
                }
                .sort(
                    arrayOf(
                        "openDate",
                        "closeDate",
                        "created",
                    ),
                    arrayOf(
                        sort,
                        sort,
                        sort,
                    ),
                )
                .findAll()
                .map { TransactionMapper.toModel(it) }
        }
    }

    suspend fun getCashTransactionsBetween(
        portfolioId: String,
        yearFrom: Int,
        yearTo: Int,
    ): List<Transaction> {
        // Both bounds are inclusive, so passing the same year as yearFrom and yearTo covers that
        // whole single year.
        return RealmTransactor.executeQuery { realm ->
            val startTimeInclusive = DateRanges.startOfYear(yearFrom).N()
            val endTimeInclusive = DateRanges.endOfYear(yearTo).N()
            // Cash rows are the ones on the cash exchange, ordered by openDate ascending.
            realm.queryTransactions
                .equalTo("portfolioId", portfolioId)
                .equalTo("marketRegionId", Exchange.CASH.id)
                .between("openDate", startTimeInclusive, endTimeInclusive)
                .sort("openDate")
                .findAll()
                .map { TransactionMapper.toModel(it) }
        }
    }

    suspend fun countTransactions(): Long {
        return RealmTransactor.executeQuery { realm ->
            realm.queryTransactions.count()
        }
    }

    /**
     * Distinct currency ids of the portfolio; mapNotNull drops nulls and any id for which
     * definedOrNull yields null.
     */
    suspend fun getCurrencies(portfolioId: String): List<Currency> {
        return RealmTransactor.executeQuery { realm ->
            realm.queryTransactions
                .equalTo("portfolioId", portfolioId)
                .isNotNull("currency")
                .distinct("currency").findAll()
                .mapNotNull {
                    it.currency?.let { Currency.Companion.getById(it).definedOrNull() }
                }
        }
    }

    suspend fun getDividendsBetween(
        portfolioId: String,
        yearFrom: Int,
        yearTo: Int,
    ): List<Transaction> {
        // The range is inclusive on both ends, and only DIVIDEND rows are returned, not DIV rows.
        return RealmTransactor.executeQuery { realm ->
            val startTimeInclusive = DateRanges.startOfYear(yearFrom).N()
            val endTimeInclusive = DateRanges.endOfYear(yearTo).N()
            realm.queryTransactions
                .equalTo("portfolioId", portfolioId)
                .equalTo("transactionTypeId", TransactionType.DIVIDEND.id)
                .between("openDate", startTimeInclusive, endTimeInclusive)
                .sort("openDate")
                .findAll()
                .map { TransactionMapper.toModel(it) }
        }
    }

    suspend fun getTransactionEvents(portfolioId: String): List<HashedPayout> {
        // Only the seven listed transaction types are fetched, each turned into a HashedPayout
        // keyed by ticker, open date and amount.
        return RealmTransactor.executeQuery { realm ->
            listOf(
                TransactionType.COUPON,
                TransactionType.DIV,
                TransactionType.DIVIDEND,
                TransactionType.SOLD,
                TransactionType.SELL,
                TransactionType.BOUGHT,
                TransactionType.BUY,
            )
                .map { it.id }
                .toTypedArray()
                .let { ids ->
                    realm.queryTransactions
                        .equalTo("portfolioId", portfolioId)
                        .`in`("transactionTypeId", ids)
                        .findAll()
                        .mapNotNull { e ->
                            when (TransactionType.fromId(e.transactionTypeId)) {
                                // Example: a COUPON row gives a HashedPayout with
                                // PayoutType.COUPON carrying that row's tickerId, openDate and
                                // amount.
                                TransactionType.COUPON -> PayoutType.COUPON
                                TransactionType.DIV, TransactionType.DIVIDEND -> PayoutType.DIVIDEND
                                // Purchases are reported as amortization events and sales below as
                                // maturity events.
                                TransactionType.BUY, TransactionType.BOUGHT -> PayoutType.AMORTIZATION
                                TransactionType.SELL, TransactionType.SOLD -> PayoutType.MATURITY
                                // The query never fetches these types; they are named only because
                                // the when must list every value, and the null result makes
                                // mapNotNull drop the row.
                                TransactionType.ACCRUED_INT,
                                TransactionType.BOND_ACCRUED_INT,
                                TransactionType.EXCHANGE,
                                TransactionType.CURRENCY_EXCHANGE,
                                TransactionType.FEE,
                                TransactionType.REPLENISH,
                                TransactionType.TAX,
                                TransactionType.WITHDRAWAL -> null
                            }?.let { HashedPayout(e.tickerId, e.openDate, e.amount, it) }
                        }
                }
        }
    }

    /**
     * Returns the distinct years in which any open or close of the portfolio happened.
     */
    suspend fun getTransactionDates(portfolioId: String): List<Int> {
        return RealmTransactor.executeQuery { realm ->
            // Reused date holder that reads the year of each timestamp
            val dateTime = n_2()
            realm.queryTransactions
                .equalTo("portfolioId", portfolioId)
                .sort("openDate", Sort.DESCENDING)
                .findAll()
                .fold(TreeSet<Int>()) { acc, transaction ->
                    acc.apply {
                        // A zero timestamp adds no year; for closeDate, zero marks an open
                        // position.
                        if (transaction.openDate > 0) {
                            dateTime.A(transaction.openDate)
                            add(dateTime.k())
                        }
                        if (transaction.closeDate > 0) {
                            dateTime.A(transaction.closeDate)
                            add(dateTime.k())
                        }
                    }
                }
                .toList()
        }
    }

    fun observeTickerTransactions(portfolioId: String?, tickerId: String) = rxSingle {
        findTickerTransactions(portfolioId, tickerId)
    }

    /**
     * With a null portfolioId the portfolio filter is skipped and the ticker's rows from all
     * portfolios are returned, oldest openDate first.
     */
    suspend fun findTickerTransactions(
        portfolioId: String?,
        tickerId: String,
    ): List<Transaction> {
        return RealmTransactor.executeQuery { realm ->
            realm.queryTransactions
                .apply {
                    portfolioId?.let { equalTo("portfolioId", it) }
                }
                .equalTo("tickerId", tickerId)
                .sort("openDate")
                .findAll()
                .map { TransactionMapper.toModel(it) }
        }
    }

    suspend fun getTotalCost(portfolioId: String): Long {
        return RealmTransactor.executeQuery { realm ->
            realm.queryTransactions
                .equalTo("portfolioId", portfolioId)
                .findAll()
                .sumOf { transaction ->
                    transaction.openDate +
                            (transaction.amount * (transaction.openPrice + transaction.closePrice))
                                .roundToLong()
                }
        }
    }

    fun insertTransactions(vararg transactions: Transaction) = rxCompletable {
        saveTransactions(*transactions)
    }

    /**
     * insertOrUpdate overwrites an existing row with the same primary key instead of adding a
     * duplicate, and all rows are written in one transaction.
     */
    suspend fun saveTransactions(vararg transactions: Transaction) {
        RealmTransactor.executeTransaction { realm ->
            transactions.forEach { realm.insertOrUpdate(TransactionMapper.toEntity(it)) }
        }
        // One change signal per call, however many transactions were saved.
        channel.tryEmit(Unit)
    }
}
