/*
 * Click event that carries the tapped transaction together with the gesture kind; it is passed to
 * the delegates' action listener.
 */
package app.transaction.delegates;

import app.chips.ClickEvent;
import app.chips.ClickSender;
import app.transaction2.Transaction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** An event signaling an interaction with a transaction. */
public final class TransactionEvent extends ClickEvent {
  public static final Companion Companion = new Companion(null);

  private final Transaction transaction;

  public final Transaction getTransaction() {
    return this.transaction;
  }

  public TransactionEvent(final Transaction transaction, final ClickSender sender) {
    // The base class receives the fixed value 818 plus the sender. The transaction is checked only
    // after the super call, because Java requires super to come first.
    super(818, sender);
    Intrinsics.checkNotNullParameter(transaction, "transaction");
    Intrinsics.checkNotNullParameter(sender, "sender");
    this.transaction = transaction;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
