/*
 * Drives a two-panel transaction view. The constructor splits the dual binding into an
 * opening-side panel and a closing-side panel, each with its own binder. bind then fills both
 * panels from the same transaction and instrument.
 */
package app.transaction.view;

import kotlin.jvm.internal.Intrinsics;

import app.transaction2.Transaction;

import app.binding3.DetailsPanelBinding;
import app.binding3.DualIncludeBinding;

import app.model3.Ticker2;

import note.Note;

public final class TransactionBinder {

    private final TransactionOpenBinder openBinder;
    private final TransactionCloseBinder closeBinder;

    public TransactionBinder(DualIncludeBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The second included panel shows the opening side and the first shows the closing side.
        DetailsPanelBinding transactionOpen = binding.secondIncludedPanel;
        Intrinsics.checkNotNullExpressionValue(transactionOpen, "binding.transactionOpen");
        this.openBinder = new TransactionOpenBinder(transactionOpen);
        DetailsPanelBinding transactionClose = binding.firstIncludedPanel;
        Intrinsics.checkNotNullExpressionValue(transactionClose, "binding.transactionClose");
        this.closeBinder = new TransactionCloseBinder(transactionClose);
    }

    public final void bind(Transaction transaction, Ticker2 instrument, Note transactionNote) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.openBinder.bind(transaction, instrument, transactionNote);
        // Only the opening side receives the note, because the closing binder always hides its
        // note field.
        this.closeBinder.bind(transaction, instrument);
    }
}
