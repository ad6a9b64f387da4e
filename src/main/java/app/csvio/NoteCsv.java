/*
 * Reads note rows from a CSV parser into Note objects and writes notes back as rows. parseNotes
 * hands readNotes to h_2.q as the body run with each emitter. Notes reach emitter.d in lists of up
 * to 100, any exception goes to emitter.c, and emitter.a follows the last list unless cancelled.
 * Portfolio, ticker and transaction ids share one cell each: they are joined with "|" by the name
 * selectors on write and split on "|" on read.
 */
package app.csvio;

import app.ui.TextUtilsKt;

import fv.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.reactive.h_2;
import app.reactive.i_2;

import note.Note;

public final class NoteCsv {
	public static final NoteCsv instance = new NoteCsv();
	private NoteCsv() {}

	/**
	 * Parse the notes, emitting them in batches of at most 100
	 * @param parser source of the CSV rows
	 * @param headers map header name to column index
	 */
	public final h_2 parseNotes(fv.a_2 parser, Map<String, Integer> headers) {
		return h_2.q(emitter -> {
			NoteCsv.emitNotes(parser, headers, emitter);
		}, mw.a_2.BUFFER);
	}

	/**
	 * Any exception from readNotes, such as a missing required header or an unparsable created
	 * value, is passed to emitter.c instead of leaving the lambda.
	 */
	private static void emitNotes(fv.a_2 parser, Map<String, Integer> headers, i_2 emitter) {
		try {
			instance.readNotes(emitter, parser, headers);
		}
		catch (Exception e) { emitter.c(e); }
	}

	private void readNotes(i_2 emitter, fv.a_2 parser, Map<String, Integer> headers) {
		// getValue throws when a header is absent, so all six columns are required before any row
		// is read.
		int indexNoteId = MapsKt.getValue(headers, "noteId");
		int indexText = MapsKt.getValue(headers, "text");
		int indexCreated = MapsKt.getValue(headers, "created");
		int indexPortfolios = MapsKt.getValue(headers, "portfolios");
		int indexTickers = MapsKt.getValue(headers, "tickers");
		int indexTransactions = MapsKt.getValue(headers, "transactions");

		c_2 row = parser.b();
		List<Note> notes = new ArrayList<>();
		boolean hasNext = !emitter.isCancelled();
		// Cancellation is checked here once and afterwards only when a batch fills. Reading also
		// stops when the parser returns null or row.b() is 1 or less.
		while (hasNext && row != null && row.b() > 1) {
			// a row without a note id ends the notes section
			CharSequence rowNoteId = row.a(indexNoteId);
			if (rowNoteId == null || rowNoteId.length() == 0)
				break;
			List<Note.Portfolio> portfolios = new ArrayList<>();
			List<Note.Ticker> tickers = new ArrayList<>();
			List<Note.Transaction> transactions = new ArrayList<>();
			String noteId = row.a(indexNoteId);
			String text = row.a(indexText);
			long created = Long.parseLong(row.a(indexCreated));
			String rowPortfolios = row.a(indexPortfolios);
			String rowTickers = row.a(indexTickers);
			String rowTransactions = row.a(indexTransactions);

			// Empty parts are skipped: "a||b" splits to a, empty and b, giving two portfolios, and
			// an empty cell gives none.
			List<String> arrayPortfolios = StringsKt.split(rowPortfolios, new String[]{"|"}, false, 0);
			for (String portfolioId : arrayPortfolios)
				if (portfolioId.length() > 0)
					portfolios.add(new Note.Portfolio(portfolioId, TextUtilsKt.emptySuffix(StringCompanionObject.INSTANCE)));
			List<String> arrayTickerSymbols = StringsKt.split(rowTickers, new String[]{"|"}, false, 0);
			for (String tickerId : arrayTickerSymbols)
				if (tickerId.length() > 0)
					tickers.add(new Note.Ticker(tickerId, TextUtilsKt.emptySuffix(StringCompanionObject.INSTANCE)));
			List<String> arrayTransactions = StringsKt.split(rowTransactions, new String[]{"|"}, false, 0);
			for (String transactionId : arrayTransactions)
				if (transactionId.length() > 0)
					transactions.add(new Note.Transaction(transactionId, 0, 0));

			notes.add(new Note(noteId, text, created, portfolios, tickers, transactions, 0, 64, null));
			// With 250 rows, lists of 100 and 100 are emitted here and the last 50 after the loop.
			// A fresh list replaces each emitted one so later adds don't touch it. If cancelled at
			// this point, hasNext ends the loop without emitting.
			if (notes.size() >= 100) {
				hasNext = !emitter.isCancelled();
				if (hasNext) {
					emitter.d(notes);
					notes = new ArrayList<>();
				}
			}
			row = parser.b();
		}
		if (!emitter.isCancelled() && !notes.isEmpty())
			emitter.d(notes);
		if (!emitter.isCancelled())
			emitter.a();
	}

	/**
	 * Each note becomes a leading cell, then id, text, raw created millis (read back with
	 * Long.parseLong) and the three joined id lists, then csvAppender.c().
	 */
	public final void writeNotes(gv.a_2 csvAppender, List<Note> notes) {
		for (Note note : notes) {
			csvAppender.a(TextUtilsKt.emptySuffix(StringCompanionObject.INSTANCE));
			csvAppender.a(note.getNoteId());
			csvAppender.a(note.getText());
			csvAppender.a(String.valueOf(note.getCreated()));

			// A limit of -1 joins every element, so the "..." truncation text is never used.
			csvAppender.a(CollectionsKt.joinToString(note.getPortfolios(), "|", "", "", -1, "...", PortfolioNameSelector.instance));
			csvAppender.a(CollectionsKt.joinToString(note.getTickers(), "|", "", "", -1, "...", TickerNameSelector.instance));
			csvAppender.a(CollectionsKt.joinToString(note.getTransactions(), "|", "", "", -1, "...", TransactionNameSelector.instance));

			csvAppender.c();
		}
	}
}
