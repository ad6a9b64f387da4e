/*
 * Sets the NoteListNavigator field on a fragment. It must run before onViewCreated reads that
 * field.
 */
package notelist;

import app.navigation2.NoteListNavigator;

public abstract class NoteListFragmentInjector {
    public static void injectNavigator(NoteListBaseFragment fragment, NoteListNavigator navigator) {
        fragment.noteListNavigator = navigator;
    }
}
