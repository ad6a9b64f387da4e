/*
 * Member-injection helpers that write dependencies straight into EditTransactionFragment's fields,
 * one setter per field. They must run before the fragment reads those fields.
 */
package app.flow;

import app.transaction.TransactionModel;
import app.transactionnote.TransactionNoteNavigator;
import app.viewmodel.ViewModelFactory;

public abstract class NavigatorBinder {

    public static void setCallbacks(EditTransactionFragment fragment, FlowCallbacks callbacks) {
        fragment.editTransactionRouter = callbacks;
    }

    /**
     * Fills the factory for the editable transaction screen. setSecondaryDataSource takes the same
     * type, so swapping the two calls would still compile but would give each consumer the wrong
     * factory.
     */
    public static void setDataSource(
            EditTransactionFragment fragment,
            ViewModelFactory viewModelFactory) {
        fragment.editableTransactionViewModelFactory = viewModelFactory;
    }

    public static void setStore(EditTransactionFragment fragment, TransactionModel store) {
        fragment.transactionModel = store;
    }

    public static void setNavigator(
            EditTransactionFragment fragment, TransactionNoteNavigator navigator) {
        fragment.transactionNoteNavigator = navigator;
    }

    /**
     * Fills the factory used for the transaction note.
     */
    public static void setSecondaryDataSource(
            EditTransactionFragment fragment,
            ViewModelFactory viewModelFactory) {
        fragment.transactionNoteViewModelFactory = viewModelFactory;
    }
}
