/*
 * Stores notes in Realm and keeps their sync state in the cloudUpdated field. A positive value
 * marks a note already in the cloud, zero marks it as unsynced, and a negative value marks a cloud
 * note waiting to be deleted. Reads keep only rows with cloudUpdated of zero or more, so notes
 * waiting for deletion stay hidden from callers. Writes made through deleteNote and upsertNotes
 * first call close on the sync controller and then run inside a Realm write.
 */
package app.notes4

import kotlinx.coroutines.flow.Flow as f_2
import app.storage.realm.portfolioQuery
import app.storage.realm.queryNotes
import app.storage.realm.tickerQuery
import app.storage.realm.transactionQuery
import app.ui.createDropOldestChannel
import app.ui.emptySuffix
import app.ui.rxCompletable
import app.ui.rxSingle
import database.RealmTransactor
import database.RealmRx as RxRealm
import app.valbetec.asObservable
import io.realm.Realm
import io.realm.Sort
import app.reactive.b_2
import app.reactive.w_2
import app.reactive.x_2
import note.Note
import notes.mapping.NoteMapper
import account2.PortfolioSection as NoteSyncController

class NoteRepository(
    private val scheduler: w_2,
    private val syncController: NoteSyncController
) {
    /**
     * Emitted to by upsertNotes with tryEmit and exposed read-only through changes.
     */
    private val _changes = createDropOldestChannel<Unit>()
    val changes: f_2<Unit> = _changes
    private val scope = changes.asObservable()

    suspend fun deleteNote(note: Note) {
        syncController.close()

        RealmTransactor.write { realm ->
            val existing = realm.queryNotes.equalTo("id", note.noteId).findFirst()
            existing?.let {
                // Notes already in the cloud are flagged with a negative timestamp, local-only ones are removed
                if (it.cloudUpdated > 0) {
                    // Negating the current time keeps a record of when the note was deleted. The
                    // negative value hides the note from reads and makes fetchPendingDeletionIds
                    // return it.
                    it.cloudUpdated = -System.currentTimeMillis()
                } else {
                    // Notes at zero, as markAllUnsynced leaves them, or already negative are
                    // removed outright. A missing id does nothing.
                    it.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Unlike deleteNote, this removes the rows whatever their cloudUpdated value is, and it does
     * not close the sync controller.
     */
    fun deleteNotesByIds(noteIds: List<String>): b_2 =
        RxRealm.completable { realm ->
            realm.queryNotes.`in`("id", noteIds.toTypedArray())
                .findAll()
                .forEach { it.deleteFromRealm() }
        }.s(scheduler)

    /**
     * Counts every note not waiting for deletion, whether it is synced or unsynced.
     */
    suspend fun countPendingUpdates(): Long =
        RealmTransactor.read { realm ->
            realm.queryNotes.greaterThanOrEqualTo("cloudUpdated", 0L)
                .count()
        }

    fun fetchCloudVersion(): x_2<Long> =
        RxRealm.single { realm ->
            val sum = realm.queryNotes.sum("cloudUpdated").toLong() + realm.queryNotes.count()
            // Long.MIN_VALUE stands for an empty store
            if (sum == 0L && realm.queryNotes.count() == 0L) Long.MIN_VALUE else sum
        }.J(scheduler)

    /**
     * Lists the ids that deleteNote flagged with a negative timestamp.
     */
    fun fetchPendingDeletionIds(): x_2<List<String>> =
        RxRealm.single { realm ->
            realm.queryNotes.lessThan("cloudUpdated", 0L)
                .findAll()
                .map { it.id }
        }

    fun searchNotes(
        portfolioId: String?,
        tickerId: String?,
        transactionId: String?
    ): x_2<List<Note>> =
        rxSingle { queryNotes(portfolioId, tickerId, transactionId) }

    suspend fun queryNotes(
        portfolioId: String?,
        tickerId: String?,
        transactionId: String?
    ): List<Note> = RealmTransactor.read { realm ->
            val query = realm.queryNotes
            // RealmQuery conditions change the query in place, so the result of let need not be
            // kept. If all three ids are null, every live note matches.
            portfolioId?.let { query.contains("portfolios", it) }
            tickerId?.let { query.contains("tickers", it) }
            transactionId?.let { query.contains("transactions", it) }

            val rows = query.greaterThanOrEqualTo("cloudUpdated", 0L)
                .sort("created", Sort.DESCENDING)
                .findAll()

            // Ids are gathered across all rows so each related table is queried once rather than
            // once per note.
            val portfolioIds = mutableSetOf<String>()
            val tickerIds = mutableSetOf<String>()
            val transactionIds = mutableSetOf<String>()
            rows.forEach {
                portfolioIds.addAll(it.getPortfolioList())
                tickerIds.addAll(it.getTickerList())
                transactionIds.addAll(it.getTransactionList())
            }

            val portfolios = queryPortfolios(realm, portfolioIds)
            val tickers = queryTickers(realm, tickerIds)
            val transactions = queryTransactions(realm, transactionIds)

            // mapNotNull drops any linked id whose row was not found. The remaining items keep the
            // order of the note's own lists.
            rows.map {
                NoteMapper.INSTANCE.toModel(
                    it,
                    it.getPortfolioList().mapNotNull(portfolios::get),
                    it.getTickerList().mapNotNull(tickers::get),
                    it.getTransactionList().mapNotNull(transactions::get)
                )
            }
        }

    /**
     * Builds the links from ids alone, with empty titles and symbols and zero transaction fields.
     * It does not filter on cloudUpdated, and it throws IllegalStateException if the id is
     * missing.
     */
    fun fetchNote(noteId: String): x_2<Note> =
        RxRealm.single { realm ->
            realm.queryNotes.equalTo("id", noteId)
                .findFirst()
                ?.let {
                    NoteMapper.INSTANCE.toModel(
                        it,
                        it.getPortfolioList().map { id ->
                            Note.Portfolio(id, String.emptySuffix())
                        },
                        it.getTickerList().map { id ->
                            Note.Ticker(id, String.emptySuffix())
                        },
                        it.getTransactionList().map { id ->
                            Note.Transaction(id, 0L, 0)
                        },
                    )
                }
                ?: throw IllegalStateException()
        }.J(scheduler)

    fun fetchUpdatedTimestamps(): x_2<Map<String, Long>> =
        RxRealm.single { realm ->
            val entities = realm.queryNotes.greaterThanOrEqualTo("cloudUpdated", 0L)
                .findAll()
            // The HashMap is presized to the row count, then copied into a read-only map on
            // return.
            val map = HashMap<String, Long>(entities.size)
            for (entity in entities) {
                map[entity.id] = entity.cloudUpdated
            }
            map.toMap()
        }.J(scheduler)

    /**
     * This also resets notes waiting for deletion, so they show up in reads again and drop out of
     * fetchPendingDeletionIds.
     */
    suspend fun markAllUnsynced() {
        RealmTransactor.write { realm ->
            realm.queryNotes
                .findAll()
                .forEach { it.cloudUpdated = 0L }
        }
    }

    fun saveNotes(vararg note: Note): b_2 = rxCompletable {
        upsertNotes(*note)
    }

    suspend fun upsertNotes(vararg notes: Note) {
        syncController.close()

        RealmTransactor.write { realm ->
            notes.forEach {
                realm.insertOrUpdate(NoteMapper.INSTANCE.toEntity(it))
            }
            // Emits once per call, not once per note, and it emits even when no notes are passed.
            _changes.tryEmit(Unit)
        }
    }

    fun updateCloudUpdated(noteId: String, updated: Long): b_2 =
        RxRealm.completable { realm ->
            val note = realm.queryNotes.equalTo("id", noteId).findFirst()
            // A missing id is silently ignored.
            note?.cloudUpdated = updated
        }.s(scheduler)

    /**
     * Maps each found portfolio id to its title. Ids with no row are left out, which queryNotes
     * relies on.
     */
    private fun queryPortfolios(
        realm: Realm,
        portfolioIds: Set<String>
    ): Map<String, Note.Portfolio> {
        val entities = realm.portfolioQuery()
            .`in`("id", portfolioIds.toTypedArray())
            .findAll()
        val map = HashMap<String, Note.Portfolio>(entities.size)
        for (entity in entities) {
            map[entity.id] = Note.Portfolio(entity.id, entity.title)
        }
        return map
    }

    private fun queryTickers(
        realm: Realm,
        tickers: Set<String>
    ): Map<String, Note.Ticker> {
        // Same lookup for tickers, keyed by id and carrying the symbol.
        val entities = realm.tickerQuery()
            .`in`("id", tickers.toTypedArray())
            .findAll()
        val map = HashMap<String, Note.Ticker>(entities.size)
        for (entity in entities) {
            map[entity.id] = Note.Ticker(entity.id, entity.symbol)
        }
        return map
    }

    private fun queryTransactions(
        realm: Realm,
        transactionIds: Set<String>
    ): Map<String, Note.Transaction> {
        // Same lookup for transactions, carrying the open date and type id.
        val entities = realm.transactionQuery()
            .`in`("id", transactionIds.toTypedArray())
            .findAll()
        val map = HashMap<String, Note.Transaction>(entities.size)
        for (entity in entities) {
            map[entity.id] = Note.Transaction(
                entity.id,
                entity.openDate,
                entity.transactionTypeId
            )
        }
        return map
    }

    companion object
}
