/*
 * Runs NoteRepository under Robolectric against a Realm database that setup seeds with portfolio
 * p1 and ticker t1. A counting PortfolioSection is passed to the repository so the tests can see
 * how many syncs a write marks as due. Notes go through upserts, tag queries and deletes. One test
 * covers ordering, tag titles and how a re-upsert replaces a note. The other covers deleting a
 * note with no cloud timestamp versus one that has one.
 */
package app.notes4

import account2.PortfolioSection
import app.database.DatabaseSetup
import com.velleto.investgeros.storage.data.entity.PortfolioEntity
import com.velleto.investgeros.storage.data.entity.TickerEntity
import io.realm.Realm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import note.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Notes are stored with their portfolio and ticker tags, listed by tag, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class NoteRepositoryTest {

    /** Counts the syncs that the repository marks as due. */
    private var syncsDue = 0
    /**
     * Only close() records anything. The other overrides do nothing, so syncsDue counts just the
     * repository's close calls.
     */
    private val sync = object : PortfolioSection {
        override fun close() { syncsDue++ }
        override fun getItems(): Flow<*> = emptyFlow<Any>()
        override fun open() {}
        override fun refresh() {}
    }
    private lateinit var repo: NoteRepository

    @Before
    fun openDatabase() {
        // The database has to be initialised before Realm.getDefaultInstance(). The two seeded
        // rows give p1 the title Growth and t1 the symbol AAPL, which the tag assertions read
        // back.
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(PortfolioEntity("p1", "Growth"))
                it.insertOrUpdate(TickerEntity(symbol = "AAPL", id = "t1"))
            }
        }
        repo = NoteRepository(jx.a_2.c(), sync)
    }

    /**
     * Builds a Note with at most one portfolio tag and one ticker tag, where a null id gives an
     * empty list. Tag titles are left empty so the test can see the repository fill them in from
     * the database.
     */
    private fun note(id: String, text: String, created: Long, portfolio: String?, ticker: String?, cloudUpdated: Long = 0) =
        Note(id, text, created, listOfNotNull(portfolio?.let { Note.Portfolio(it, "") }),
            listOfNotNull(ticker?.let { Note.Ticker(it, "") }), emptyList(), cloudUpdated)

    @Test
    fun notesAreListedByTag_newestFirst_andEditsReplaceTheText() = runBlocking {
        // Both notes are written in one call, and the next assertion expects that to mark a single
        // sync, not one per note.
        repo.upsertNotes(note("n1", "Buy more", 1_000, "p1", "t1"), note("n2", "Rebalance", 2_000, "p2", null))
        assertEquals(1, syncsDue)

        // With no filters both notes come back, n2 (created 2000) ahead of n1 (created 1000).
        assertEquals(listOf("n2", "n1"), repo.queryNotes(null, null, null).map { it.noteId })
        val tagged = repo.queryNotes("p1", null, null).single()
        // the tags carry the portfolio's title and the ticker's symbol; an unknown portfolio is left out
        assertEquals(listOf(Note.Portfolio("p1", "Growth")), tagged.portfolios)
        assertEquals(listOf(Note.Ticker("t1", "AAPL")), repo.queryNotes(null, "t1", null).single().tickers)
        assertTrue(repo.queryNotes("p2", null, null).single().portfolios.isEmpty())

        // The same id n1 without its ticker is written again. The t1 query then comes back empty,
        // so the upsert replaced the stored tags instead of merging them.
        repo.upsertNotes(note("n1", "Sell half", 1_000, "p1", null))
        assertEquals("Sell half", repo.queryNotes("p1", null, null).single().text)
        assertTrue(repo.queryNotes(null, "t1", null).isEmpty())
    }

    @Test
    fun deletingRemovesALocalNote_butOnlyFlagsOneThatIsInTheCloud() = runBlocking {
        // "local" has cloudUpdated 0 and "synced" has 5, and that value is what separates the two
        // delete outcomes checked below.
        repo.upsertNotes(note("local", "a", 1, null, null), note("synced", "b", 2, null, null, cloudUpdated = 5))
        repo.deleteNote(repo.queryNotes(null, null, null).first { it.noteId == "local" })
        repo.deleteNote(repo.queryNotes(null, null, null).first { it.noteId == "synced" })

        // Both notes disappear from queries. Only "synced" is left as a pending deletion, and no
        // pending updates are counted.
        assertTrue(repo.queryNotes(null, null, null).isEmpty())
        assertEquals(listOf("synced"), repo.fetchPendingDeletionIds().blockingGet())
        assertEquals(0L, repo.countPendingUpdates())
    }
}
