/*
 * Reads, writes and deletes a user's notes in a Firebase Realtime Database tree, using three
 * top-level branches keyed by user ID: note_data holds each note's text under its note ID,
 * note_last_update holds one timestamp per user, and note_updates holds a map of Long values per
 * user. The private path helpers build the keys, so readers and writers address the same nodes.
 * Reads come back as RxJava Maybe values, writes as Completable values, and whole-user deletion is
 * a suspend function.
 */
package app.notes2

import app.firebase.awaitQuery
import app.firebase.toMaybeLong
import app.firebase.toMaybeMapOfLong
import app.firebase.toMaybeString
import app.firebase.queryCompletable
import app.firebase.querySingle
import io.reactivex.Completable
import io.reactivex.Maybe

class NotesRepository {

    /**
     * Removes the user's three branches one after another, and each call is reached only once the
     * call before it has returned. Since note_data/userId is the parent of every path from
     * getNoteDataPath, it deletes all of that user's notes.
     */
    suspend fun deleteUserNotes(userId: String) {
        awaitQuery { ref -> ref.child("note_data/${userId}").removeValue() }
        awaitQuery { ref -> ref.child("note_last_update/${userId}").removeValue() }
        awaitQuery { ref -> ref.child("note_updates/${userId}").removeValue() }
    }

    /**
     * Completable.concat subscribes to each removal in list order and ends on the first error. An
     * empty noteIds list gives a Completable that completes at once.
     */
    fun deleteNotes(userId: String, noteIds: List<String>): Completable {
        return Completable.concat(
            noteIds.map { noteId ->
                queryCompletable { ref ->
                    ref.child(getNoteDataPath(userId, noteId)).removeValue()
                }
            }
        )
    }

    fun getLastUpdate(userId: String): Maybe<Long> {
        return querySingle { ref -> ref.child(getNoteLastUpdatePath(userId)) }
            .flatMapMaybe { ref -> ref.toMaybeLong() }
    }

    fun getNoteData(userId: String, noteId: String): Maybe<String> {
        return querySingle { ref -> ref.child(getNoteDataPath(userId, noteId)) }
            .flatMapMaybe { ref -> ref.toMaybeString() }
    }

    /**
     * Reads the whole note_updates/userId node and turns it into a map with toMaybeMapOfLong.
     */
    fun getNoteUpdates(userId: String): Maybe<Map<String, Long>> {
        return querySingle { ref -> ref.child(getNoteUpdatesPath(userId)) }
            .flatMapMaybe { ref -> ref.toMaybeMapOfLong() }
    }

    fun setLastUpdate(userId: String, lastUpdate: Long): Completable {
        return queryCompletable { ref -> ref.child(getNoteLastUpdatePath(userId)).setValue(lastUpdate) }
    }

    fun saveNoteData(userId: String, noteId: String, data: String): Completable {
        return queryCompletable { ref -> ref.child(getNoteDataPath(userId, noteId)).setValue(data) }
    }

    fun saveNoteUpdates(userId: String, updates: Map<String, Long>): Completable {
        return queryCompletable { ref -> ref.child(getNoteUpdatesPath(userId)).setValue(updates) }
    }

    /**
     * For example, userId "u1" and noteId "n7" give "note_data/u1/n7".
     */
    private fun getNoteDataPath(userId: String, noteId: String): String {
        return "note_data/$userId/$noteId"
    }

    private fun getNoteLastUpdatePath(userId: String): String {
        return "note_last_update/$userId"
    }

    private fun getNoteUpdatesPath(userId: String): String {
        return "note_updates/$userId"
    }
}
