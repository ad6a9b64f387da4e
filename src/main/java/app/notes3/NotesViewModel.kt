/*
 * Drives a notes list screen by loading notes for the current folder and tag selection through the
 * loader and passing each result to sendEvent as an Items state. Reloads are triggered by
 * selection changes, by note saves or removals, and by the sync section emitting its NOTES kind.
 * The private filter flow and collector pass NOTES through and drop every other kind. Tapping a
 * list item opens that note through the navigation coordinator, and the premium field opens the
 * paywall. The selected folder and tag are shared state read by every reload and by new-note
 * creation.
 */
package app.notes3

import account2.PortfolioSection
import account2.PortfolioSection.PortfolioKind
import account2.SubscriptionBilling
import androidx.lifecycle.viewModelScope
import app.ads2.AdController
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.chips.ClickEvent
import app.jobs.CompositeJob
import app.navigation2.NavigationCoordinator
import app.notes.NoteField
import app.notes.ads.NoteListLoader
import app.notes4.NoteRepository
import app.storage.IdProvider
import app.subscription.features.UnlimitedFeaturesField
import app.ui.emptySuffix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import note.Note
import ui.fields.BaseViewModel
import ui.fields.Event as ViewState

class NotesViewModel(
    private val noteRepo: NoteRepository,
    private val analytics: AdEventListener,
    private val getNoteFieldsUseCase: NoteListLoader,
    private val noteCoordinator: NavigationCoordinator,
    private val adController: AdController,
    private val subscriptionsController: SubscriptionBilling,
    syncController: PortfolioSection,
) : BaseViewModel() {

    private val subscriptionJobs = CompositeJob()
    private val syncJobs = CompositeJob()

    private var notes: List<Note>? = null
    private var selectedFolder: Note.Portfolio? = null
    private var selectedTag: Note.Ticker? = null

    /**
     * Both collections run in viewModelScope on the IO dispatcher and stop when that scope ends.
     * Repository changes only reset notes. A sync event reloads using whatever selection is stored
     * at that moment.
     */
    init {
        noteRepo.changes
            .onEach { notes = null }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
        NotesFilterFlow(syncController.items as Flow<PortfolioKind>).onEach {
            notes = null
            fetchNotes(selectedFolder?.portfolioId, selectedTag?.tickerId)
        }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Passes both ids to the loader unchanged, including null, and sends the loaded list as a
     * single Items state.
     */
    private suspend fun fetchNotes(
        folderId: String?,
        tickerId: String?
    ) {
        val newNotes = getNoteFieldsUseCase.loadNotes(folderId, tickerId, identity())
        sendEvent(ViewState.Items(newNotes))
    }

    override fun onCleared() {
        super.onCleared()
        subscriptionJobs.cancel()
        syncJobs.cancel()
        adController.setScreen(identity())
    }

    fun onFieldsAction(fieldsAction: ClickEvent) {
        // Any other kind of click event is ignored.
        if (fieldsAction is NoteField.NoteFieldViewItem) {
            noteCoordinator.showNote(fieldsAction.note, true)
        } else if (fieldsAction is UnlimitedFeaturesField.UnlimitedFeaturesClickAction) {
            analytics.onAdDismissed(AnalyticsEvent.Notes__Premium_Clicked)
            subscriptionsController.openPaywall()
        }
    }

    fun onNewNoteClicked() {
        analytics.onAdDismissed(AnalyticsEvent.Notes__New_clicked)
        // Builds an unsaved note with a fresh id, the current time, and the selected portfolio and
        // ticker as one-element lists. When nothing is selected, an empty list is used instead.
        // For example, with only a folder chosen, the ticker list is emptyList().
        val newNote = Note(
            IdProvider.INSTANCE.id,
            String.emptySuffix(),
            System.currentTimeMillis(),
            selectedFolder?.let { listOf(it) } ?: emptyList(),
            selectedTag?.let { listOf(it) } ?: emptyList(),
            emptyList(),
            0L)
        noteCoordinator.showNote(newNote, false)
    }

    fun saveNote(note: Note?) {
        // A null note returns at once and launches nothing.
        note ?: return
        launchOperation {
            noteRepo.deleteNote(note)
            notes = null
            fetchNotes(selectedFolder?.portfolioId, selectedTag?.tickerId)
        }
    }

    fun saveIfChanged(savedNote: Note, previous: Note?) {
        // Relies on Note equality, so an unchanged note skips both the upsert and the reload.
        if (savedNote != previous) {
            launchOperation {
                noteRepo.upsertNotes(savedNote)
                notes = null
                fetchNotes(selectedFolder?.portfolioId, selectedTag?.tickerId)
            }
        }
    }

    fun updateSelection(folder: Note.Portfolio?, tag: Note.Ticker?) {
        // Stores the selection before launching, so later reloads from saves or sync events use
        // this same folder and tag.
        selectedFolder = folder
        selectedTag = tag
        launchOperation { fetchNotes(folder?.portfolioId, tag?.tickerId) }
    }

    private class NotesFilterFlow(private val flow: Flow<PortfolioKind>) : Flow<PortfolioKind> {
        override suspend fun collect(collector: FlowCollector<PortfolioKind>) {
            flow.collect(NotesFilterCollector(collector))
        }
    }

    private class NotesFilterCollector(private val collector: FlowCollector<PortfolioKind>) :
        FlowCollector<PortfolioKind> {
        override suspend fun emit(value: PortfolioKind) {
            // Only the NOTES kind reaches the downstream collector. For example, any other
            // PortfolioKind emitted by the sync section causes no reload.
            if (value == PortfolioKind.NOTES) {
                collector.emit(value)
            }
        }
    }

}
