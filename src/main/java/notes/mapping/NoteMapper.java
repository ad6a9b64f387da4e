/*
 * Converts between the Note model and the NoteEntity storage row. toEntity flattens each of the
 * note's portfolio, ticker and transaction lists into one pipe-joined id string, using the
 * selector singletons. toModel does not parse those strings back and instead takes the three lists
 * from the caller. Id, text, creation time and the cloud-update value are copied straight across
 * in both directions.
 */
package notes.mapping;

import com.velleto.investgeros.storage.data.entity.NoteEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import note.Note;

public final class NoteMapper {

    private NoteMapper() {
    }

    public static final NoteMapper INSTANCE = new NoteMapper();

    public final NoteEntity toEntity(Note model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String id = model.getNoteId();
        String text = model.getText();
        long created = model.getCreated();
        // Empty lists are stored as null, otherwise as "|"-joined ids
        List portfolios2 = model.getPortfolios();
        if (portfolios2.isEmpty()) {
            portfolios2 = null;
        }
        // Limit -1 means no truncation, so the ... marker is never appended. With no prefix or
        // postfix, ids p1 and p2 become p1|p2, and a single id is stored as is.
        String portfolios = portfolios2 != null ? CollectionsKt.joinToString((Iterable) portfolios2, "|", "", "", -1, "...", PortfolioIdSelector.INSTANCE) : null;
        List tickers2 = model.getTickers();
        if (tickers2.isEmpty()) {
            tickers2 = null;
        }
        String tickers = tickers2 != null ? CollectionsKt.joinToString((Iterable) tickers2, "|", "", "", -1, "...", TickerIdSelector.INSTANCE) : null;
        List transactions2 = model.getTransactions();
        if (transactions2.isEmpty()) {
            transactions2 = null;
        }
        String transactions = transactions2 != null ? CollectionsKt.joinToString((Iterable) transactions2, "|", "", "", -1, "...", TransactionIdSelector.INSTANCE) : null;
        return new NoteEntity(
                id,
                text,
                created,
                portfolios,
                tickers,
                transactions,
                model.getCloudUpdated()

        );
    }


    /**
     * The caller has to resolve the linked portfolios, tickers and transactions itself; the
     * entity's joined strings are not read here.
     */
    public final Note toModel(NoteEntity noteEntity, List<Note.Portfolio> portfolios, List<Note.Ticker> tickers, List<Note.Transaction> transactions) {
        Intrinsics.checkNotNullParameter(noteEntity, "noteEntity");
        Intrinsics.checkNotNullParameter(portfolios, "portfolios");
        Intrinsics.checkNotNullParameter(tickers, "tickers");
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        return new Note(
                noteEntity.getId(),
                noteEntity.getText(),
                noteEntity.getCreated(),
                portfolios,
                tickers,
                transactions,
                noteEntity.getCloudUpdated()
        );
    }

}
