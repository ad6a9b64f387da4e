/*
 * Puts the string resource ids for subscription cancel reasons and payment methods under one
 * class, each constant the same as its R.string entry. Cancel reasons share the cancelReason
 * prefix and payment methods the paymentMethod prefix.
 */
package strings;

import com.velleto.investgeros.R;

/**
 * Strings of the subscription cancel reasons and payment methods.
 */
public abstract class SubscriptionStrings {
    public static final int cancelReasonNotGoingToBuy = R.string.cancel_reason_not_going_to_buy;
    public static final int cancelReasonNotSuitable = R.string.cancel_reason_not_suitable;
    public static final int cancelReasonOther = R.string.cancel_reason_other;
    public static final int cancelReasonTooExpensive = R.string.cancel_reason_too_expensive;
    public static final int paymentMethodBitcoin = R.string.payment_method_bitcoin;
    public static final int paymentMethodCard = R.string.payment_method_card;
    public static final int paymentMethodOther = R.string.payment_method_other;
    public static final int paymentMethodPaypal = R.string.payment_method_paypal;
}
