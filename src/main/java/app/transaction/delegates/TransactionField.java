/*
 * List item for a plain transaction row: it holds the transaction plus an optional ticker and
 * note, and nests the TransactionClick event that TransactionRowDelegates sends for both clicks
 * and long clicks. Diffing treats rows with the same transaction id as one item and compares all
 * fields to detect changed content.
 */
package app.transaction.delegates;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.model3.Ticker2;
import app.transaction2.Transaction;
import kotlin.jvm.internal.Intrinsics;
import note.Note;

/** An item that represents a transaction. */
public final class TransactionField extends DiffableItem {

  /** An event that signals a click on a transaction. */
  public static final class TransactionClick extends ClickEvent {
    private final Transaction transaction;

    public final Transaction getTransaction() {
      return this.transaction;
    }

    public TransactionClick(final Transaction transaction) {
      // Only the transaction is stored here; the base class receives fixed arguments.
      super(0, null, 3, null);
      Intrinsics.checkNotNullParameter(transaction, "transaction");
      this.transaction = transaction;
    }
  }

  private final Transaction transaction;
  private final Ticker2 ticker;
  private final Note note;

  public final Transaction getTransaction() {
    return this.transaction;
  }

  public final Ticker2 getTicker() {
    return this.ticker;
  }

  public final Note getNote() {
    return this.note;
  }

  public TransactionField(
      final Transaction transaction,
      final Ticker2 ticker,
      final Note note) {
    super();
    // The transaction is mandatory because isItemSame and hashCode dereference it; ticker and note
    // may be null.
    Intrinsics.checkNotNullParameter(transaction, "transaction");
    this.transaction = transaction;
    this.ticker = ticker;
    this.note = note;
  }

  @Override
  public boolean isItemSame(final DiffableItem newItem) {
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Identity is the transaction id alone, so an edited transaction with the same id still counts
    // as the same item, and only isContentSame reports the change.
    return newItem instanceof TransactionField
        && Intrinsics.areEqual(
            ((TransactionField) newItem).getTransaction().getId(),
            this.getTransaction().getId());
  }

  @Override
  public boolean isContentSame(final DiffableItem newItem) {
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Content equality is the full equals, so a change to the transaction, ticker or note marks
    // the row as changed.
    return Intrinsics.areEqual(newItem, this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TransactionField)) {
      return false;
    }
    TransactionField other = (TransactionField) o;
    if (!Intrinsics.areEqual(transaction, other.transaction)) {
      return false;
    }
    if (!Intrinsics.areEqual(ticker, other.ticker)) {
      return false;
    }
    if (!Intrinsics.areEqual(note, other.note)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-31 scheme and the same field order as equals (transaction, then
    // ticker, then note), with null counted as 0.
    int result = transaction.hashCode() * 31;
    result = (result + (ticker == null ? 0 : ticker.hashCode())) * 31;
    return result + (note != null ? note.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TransactionField(transaction=" + transaction + ", ticker=" + ticker + ", note=" + note + ")";
  }
}
