/*
 * Single facade that forwards note display to NoteListNavigator. Action, dialog, bottom-sheet and
 * search requests go to PortfolioNavigator. It adds no logic of its own, so behaviour, including
 * doing nothing when no fragment is available, comes from those two navigators.
 */
package app.navigation2;

import note.Note;

import java.util.List;

public final class NavigationCoordinator {
    private final NoteListNavigator noteListNavigator;
    /**
     * Typed PortfolioNavigator despite its name; it receives every call except showNote.
     */
    private final PortfolioNavigator noteDialogNavigator;

    public NavigationCoordinator(NoteListNavigator noteListNavigator,
                                 PortfolioNavigator noteDialogNavigator) {
        this.noteListNavigator = noteListNavigator;
        this.noteDialogNavigator = noteDialogNavigator;
    }

    public final void showNote(Note note, boolean pending) {
        noteListNavigator.showNote(note, pending);
    }

    public final void showActions(String tag, List actions, int requestCode) {
        noteDialogNavigator.showActions(tag, actions, requestCode);
    }

    public final void showPrimaryDialog() {
        noteDialogNavigator.showPrimaryDialog();
    }

    public final void showBottomSheet() {
        noteDialogNavigator.showBottomSheet();
    }

    public final void showSearchDialog() {
        noteDialogNavigator.showSearchDialog();
    }
}
