/*
 * Static helper that stores the navigator in the fragment's transactionFlowNavigator field and
 * replaces any earlier value.
 */
package app.controls;

import app.navigation.TransactionFlowNavigator;

public abstract class SubscriptionBinder {

  public static void bindRequest(
      TransactionHostFragment $this$bindInnerRequestNavigator,
      TransactionFlowNavigator navigator) {
    $this$bindInnerRequestNavigator.transactionFlowNavigator = navigator;
  }
}
