/*
 * Singleton Kotlin function mapping a note's ticker to its ticker id. NoteCsv.writeNotes passes it
 * to joinToString for the "|"-joined tickers cell.
 */
package app.csvio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import note.Note;

final class TickerNameSelector extends Lambda<CharSequence> implements Function1<Note.Ticker, CharSequence> {
	public static final TickerNameSelector instance = new TickerNameSelector();

	TickerNameSelector() {
		super(1);
	}

    public final CharSequence tickerName(Note.Ticker it) {
        return it.getTickerId();
    }

	@Override
	public CharSequence invoke(Note.Ticker it) {
		return tickerName(it);
	}
}
