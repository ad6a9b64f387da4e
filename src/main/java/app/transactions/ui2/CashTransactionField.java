/*
 * Immutable list item that wraps one Transaction for cash-flow rows and implements the identity
 * and content checks DiffableItem declares. isItemSame accepts only another CashTransactionField
 * whose transaction id passes Intrinsics.b against this one. isContentSame and equals also
 * delegate to Intrinsics.b. CashTransactionClick carries the transaction and a ClickSender, so
 * listeners can tell a click from a long click.
 */
package app.transactions.ui2;

import app.chips.ClickEvent;
import app.chips.ClickSender;
import app.chips.DiffableItem;
import app.transaction2.Transaction;
import dy.Intrinsics;

public final class CashTransactionField extends DiffableItem {

  private final Transaction transaction;

  public CashTransactionField(Transaction transaction) {
    Intrinsics.g(transaction, "transaction");
    this.transaction = transaction;
  }

  @Override
  public boolean isContentSame(
      DiffableItem newItem) {
    Intrinsics.g(newItem, "newItem");
    return Intrinsics.b(newItem, this);
  }

  @Override
  public boolean isItemSame(
      DiffableItem newItem) {
    Intrinsics.g(newItem, "newItem");
    // Rejects any other item type before comparing ids, so a row never matches a different field
    // class.
    return newItem instanceof CashTransactionField
        && Intrinsics.b(((CashTransactionField) newItem).transaction.getId(), this.transaction.getId());
  }

  public final Transaction getTransaction() {
    return this.transaction;
  }

  /**
   * Only the wrapped transaction is compared.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CashTransactionField)) {
      return false;
    } else {
      CashTransactionField that = (CashTransactionField) other;
      return Intrinsics.b(this.transaction, that.transaction);
    }
  }

  /**
   * Hashes the transaction alone, the only field equals looks at.
   */
  public int hashCode() {
    int result = this.transaction.hashCode();
    return result;
  }

  public String toString() {
    return "CashTransactionField(transaction=" + this.transaction + ")";
  }

  public static final class CashTransactionClick extends ClickEvent {
    private final Transaction transaction;

    /**
     * The sender is the only part of this event that distinguishes clicks from long clicks.
     */
    public CashTransactionClick(Transaction transaction, ClickSender sender) {
      super(0, sender, 1, null);
      Intrinsics.g(transaction, "transaction");
      Intrinsics.g(sender, "sender");
      this.transaction = transaction;
    }

    public final Transaction getTransaction() {
      return this.transaction;
    }
  }
}
