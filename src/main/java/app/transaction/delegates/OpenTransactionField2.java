/*
 * Immutable list item that holds an open transaction with an optional note and ticker, for use by
 * the diffing base class. Identity is the transaction id, while content equality compares all
 * three fields.
 */
package app.transaction.delegates;

import app.chips.DiffableItem;
import app.model3.Ticker2;
import app.transaction2.Transaction;
import kotlin.jvm.internal.Intrinsics;
import note.Note;

/** An item that represents an open transaction. */
public final class OpenTransactionField2 extends DiffableItem {
  private final Transaction transaction;
  private final Note note;
  private final Ticker2 ticker;

  public final Transaction getTransaction() {
    return this.transaction;
  }

  public final Note getNote() {
    return this.note;
  }

  public final Ticker2 getTicker() {
    return this.ticker;
  }

  public OpenTransactionField2(
      final Transaction transaction,
      final Note note,
      final Ticker2 ticker) {
    super();
    // Only the transaction is required; note and ticker may be null, and equals and hashCode both
    // handle null.
    Intrinsics.checkNotNullParameter(transaction, "transaction");
    this.transaction = transaction;
    this.note = note;
    this.ticker = ticker;
  }

  @Override
  public boolean isItemSame(final DiffableItem newItem) {
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Two items count as the same when both are this type and their transaction ids are equal,
    // even if the note or ticker differs; areEqual is null-safe on the ids.
    return newItem instanceof OpenTransactionField2
        && Intrinsics.areEqual(
            ((OpenTransactionField2) newItem).getTransaction().getId(),
            this.getTransaction().getId());
  }

  @Override
  public boolean isContentSame(final DiffableItem newItem) {
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return Intrinsics.areEqual(newItem, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OpenTransactionField2)) {
      return false;
    }
    OpenTransactionField2 other = (OpenTransactionField2) o;
    if (!Intrinsics.areEqual(transaction, other.transaction)) {
      return false;
    }
    if (!Intrinsics.areEqual(note, other.note)) {
      return false;
    }
    if (!Intrinsics.areEqual(ticker, other.ticker)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are combined with a multiplier of 31 and null counts as 0. For example, transaction
    // hash 1, a null note and ticker hash 2 give (31 + 0) * 31 + 2 = 963. Overflow wraps as normal
    // Java int arithmetic.
    int result = transaction.hashCode() * 31;
    result = (result + (note == null ? 0 : note.hashCode())) * 31;
    return result + (ticker != null ? ticker.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "OpenTransactionField(transaction=" + transaction + ", note=" + note + ", ticker=" + ticker + ")";
  }
}
