/*
 * Hosts a dialog that creates a new note or edits an existing one, hands every edit to
 * NoteViewModel and reports the outcome to its parent fragment. show() sets the optional note and
 * the delete-button flag on the new instance before it is shown. onViewCreated then sets up the
 * toolbar, text input and buttons and subscribes to the view model's streams. Text changes feed
 * both the view model and a NonEmptyTextValidator, and the validator's flush result decides
 * whether a save goes ahead. Save and delete results call the parent's Callback and dismiss the
 * dialog, and the current note is kept in the saved state so that loadNote can restore it after
 * recreation.
 */
package injection3

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.analytics.VersionProvider
import app.datepicker.nonNullDelegate
import app.datepicker.nullableDelegate
import app.navigation2.PortfolioNavigator
import app.navigation4.DialogShower
import app.navigation4.ScreenNavigator
import app.notes3.NonEmptyTextValidator
import app.notes3.NoteViewModel
import app.ui.addToDisposable
import app.ui.addTextChangedCallback
import app.ui.attachClearButton
import app.ui.base.BaseDialogFragment
import app.ui.binding3.DialogFragmentNoteBinding
import app.ui.hideKeyboard
import app.ui.moveCursorToEnd
import app.ui.setVisible
import app.ui.setupScrollElevation
import app.ui.showKeyboard
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import focus.FocusListenerGroup
import javax.inject.Inject
import note.Note
import resources.R
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem

