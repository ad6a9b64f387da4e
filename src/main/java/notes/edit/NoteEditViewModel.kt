/*
 * Loads a note by id from the repository, keeps it next to an editable draft, and on commit writes
 * any difference back while linking the note to a transaction. loadedNote holds what storage
 * returned and draftNote what the editor holds now; updateDraft and clearDraft change only the
 * draft. Results leave through the two drop-oldest channels, and showNote hands the controller
 * either the draft or a newly built note.
 */
package notes.edit

import app.notes4.NoteRepository
import app.storage.IdProvider
import app.transactionnote.TransactionNoteController
import app.ui.createDropOldestChannel
import app.ui.currentDate
import note.Note
import note.NoteKt
import ui.fields.BaseViewModel

class NoteEditViewModel(
    private val noteRepo: NoteRepository,
    private val coordinator: TransactionNoteController,
) : BaseViewModel() {

    private var loadedNote: Note? = null
    private var draftNote: Note? = null

    val saveRequests = createDropOldestChannel<Note>()
    val commitRequests = createDropOldestChannel<Unit>()

    private fun loadNote(noteId: String?) {
        launchOperation {
            loadedNote = if (noteId != null) {
                // Only the first matching note is used; an empty result leaves both fields null
                // and emits nothing.
                noteRepo.queryNotes(null, null, noteId).firstOrNull()
            } else {
                null
            }
            // Starting the draft equal to the loaded note means a commit with no edits writes
            // nothing.
            draftNote = loadedNote
            loadedNote?.let { note ->
                saveRequests.emit(note)
            }
        }
    }
    fun saveNote(noteId: String?) {
        // An existing draft is re-emitted directly without touching the repository; only a missing
        // draft triggers a load, which emits later from its coroutine.
        draftNote?.let { note ->
            saveRequests.tryEmit(note)
        } ?: loadNote(noteId)
    }

    fun showNote(args: PortfolioTickerArgs) {
        coordinator.showNote(
            draftNote ?: buildNote(args),
            draftNote != null
        )
    }

    private fun buildNote(args: PortfolioTickerArgs): Note {
        return Note(
            loadedNote?.noteId ?: IdProvider.INSTANCE.id,
            String.currentDate(),
            System.currentTimeMillis(),
            listOf(Note.Portfolio(args.portfolioId, args.portfolioName)),
            listOf(Note.Ticker(args.tickerId, args.symbol)),
            emptyList(),
            0
        )
    }

    /**********************************************************************************************/
    /******************************************* Actions ******************************************/
    /**********************************************************************************************/

    fun updateDraft(note: Note) {
        draftNote = note
    }
    fun clearDraft() {
        draftNote = null
    }


    /**********************************************************************************************/
    /****************************************** Commands ******************************************/
    /**********************************************************************************************/

    fun commitTransaction(transactionId: String) {
        launchOperation {
            // The draft is read when the coroutine runs, not when commitTransaction is called; if
            // it equals the loaded note, including when both are null, the repository is left
            // untouched.
            if (draftNote != loadedNote) {
                if (draftNote == null) {
                    // The draft was cleared: remove the stored note
                    loadedNote?.let { note ->
                        noteRepo.deleteNote(note)
                    }
                } else {
                    draftNote?.let { note ->
                        val transactionIds = LinkedHashSet<String>()
                        // LinkedHashSet keeps first-seen order and drops duplicates: transactions
                        // a, b plus id b gives a, b, while plus id c gives a, b, c.
                        transactionIds.addAll(note.transactions.map { it.transactionId })
                        transactionIds.add(transactionId)

                        val updatedNote = note.copy(
                            note.noteId, note.text, note.created, note.portfolios, note.tickers,
                            transactionIds.map { Note.Transaction(it, 0L, 0) },
                            NoteKt.getUpdatedOrNow(note)
                        )
                        noteRepo.upsertNotes(updatedNote)
                    }
                }
            }

            // Emitted after every commit, whether a note was deleted, upserted or nothing changed.
            commitRequests.emit(Unit)
        }
    }
}
