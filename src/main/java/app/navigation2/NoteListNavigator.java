/*
 * Shows a note dialog on the child fragment manager of the fragment that CoreNavigator's
 * getFragment returns.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleto.investgeros.core.ui.navigators.CoreNavigator;

import injection3.NoteDialogFragment;

import note.Note;

public final class NoteListNavigator extends CoreNavigator {

    public final void showNote(Note note, boolean pending) {
        Fragment fragment = getFragment();
        // With no current fragment the request is dropped silently, without error.
        if (fragment != null) {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            NoteDialogFragment.Companion.show(fragmentManager, note, pending);
        }
    }
}
