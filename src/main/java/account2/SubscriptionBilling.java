/*
 * Declares a billing contract whose suspending operations take a Continuation and return Object,
 * with a Flow of state and a choice of payment provider. The nested defaults class holds static
 * bodies that take the instance as $this. observeState gives an empty Flow, withProvider hands
 * back the same instance with the provider ignored, and showSubscriptions does nothing. The
 * $default helper fills in omitted arguments from a bit mask and then dispatches to the instance's
 * own showSubscriptions.
 */
package account2;

import app.item.Labeled;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public interface SubscriptionBilling {
    public enum PaymentProvider {
        GOOGLE, CAPUSTA, YOOKASSA
    }

    public static abstract class SubscriptionBillingDefaults {
        public static Flow observeState(SubscriptionBilling $this) {
            return FlowKt.emptyFlow();
        }

        public static SubscriptionBilling withProvider(SubscriptionBilling $this, PaymentProvider paymentProvider) {
            return $this;
        }

        public static void showSubscriptions(SubscriptionBilling $this, int version, boolean connecting) {
        }

        // Applies the default arguments (0, true) for the bits set in mask.
        public static void showSubscriptions$default(SubscriptionBilling $this, int version, boolean connecting, int mask, Object handler) {
            // Any non-null handler throws here, so showSubscriptions is never reached.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSubscriptions");
            }
            // Dispatches through $this, so an overriding showSubscriptions runs; version 5 and
            // false give (0, false) with mask 1, (5, true) with mask 2 and (0, true) with mask 3.
            $this.showSubscriptions((mask & 1) != 0 ? 0 : version, (mask & 2) != 0 ? true : connecting);
        }
    }

    Object cancelSubscription(Continuation $completion);

    Object checkSubscription(Continuation $completion);

    Object connect(Continuation $completion);

    void disconnect();

    Object fetchProducts(Continuation $completion);

    void getBillingFlow();

    Flow getState();

    boolean isEnabled();

    Flow observeState();

    Object purchase(Labeled labeled, Continuation $completion);

    void showSubscriptions(int version, boolean connecting);

    Object restorePurchases(Continuation $completion);

    SubscriptionBilling withProvider(PaymentProvider paymentProvider);
}
