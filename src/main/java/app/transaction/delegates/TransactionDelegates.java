/*
 * Collects the six adapter delegates that draw the different transaction list items into one
 * array. Each delegate gets the same actionListener, so click events from every row reach a single
 * callback.
 */
package app.transaction.delegates;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Adapter delegates for displaying transaction field. */
public abstract class TransactionDelegates {
  public static AdapterDelegate[] createDelegates(final Function1 actionListener) {
    // A null listener fails here, before any delegate is built.
    Intrinsics.checkNotNullParameter(actionListener, "actionListener");
    return (new AdapterDelegate[] {
      AccruedInterestFieldDelegateKt.createAccruedInterestFieldDelegate(actionListener),
      ClosedTransactionClosePartDelegateKt.createClosedTransactionClosePartDelegate(actionListener),
      ClosedTransactionOpenPartDelegateKt.createClosedTransactionOpenPartDelegate(actionListener),
      OpenTransactionDelegates.createDelegate(actionListener),
      TransactionValueDelegates.createDelegate(actionListener),
      TransactionRowDelegates.createDelegate(actionListener)
    });
  }
}
