/*
 * Tests NoteViewModel through its saveNotes and deleteRequests streams, NonEmptyTextValidator
 * through its error subject, and the full app's notes tab through StartedApp. The model test runs
 * a sequence of edits, tag changes and a save, then checks the single saved note and which action
 * clicks request deletion. The last test saves a first note through the dialog, then opens a
 * second one and expects no error on its input field.
 */
package app.notes3

import analytics.FirebaseTracker
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.onboarding2.OnBoardingDialog
import app.screen.fragments.NewsTabHostFragmentTest.Companion.settle
import com.google.android.material.textfield.TextInputLayout
import com.velleto.investgeros.StartedApp
import injection3.NoteDialogFragment
import app.navigation2.NavigationCoordinator
import app.navigation2.NoteListNavigator
import app.navigation2.PortfolioNavigator
import injection3.NoteChipRenderer.ChipItem
import noteactions.NoteAction
import noteactions.toPickerItem
import note.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import resources.StringResourceIds
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The note dialog's model: a new note gets its text and tags, a tag can be removed, and delete is asked for; each new note's dialog checks its own text. */
@RunWith(RobolectricTestRunner::class)
class NoteViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The sheet and dialog lambdas throw, so any attempt by the model to open either one fails the
     * test.
     */
    private val model = NoteViewModel(
        context.resources,
        FirebaseTracker(context),
        NavigationCoordinator(NoteListNavigator(), PortfolioNavigator({ error("no sheet") }, { error("no dialog") })),
    )

    @Test
    fun aNewNoteIsSavedWithItsTextAndTags_andOnlyTheDeleteActionAsksForDeletion() {
        // Subscribing before any call records every emission from the start.
        val saved = model.saveNotes.test()
        val deletes = model.deleteRequests.test()

        // edits before a note is loaded are dropped
        model.updateNoteText("ignored")
        // Loading with null starts a new, empty note.
        model.loadNote(null, null)
        model.updateNoteText("Watch the earnings")
        model.addPortfolioTag("p1", "Growth")
        model.addTickerTag("t1", "AAPL")
        // The same ticker tag added twice is kept once.
        model.addTickerTag("t1", "AAPL")
        model.addTickerTag("t2", "MSFT")
        // Removing the Hashtag chip with id "t2" drops the MSFT ticker tag.
        model.removeTag(ChipItem.Hashtag("t2"))
        model.onSaveClicked()

        // single() fails if the save emitted more or fewer than one note.
        val note: Note = saved.values().single()
        assertEquals("Watch the earnings", note.text)
        assertEquals(listOf(Note.Portfolio("p1", "Growth")), note.portfolios)
        assertEquals(listOf(Note.Ticker("t1", "AAPL")), note.tickers)

        // Only the item built from NoteAction.DELETE triggers a delete request; an unrelated item
        // under the same action id is ignored.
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
        // flush reports false for empty text. The later non-empty text emits an empty string that
        // clears the message.
        assertEquals(false, validator.flush())
        validator.setText("x")
        assertEquals(listOf(context.getString(StringResourceIds.titleSecond), ""), errors.values())
    }

    @Test
    fun aSecondNewNoteOpensWithoutAnError() {
        val started = StartedApp.start()
        // The onboarding dialog shown on start must be dismissed before the notes tab takes
        // clicks.
        started.find(OnBoardingDialog::class.java)!!.dismiss()
        val tab = started.openTab("menu_notes")
        // Clicks the fab, lets the UI settle, and returns the note dialog's view; the dialog must
        // exist at that point.
        fun newNote(): View {
            tab.requireView().findViewById<View>(started.id("fab")).performClick()
            settle()
            return started.find(NoteDialogFragment::class.java)!!.requireView()
        }
        val first = newNote()
        first.findViewById<EditText>(started.id("fragmentPortfolioEditableTitleValue")).setText("Hold KO for the dividend")
        // The add menu action saves the note and closes the dialog.
        first.findViewById<Toolbar>(started.id("toolbar")).menu.performIdentifierAction(started.id("menuAdd"), 0)
        settle()
        assertNull(started.find(NoteDialogFragment::class.java))

        // The second dialog's input layout starts with no error.
        assertNull(newNote().findViewById<TextInputLayout>(started.id("inputLayout")).error)
    }
}
