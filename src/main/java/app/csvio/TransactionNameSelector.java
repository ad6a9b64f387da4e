/*
 * Singleton Kotlin function mapping a note's transaction to its transaction id. NoteCsv.writeNotes
 * passes it to joinToString for the "|"-joined transactions cell.
 */
package app.csvio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import note.Note;

final class TransactionNameSelector extends Lambda<CharSequence> implements Function1<Note.Transaction, CharSequence> {
	public static final TransactionNameSelector instance = new TransactionNameSelector();

	TransactionNameSelector() {
		super(1);
	}

    public final CharSequence transactionName(Note.Transaction it) {
        return it.getTransactionId();
    }

	@Override
	public CharSequence invoke(Note.Transaction it) {
		return transactionName(it);
	}
}
