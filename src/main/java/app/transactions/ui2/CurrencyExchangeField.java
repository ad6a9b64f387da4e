/*
 * List item that wraps one Transaction for currency-exchange rows and defines the two events its
 * delegate sends. isItemSame accepts only another CurrencyExchangeField whose transaction id
 * passes Intrinsics.b, and isContentSame hands the whole comparison to Intrinsics.b. equals and
 * hashCode look only at the transaction.
 */
package app.transactions.ui2;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.transaction2.Transaction;
import dy.Intrinsics;

public final class CurrencyExchangeField extends DiffableItem {
  private final Transaction transaction;

  public CurrencyExchangeField(Transaction transaction) {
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
    // The type check runs first, so an item of another field class never matches even if the ids
    // agree.
    return newItem instanceof CurrencyExchangeField
        && Intrinsics.b(((CurrencyExchangeField) newItem).transaction.getId(), this.transaction.getId());
  }

  public final Transaction getTransaction() {
    return this.transaction;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CurrencyExchangeField)) {
      return false;
    } else {
      CurrencyExchangeField that = (CurrencyExchangeField) other;
      return Intrinsics.b(this.transaction, that.transaction);
    }
  }

  /**
   * Hashes the transaction alone, matching equals, which compares only that field.
   */
  public int hashCode() {
    int result = this.transaction.hashCode();
    return result;
  }

  public String toString() {
    return "CurrencyExchangeField(transaction=" + this.transaction + ")";
  }

  /**
   * This class and CurrencyExchangeClick are built the same way and differ only in class, so
   * listeners must tell them apart with instanceof.
   */
  public static final class CurrencyExchangeLongClick extends ClickEvent {
    private final Transaction transaction;

    public CurrencyExchangeLongClick(Transaction transaction) {
      super(0, null, 3, null);
      Intrinsics.g(transaction, "transaction");
      this.transaction = transaction;
    }

    public final Transaction getTransaction() {
      return this.transaction;
    }
  }

  /**
   * The delegate sends this for a plain click on a currency-exchange row.
   */
  public static final class CurrencyExchangeClick extends ClickEvent {
    private final Transaction transaction;

    public CurrencyExchangeClick(Transaction transaction) {
      super(0, null, 3, null);
      Intrinsics.g(transaction, "transaction");
      this.transaction = transaction;
    }

    public final Transaction getTransaction() {
      return this.transaction;
    }
  }
}
