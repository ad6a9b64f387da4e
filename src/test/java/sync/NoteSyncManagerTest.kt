/*
 * Checks that NoteSyncManager pushes a locally stored note to the Firebase Realtime Database. One
 * note is saved through NoteRepository, the manager syncs user u1 on trampoline schedulers, and
 * the main looper is idled until the sync ends. The test then reads three cloud paths: the note's
 * data under its id, the user's update map, and a last-update time.
 */
package sync

import app.database.DatabaseSetup
import app.notes2.NotesRepository
import app.notes4.NoteRepository
import app.reactive.w_2
import backup.csv.NoteCsv
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import note.Note
import sync.events.SyncEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class NoteSyncManagerTest {

    /**
     * Every call on this proxy answers null. It only fills the PortfolioSection parameter that
     * NoteRepository requires.
     */
    private val syncSection = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(account2.PortfolioSection::class.java)
    ) { _, _, _ -> null } as account2.PortfolioSection

    /**
     * Returns whatever the listener has set by the time addListenerForSingleValueEvent returns. It
     * yields null if the callback has not run by then.
     */
    private fun cloudValue(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) = throw error.toException()
        })
        return value
    }

    @Test
    fun localNotesArePushedToTheCloudAsCsv() = runBlocking {
        DatabaseSetup.instance.init(RuntimeEnvironment.getApplication())
        val noteRepo = NoteRepository(w_2.wrap(Schedulers.trampoline()), syncSection)
        noteRepo.upsertNotes(Note("n1", "Buy more", 1000L, emptyList(), emptyList(), emptyList(), 0L))
        val manager = NoteSyncManager(Schedulers.trampoline(), noteRepo, NotesRepository(), NoteCsv(), SyncEventBus())

        val result = manager.sync("u1").materialize<Any>().test()
        // materialize turns completion or an error into a value. The count therefore stays 0 until
        // the sync ends, and idling the main looper lets queued work run meanwhile.
        while (result.valueCount() == 0) shadowOf(Looper.getMainLooper()).idle()

        // An OnComplete at index 0 means the sync ended without an error. An error notification
        // would fail here.
        result.assertValueAt(0) { it.isOnComplete }
        assertTrue(cloudValue("note_data/u1/n1").toString().contains("Buy more"))
        assertTrue(cloudValue("note_updates/u1") is Map<*, *>)
        // The stored timestamp comes back as a Long, and any positive value passes.
        assertEquals(true, (cloudValue("note_last_update/u1") as Long) > 0)
    }
}
