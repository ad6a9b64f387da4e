/*
 * Stateless function object, shared as INSTANCE, that maps a Note.Transaction to its transaction
 * id for NoteMapper's joinToString. invoke casts its argument, so an element of another type
 * throws ClassCastException.
 */
package notes.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import note.Note;

final class TransactionIdSelector extends Lambda implements Function1 {

    public static final TransactionIdSelector INSTANCE = new TransactionIdSelector();

    TransactionIdSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return select((Note.Transaction) o);
    }

    public final CharSequence select(Note.Transaction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTransactionId();
    }

}
