/*
 * Sets NoteListFragment.viewModelFactory to the given ViewModelFactory; no other work is done.
 */
package injection3;

import app.viewmodel.ViewModelFactory;

public abstract class NavigatorInjector {
    public static void injectNavigator(NoteListFragment target, ViewModelFactory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