class NoteDialogFragment : BaseDialogFragment(),
    VersionProvider,
    ActionBottomSheet.ActionHost,
    NoteTagTypeBottomSheet.Callback,
    ScreenNavigator.ArgumentListener,
    DialogShower.DialogListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var noteMessageViewModel: NonEmptyTextValidator

    @Inject
    lateinit var noteDialogNavigator: PortfolioNavigator

    /**
     * Holds the focus listeners registered through bindOnTextChanged; unsubscribeAll clears them
     * in onDestroyView.
     */
    private val subscriptions = FocusListenerGroup()
    override val layoutId: Int = R.layout.dialog_fragment_note
    override fun getVersion() = "NoteDetails"

    private val binding: DialogFragmentNoteBinding by viewBinding(DialogFragmentNoteBinding::bind)

    private var initialNote: Note? by nullableDelegate()
    private var showDeleteButton: Boolean by nonNullDelegate()

    /**
     * Built on first access, so viewModelFactory must already be injected before any code reaches
     * viewModel.
     */
    private val viewModel: NoteViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NoteViewModel::class.java)
    }

    /**
     * Casts parentFragment on every access, so the dialog must be shown from a parent fragment
     * that implements Callback, or the cast throws once a save or delete result arrives.
     */
    private val callback: Callback
        get() = parentFragment as Callback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.ThemeOverlay_Conservative
        return dialog
    }

    /**
     * When the view is already gone, the keyboard step is skipped and only dismiss runs.
     */
    private fun dismissDialog() {
        view?.hideKeyboard()
        dismiss()
    }

    private fun setupButtons() {
        binding.chipView.setOnClickListener { viewModel.onAddTagClicked() }

        // The delete button is visible only when show() was called with showDeleteButton set to
        // true.
        binding.fragmentNoteDelete.setVisible(showDeleteButton)
        binding.fragmentNoteDelete.setOnClickListener {
            view?.hideKeyboard()
            viewModel.showDeleteDialog()
        }
    }

    private fun initEdit() {
        binding.inputLayout.editText?.let { editText ->
            editText.attachClearButton()

            // The same text goes to the view model and to the validator, so the text that gets
            // saved and the validation state stay in step.
            editText.addTextChangedCallback(viewModel::updateNoteText)
            editText.addTextChangedCallback(noteMessageViewModel::setText)
            // On a focus change the validator is told whether the field is active, and the cursor
            // of the title field is moved to its end.
            editText.bindOnTextChanged { hasFocus ->
                noteMessageViewModel.setActive(hasFocus)
                binding.fragmentPortfolioEditableTitleValue.moveCursorToEnd()
            }
        }

        // The validator's error stream sets the error shown under the input, and the subscription
        // is added to disposables.
        noteMessageViewModel.subject
            .subscribe { error -> binding.inputLayout.error = error }
            .addToDisposable(disposables)

        // The title field only takes focus and shows the keyboard after a 100 ms delay passed to
        // runDelayed, not at once.
        runDelayed(100) {
            binding.fragmentPortfolioEditableTitleValue.requestFocus()
            binding.fragmentPortfolioEditableTitleValue.showKeyboard()
        }
    }

    private fun setupToolbar() {
        // A null initialNote means a new note: it shows title_third and hides the save item,
        // leaving only add. An existing note shows title_fourth and hides add.
        if (initialNote == null) {
            binding.toolbar.setTitle(R.string.title_third)
            binding.toolbar.menu.findItem(R.id.menuSave).isVisible = false
        } else {
            binding.toolbar.setTitle(R.string.title_fourth)
            binding.toolbar.menu.findItem(R.id.menuAdd).isVisible = false
        }

        binding.toolbar.setNavigationOnClickListener {
            dismissDialog()
        }

        // Both the add and the save menu items store the note
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menuAdd || item.itemId == R.id.menuSave) {
                saveNote()
            }

            // Returning true marks every menu click as handled, including items other than add and
            // save.
            true
        }

        binding.scrollView.setupScrollElevation(binding.appBar)
    }

    private fun saveNote() {
        // The view model's save runs only when the validator's flush returns true, so a failed
        // validation leaves the dialog open.
        if (noteMessageViewModel.flush()) {
            viewModel.onSaveClicked()
        }
    }

    /**
     * Fills the input with the note text and redraws its tag chips, with chip removal wired to
     * viewModel.removeTag.
     */
    private fun bind(note: Note) {
        binding.inputLayout.editText?.setText(note.text)
        NoteChipRenderer.bindChips(binding.fragmentNoteTags, note, true, viewModel::removeTag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noteDialogNavigator.observe(this)
        setupToolbar()
        initEdit()
        setupButtons()
        viewModel.noteUpdates
                .subscribe(::bind)
                .addToDisposable(disposables)
        viewModel.saveNotes
            .subscribe { note ->
                callback.onNoteChanged(note, initialNote)
                dismissDialog()
            }
            .addToDisposable(disposables)
        viewModel.deleteRequests
            .subscribe {
                // The parent receives initialNote, the note as it was passed to show(), not the
                // edited copy.
                callback.onNoteClosed(initialNote)
                dismissDialog()
            }
            .addToDisposable(disposables)
        viewModel.errorSubject
                .subscribe {
                    Log.e("NoteDialogFragment", "error", it)
                }
            .addToDisposable(disposables)
        // The note being edited survives a recreation through the saved state
        viewModel.loadNote(initialNote, savedInstanceState?.getParcelable("actual_note"))
    }

    /**
     * Adds l as a focus listener on this view to the subscriptions group, and l gets the focus
     * state.
     */
    fun View.bindOnTextChanged(l: (Boolean) -> Unit) {
        subscriptions.addFocusListener(this, l)
    }

    override fun onTypeSelected(tagType: NoteTagTypeBottomSheet.NoteTagType) {
        // Tag type, action, portfolio and ticker picks from other sheets and screens are all
        // forwarded unchanged to the view model.
        viewModel.onTagAction(tagType)
    }

    override fun onArgument(portfolioId: String, portfolioTitle: String) {
        viewModel.addPortfolioTag(portfolioId, portfolioTitle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unsubscribeAll()
    }

    override fun deliverAction(requestId: String?, action: PickerItem) {
        viewModel.onActionItemClicked(requestId, action)
    }

    override fun onResult(tickerId: String, symbol: String) {
        viewModel.addTickerTag(tickerId, symbol)
    }

    fun unsubscribeAll() {
        subscriptions.clearFocusListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The note is written under "actual_note", the key that onViewCreated reads back, and only
        // when the view model holds a note.
        val actual = viewModel.note
        if (actual != null) {
            outState.putParcelable("actual_note", actual)
        }
    }

    /**
     * Must be implemented by the parent fragment, because the callback property casts
     * parentFragment to this type.
     */
    interface Callback {

        fun onNoteClosed(note: Note?)

        fun onNoteChanged(note: Note, oldValue: Note?)
    }

    companion object {

        /**
         * Sets initialNote and showDeleteButton on the new instance before show, so both are in
         * place when onViewCreated runs.
         */
        fun show(fragmentManager: FragmentManager, note: Note?, showDeleteButton: Boolean) {
            NoteDialogFragment().apply {
                initialNote = note
                this.showDeleteButton = showDeleteButton
            }.show(fragmentManager, "NoteDialogFragment")
        }
    }
}
