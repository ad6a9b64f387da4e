/*
 * Dagger factory for OnboardingFlow: get() reads a Context and a SubscriptionBilling from their
 * providers on every call and builds a new OnboardingFlow, so nothing is cached. newInstance does
 * the same construction from resolved values; create only stores the two providers, context first.
 */
package app.onboarding;

import android.content.Context;

import account2.SubscriptionBilling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingFlow_Factory implements Factory {
    private final Provider contextProvider;

    private final Provider subscriptionsControllerProvider;

    public OnboardingFlow_Factory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.subscriptionsControllerProvider = provider2;
    }

    public static OnboardingFlow_Factory create(Provider provider, Provider provider2) {
        return new OnboardingFlow_Factory(provider, provider2);
    }

    public static OnboardingFlow newInstance(Context context, SubscriptionBilling subscriptionsController) {
        return new OnboardingFlow(context, subscriptionsController);
    }

    @Override
    public OnboardingFlow get() {
        return newInstance((Context) this.contextProvider.get(), (SubscriptionBilling) this.subscriptionsControllerProvider.get());
    }
}
