/*
 * Dagger Factory for YookassaSubscriptionPresenter, built from seven providers. get reads each
 * provider once per call and casts each value to the matching constructor parameter type. It then
 * hands all seven values to newInstance. create and the public constructor build the same factory.
 */
package app.payment;

import account2.UserProfile;

import app.adapters.YookassaSubscriptionManager;

import app.analytics.AdEventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs2.SettingsStore;
import app.prefs2.YookassaClient;

import app.products.RemoteConfigManager;

/**
 * Creates a new YookassaSubscriptionPresenter on every get; this factory keeps no instance.
 */
public final class PaymentPresenterFactory implements Factory {
    /**
     * Provider names differ from the types they supply. pricingProvider gives a YookassaClient,
     * billingProvider a YookassaSubscriptionManager, schedulerProvider a SettingsStore and
     * logProvider a RemoteConfigManager. A provider that supplies another type makes get throw
     * ClassCastException.
     */
    private final Provider routerProvider;
    private final Provider loginFlowProvider;
    private final Provider pricingProvider;
    private final Provider billingProvider;
    private final Provider analyticsProvider;
    private final Provider schedulerProvider;
    private final Provider logProvider;

    public PaymentPresenterFactory(Provider routerProvider, Provider loginFlowProvider, Provider pricingProvider, Provider billingProvider, Provider analyticsProvider, Provider schedulerProvider, Provider logProvider) {
        this.routerProvider = routerProvider;
        this.loginFlowProvider = loginFlowProvider;
        this.pricingProvider = pricingProvider;
        this.billingProvider = billingProvider;
        this.analyticsProvider = analyticsProvider;
        this.schedulerProvider = schedulerProvider;
        this.logProvider = logProvider;
    }

    public static PaymentPresenterFactory create(Provider routerProvider, Provider loginFlowProvider, Provider pricingProvider, Provider billingProvider, Provider analyticsProvider, Provider schedulerProvider, Provider logProvider) {
        return new PaymentPresenterFactory(routerProvider, loginFlowProvider, pricingProvider, billingProvider, analyticsProvider, schedulerProvider, logProvider);
    }

    /**
     * Arguments reach YookassaSubscriptionPresenter by position, so keep this order in step with its
     * constructor.
     */
    public static YookassaSubscriptionPresenter newInstance(YookassaRouter router, UserProfile loginFlow, YookassaClient pricing, YookassaSubscriptionManager billing, AdEventListener analytics, SettingsStore scheduler, RemoteConfigManager log) {
        return new YookassaSubscriptionPresenter(router, loginFlow, pricing, billing, analytics, scheduler, log);
    }

    @Override
    public YookassaSubscriptionPresenter get() {
        // Java evaluates the arguments left to right, so the providers are read in constructor
        // order. If one throws, the later providers are never called and no presenter is built.
        return newInstance((YookassaRouter) this.routerProvider.get(), (UserProfile) this.loginFlowProvider.get(), (YookassaClient) this.pricingProvider.get(), (YookassaSubscriptionManager) this.billingProvider.get(), (AdEventListener) this.analyticsProvider.get(), (SettingsStore) this.schedulerProvider.get(), (RemoteConfigManager) this.logProvider.get());
    }
}
