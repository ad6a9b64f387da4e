/*
 * Immutable list item for the opening part of a closed transaction, holding the transaction with
 * an optional note and ticker. A diffing list uses isItemSame to pair rows by transaction id. It
 * then uses isContentSame, which defers to equals over all three fields, to decide whether a
 * paired row must be redrawn.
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
 * List item for the opening part of a closed transaction.
 */
public final class ClosedTransactionOpenPartField extends DiffableItem {
    @NotNull
    private final Transaction transaction;

    @Nullable
    private final Note note;
    @Nullable
    private final Ticker2 ticker;

    /**
     * Same parameter order as ClosedTransactionClosePartField: transaction, note, ticker.
     */
    public ClosedTransactionOpenPartField(@NotNull final Transaction transaction, @Nullable final Note note, @Nullable final Ticker2 ticker) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.transaction = transaction;
        this.note = note;
        this.ticker = ticker;
    }

    @Override
    public boolean isItemSame(@NotNull DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same;
        if (newItem instanceof ClosedTransactionOpenPartField) {
            // An open part and a close part of the same transaction never match here, because the
            // type check rejects the other field class.
            if (Intrinsics.areEqual(((ClosedTransactionOpenPartField) newItem).transaction.getId(), this.transaction.getId())) {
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
        // Relies on equals below, so a changed note or ticker alone marks the content as changed.
        return Intrinsics.areEqual(newItem, this);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            if (obj instanceof ClosedTransactionOpenPartField) {
                // All three fields must match; areEqual lets nulls match nulls.
                if (Intrinsics.areEqual(this.transaction, ((ClosedTransactionOpenPartField) obj).transaction) && Intrinsics.areEqual(this.note, ((ClosedTransactionOpenPartField) obj).note) && Intrinsics.areEqual(this.ticker, ((ClosedTransactionOpenPartField) obj).ticker)) {
                    return true;
                }
            }
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        int result = this.transaction.hashCode();

        Note note = this.note;
        int tickerHash = 0;
        int noteHash = 0;
        if (note != null) {
            noteHash = note.hashCode();
        }

        // Computes 31*(31*t + n) + k with null fields as 0, the same scheme as the close-part
        // item, so both classes produce the same hash for equal fields; equals still tells them
        // apart by type.
        result = (result * 31 + noteHash) * 31;
        Ticker2 ticker = this.ticker;

        if (ticker != null) {
            tickerHash = ticker.hashCode();
        }

        return result + tickerHash;
    }

    @NotNull
    public String toString() {
        Transaction transaction = this.transaction;
        Note note = this.note;
        Ticker2 ticker = this.ticker;
        return "ClosedTransactionOpenPartField(transaction=" + transaction + ", note=" + note + ", ticker=" + ticker + ")";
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
