/*
 * List item that pairs a Transaction with an optional Currency2 for transaction rows.
 * CashTransactionBinder uses this currency only when the transaction has none. Row identity checks
 * the type and the transaction id. equals also requires the same currency object, and hashCode
 * mixes in both fields.
 */
package app.transactions.ui2;

import app.chips.ClickEvent;
import app.chips.DiffableItem;
import app.market.Currency2;
import app.transaction2.Transaction;
import dy.Intrinsics;

public final class CashTransactionItemField extends DiffableItem {

  private final Currency2 currency;
  private final Transaction transaction;

  public CashTransactionItemField(Transaction transaction, Currency2 currency) {
    Intrinsics.g(transaction, "transaction");
    this.transaction = transaction;
    // The currency is not checked and may be null.
    this.currency = currency;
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
    // Identity ignores the currency, so a new currency with the same transaction id counts as the
    // same row.
    return newItem instanceof CashTransactionItemField
        && Intrinsics.b(((CashTransactionItemField) newItem).transaction.getId(), this.transaction.getId());
  }

  public final Currency2 getCurrency() {
    return this.currency;
  }

  public final Transaction getTransaction() {
    return this.transaction;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CashTransactionItemField)) {
      return false;
    } else {
      CashTransactionItemField that = (CashTransactionItemField) other;
      if (!Intrinsics.b(this.transaction, that.transaction)) {
        return false;
      } else {
        // Currency is compared with ==, so both items must hold the very same Currency2 object, or
        // both must hold null.
        return this.currency == that.currency;
      }
    }
  }

  /**
   * Combines the two fields with a multiplier of 31, and a null currency adds 0. Example: a
   * transaction hash of 7 with no currency gives 7*31+0 = 217.
   */
  public int hashCode() {
    int result = this.transaction.hashCode();
    int currencyHash = 0;
    result *= 31;
    Currency2 currency = this.currency;
    if (currency != null) {
      currencyHash = currency.hashCode();
    }

    return result + currencyHash;
  }

  public String toString() {
    Transaction transaction = this.transaction;
    Currency2 currency = this.currency;
    return "CashTransactionItemField(transaction=" + transaction + ", currency=" + currency + ")";
  }

  public static final class CashTransactionItemClick extends ClickEvent {
    private final Transaction transaction;

    /**
     * Unlike CashTransactionClick it takes no ClickSender, and CashTransactionDelegate sends it
     * only for plain clicks.
     */
    public CashTransactionItemClick(Transaction transaction) {
      super(0, null, 3, null);
      Intrinsics.g(transaction, "transaction");
      this.transaction = transaction;
    }

    public final Transaction getTransaction() {
      return this.transaction;
    }
  }
}
