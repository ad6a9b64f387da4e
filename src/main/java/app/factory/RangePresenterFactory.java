/*
 * Builds a ConsentController from a SubscriptionBilling taken from the held provider; each get()
 * asks the provider again and returns a new controller.
 */
package app.factory;

import account2.SubscriptionBilling;

import dv.d_2;

import mx.a_2;

public final class RangePresenterFactory implements d_2 {
    private final a_2 billingProvider;

    public RangePresenterFactory(a_2 billingProvider) {
        this.billingProvider = billingProvider;
    }

    public static RangePresenterFactory create(a_2 provider) {
        return new RangePresenterFactory(provider);
    }

    public static ConsentController newInstance(SubscriptionBilling billing) {
        return new ConsentController(billing);
    }

    @Override
    public ConsentController get() {
        // The cast throws ClassCastException if the provider yields something other than
        // SubscriptionBilling.
        return newInstance((SubscriptionBilling) this.billingProvider.get());
    }
}
