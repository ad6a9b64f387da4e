/*
 * Payment methods for a subscription, each paired with the string resource id of its label.
 */
package app.billing2;

import strings.SubscriptionStrings;

public enum PaymentMethod {
  CARD(SubscriptionStrings.paymentMethodCard),
  PAYPAL(SubscriptionStrings.paymentMethodPaypal),
  BITCOIN(SubscriptionStrings.paymentMethodBitcoin),
  OTHER(SubscriptionStrings.paymentMethodOther);
  /**
   * Set once per constant and exposed through getResId.
   */
  private final int resId;

  PaymentMethod(int i) {
    this.resId = i;
  }

  public final int getResId() {
    return this.resId;
  }
}
