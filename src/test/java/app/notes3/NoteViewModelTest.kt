package app.notes3

import analytics.FirebaseTracker
import app.navigation2.NavigationCoordinator
import app.navigation2.NoteListNavigator
import app.navigation2.PortfolioNavigator
import injection3.NoteChipRenderer.ChipItem
import noteactions.NoteAction
import noteactions.toPickerItem
import note.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import resources.StringResourceIds
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The note dialog's model: a new note gets its text and tags, a tag can be removed, and delete is asked for. */
@RunWith(RobolectricTestRunner::class)
class NoteViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val model = NoteViewModel(
        context.resources,
        FirebaseTracker(context),
        NavigationCoordinator(NoteListNavigator(), PortfolioNavigator({ error("no sheet") }, { error("no dialog") })),
    )

    @Test
    fun aNewNoteIsSavedWithItsTextAndTags_andOnlyTheDeleteActionAsksForDeletion() {
        val saved = model.saveNotes.test()
        val deletes = model.deleteRequests.test()

        // edits before a note is loaded are dropped
        model.updateNoteText("ignored")
        model.loadNote(null, null)
        model.updateNoteText("Watch the earnings")
        model.addPortfolioTag("p1", "Growth")
        model.addTickerTag("t1", "AAPL")
        model.addTickerTag("t1", "AAPL")
        model.addTickerTag("t2", "MSFT")
        model.removeTag(ChipItem.Hashtag("t2"))
        model.onSaveClicked()

        val note: Note = saved.values().single()
        assertEquals("Watch the earnings", note.text)
        assertEquals(listOf(Note.Portfolio("p1", "Growth")), note.portfolios)
        assertEquals(listOf(Note.Ticker("t1", "AAPL")), note.tickers)

        model.onActionItemClicked("delete_action", ui.actions.PickerItem(99, "other"))
        assertTrue(deletes.values().isEmpty())
        model.onActionItemClicked("delete_action", NoteAction.DELETE.toPickerItem(context.resources))
        assertEquals(1, deletes.values().size)
    }

    @Test
    fun anEmptyNoteTextIsRefusedWithTheDialogsMessage() {
        val validator = NonEmptyTextValidator(context)
        val errors = validator.subject.test()
        validator.setText("")
        assertEquals(false, validator.flush())
        validator.setText("x")
        assertEquals(listOf(context.getString(StringResourceIds.titleSecond), ""), errors.values())
    }
}
