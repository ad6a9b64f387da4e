/*
 * Stateless function object, shared as INSTANCE, that maps a Note.Portfolio to its portfolio id;
 * NoteMapper passes it to joinToString. invoke casts its argument, so an element of another type
 * throws ClassCastException.
 */
package notes.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import note.Note;

final class PortfolioIdSelector extends Lambda implements Function1 {

    public static final PortfolioIdSelector INSTANCE = new PortfolioIdSelector();

    PortfolioIdSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return select((Note.Portfolio) o);
    }

    public final CharSequence select(Note.Portfolio it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getPortfolioId();
    }


}
