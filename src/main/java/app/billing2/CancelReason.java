/*
 * Cancellation reasons offered for a subscription, each tied to the string resource id used to
 * label it.
 */
package app.billing2;

import strings.SubscriptionStrings;

public enum CancelReason {
  /**
   * Carries 0 instead of a string resource, so it has no label. BillingStore falls back to it when
   * no reason has been saved.
   */
  UNDEFINED(0),
  NOT_SUITABLE(SubscriptionStrings.cancelReasonNotSuitable),
  TOO_EXPENSIVE(SubscriptionStrings.cancelReasonTooExpensive),
  NOT_GOING_TO_BUY(SubscriptionStrings.cancelReasonNotGoingToBuy),
  OTHER(SubscriptionStrings.cancelReasonOther);
  private final int resId;

  CancelReason(int i) {
    this.resId = i;
  }

  public final int getResId() {
    return this.resId;
  }
}
