/*
 * Shows a note as a dialog owned by the fragment that the navigator currently returns from
 * getFragment.
 */
package app.transactionnote;

import androidx.fragment.app.Fragment;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import dy.Intrinsics;

import injection3.NoteDialogFragment;

import note.Note;

public final class TransactionNoteNavigator extends CoreNavigator {

    public final void showNote(Note note, boolean openkeyboard) {
        Intrinsics.g(note, "note");

        Fragment fragment = getFragment();
        // With no fragment, the request is dropped silently.
        if (fragment != null) {
            // Using the child fragment manager ties the dialog to that fragment's lifecycle.
            NoteDialogFragment.Companion.show(fragment.getChildFragmentManager(), note, openkeyboard);
        }
    }
}
