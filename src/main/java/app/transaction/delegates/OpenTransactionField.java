/*
 * Immutable list item that pairs a transaction with its optional note and ticker for a diffing
 * list. isItemSame matches rows by transaction id. isContentSame compares the two items with
 * equals, which this class inherits because it declares none of its own.
 */
package app.transaction.delegates;

import app.chips.DiffableItem;
import app.model3.Ticker2;
import app.transaction2.Transaction;
import kotlin.jvm.internal.Intrinsics;
import note.Note;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * List item holding a transaction together with its note and ticker.
 */
public final class OpenTransactionField extends DiffableItem {
    @NotNull
    private final Transaction transaction;

    @Nullable
    private final Note note;
    @Nullable
    private final Ticker2 ticker;

    /**
     * Only the transaction is required; the note and the ticker may be null.
     */
    public OpenTransactionField(@NotNull final Transaction transaction, @Nullable final Note note, @Nullable final Ticker2 ticker) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.transaction = transaction;
        this.note = note;
        this.ticker = ticker;
    }

    @Override
    public boolean isItemSame(@NotNull DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same;
        if (newItem instanceof OpenTransactionField) {
            // Matching by id lets an updated transaction keep its row.
            if (Intrinsics.areEqual(((OpenTransactionField) newItem).transaction.getId(), this.transaction.getId())) {
                same = true;
                return same;
            }
        }

        same = false;
        return same;
    }

    @Override
    public boolean isContentSame(@NotNull DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Calls newItem.equals(this) through areEqual; since no equals is declared here, the
        // inherited one decides.
        return Intrinsics.areEqual(newItem, this);
    }

    @NotNull
    public final Transaction getTransaction() {
        return this.transaction;
    }

    @Nullable
    public final Note getNote() {
        return this.note;
    }

    @Nullable
    public final Ticker2 getTicker() {
        return this.ticker;
    }
}
