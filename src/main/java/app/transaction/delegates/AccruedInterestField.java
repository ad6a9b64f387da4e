/*
 * Holds one accrued-interest transaction, with its optional ticker and note, as an immutable list
 * item. It tells a diffing list whether two items are the same row and whether that row's content
 * changed. isItemSame pairs rows by transaction id alone. isContentSame falls back on equals,
 * which compares all three fields, so a changed note or ticker on the same transaction counts as a
 * content change rather than a new row.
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
 * List item showing an accrued-interest transaction.
 */
public final class AccruedInterestField extends DiffableItem {

    @NotNull private final Transaction transaction;

    @Nullable private final Ticker2 ticker;
    @Nullable private final Note note;

    public AccruedInterestField(@NotNull final Transaction transaction, @Nullable final Ticker2 ticker, @Nullable final Note note) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.transaction = transaction;
        this.ticker = ticker;
        this.note = note;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            if (obj instanceof AccruedInterestField) {
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
                // items with no ticker and no note are equal when their transactions are.
                if (Intrinsics.areEqual(this.transaction, ((AccruedInterestField) obj).transaction) && Intrinsics.areEqual(this.ticker, ((AccruedInterestField) obj).ticker) && Intrinsics.areEqual(this.note, ((AccruedInterestField) obj).note)) {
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
        Ticker2 ticker = this.ticker;
        int noteHash = 0;
        int tickerHash = 0;
        if (ticker != null) {
            tickerHash = ticker.hashCode();
        }

        // Folds the three hashes as 31*(31*t + k) + n, with null fields counting as 0; for t = 1,
        // no ticker and a note hash of 7 the result is 31*31 + 7 = 968. Larger values wrap on int
        // overflow, which a hash code allows.
        result = (result * 31 + tickerHash) * 31;
        Note note = this.note;
        if (note != null) {
            noteHash = note.hashCode();
        }

        return result + noteHash;
    }

    @NotNull public String toString() {
        Transaction transaction = this.transaction;
        Ticker2 ticker = this.ticker;
        Note note = this.note;
        return "AccruedInterestField(transaction=" + transaction + ", ticker=" + ticker + ", note=" + note + ")";
    }

    @NotNull
    public final Transaction getTransaction() {
        return this.transaction;
    }

    @Nullable
    public final Ticker2 getTicker() {
        return this.ticker;
    }

    @Nullable
    public final Note getNote() {
        return this.note;
    }

    @Override
    public boolean isItemSame(@NotNull DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same;
        if (newItem instanceof AccruedInterestField) {
            // Only the transaction id is compared, so an item whose ticker or note changed still
            // counts as the same row; areEqual also lets two null ids match.
            if (Intrinsics.areEqual(((AccruedInterestField) newItem).transaction.getId(), this.transaction.getId())) {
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
        // Calls newItem.equals(this) through areEqual, so every field must match for the content
        // to count as unchanged.
        return Intrinsics.areEqual(newItem, this);
    }
}
