/*
 * Thin wrapper that forwards note display requests to TransactionNoteNavigator.
 */
package app.transactionnote;

import dy.Intrinsics;

import note.Note;

public final class TransactionNoteController {

    private final TransactionNoteNavigator navigator;

    public TransactionNoteController(TransactionNoteNavigator transactionNoteNavigator) {
        Intrinsics.g(transactionNoteNavigator, "transactionNoteNavigator");
        this.navigator = transactionNoteNavigator;
    }

    public final void showNote(Note note, boolean z) {
        Intrinsics.g(note, "note");
        // The flag is passed on as the navigator's openkeyboard argument.
        navigator.showNote(note, z);
    }
}
