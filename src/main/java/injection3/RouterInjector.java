/*
 * Field setters for NoteDialogFragment: a PortfolioNavigator goes into noteDialogNavigator, a
 * NonEmptyTextValidator into noteMessageViewModel and a ViewModelFactory into viewModelFactory.
 * Each method only assigns its field.
 */
package injection3;

import app.navigation2.PortfolioNavigator;
import app.notes3.NonEmptyTextValidator;
import app.viewmodel.ViewModelFactory;

public abstract class RouterInjector {
    public static void injectRouter(NoteDialogFragment target, PortfolioNavigator noteDialogNavigator) {
        target.noteDialogNavigator = noteDialogNavigator;
    }

    public static void injectViewState(NoteDialogFragment target, NonEmptyTextValidator noteMessageViewModel) {
        target.noteMessageViewModel = noteMessageViewModel;
    }

    public static void injectUseCase(NoteDialogFragment target, ViewModelFactory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
