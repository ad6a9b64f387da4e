/*
 * Singleton Kotlin function mapping a note's portfolio to its portfolio id. NoteCsv.writeNotes
 * passes it to joinToString to build the "|"-joined portfolios cell.
 */
package app.csvio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import note.Note;

final class PortfolioNameSelector extends Lambda<CharSequence> implements Function1<Note.Portfolio, CharSequence> {
	public static final PortfolioNameSelector instance = new PortfolioNameSelector();

	PortfolioNameSelector() {
		super(1);
	}

    public final CharSequence portfolioName(Note.Portfolio it) {
        return it.getPortfolioId();
    }

	@Override
	public CharSequence invoke(Note.Portfolio it) {
		return portfolioName(it);
	}
}
