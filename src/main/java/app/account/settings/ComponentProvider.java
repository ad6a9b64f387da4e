/*
 * Dagger factory that builds an AccountDeleteViewModel from seven injected providers. The
 * constructor and create only store the providers, and each get() call resolves them at that
 * moment and passes the results to newInstance. The second provider is the exception: it goes to
 * c_2.a without get() being called on it, and that result fills the a_2 parameter.
 */
package app.account.settings;

import android.content.res.Resources;

import account2.SubscriptionBilling;
import account2.UserProfile;

import app.analytics.AdEventListener;

import av.a_2;

import dagger.internal.Factory;
import dv.c_2;

import javax.inject.Provider;

import sync.CloudSyncer;
import sync.PortfolioSyncTask;

/**
 * Factory for AccountDeleteViewModel
 */
public final class ComponentProvider implements Factory<AccountDeleteViewModel> {
    private final Provider<SubscriptionBilling> configProvider;

    /**
     * Kept with a wildcard type because get() never resolves it directly; the whole provider is
     * handed to c_2.a.
     */
    private final Provider<?> accountProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<UserProfile> settingsProvider;

    private final Provider<CloudSyncer> dispatcherProvider;

    private final Provider<PortfolioSyncTask> brokerProvider;

    private final Provider<AdEventListener> clientProvider;

    /**
     * Stores the providers without calling them, so nothing is created until get() runs.
     */
    public ComponentProvider(Provider<SubscriptionBilling> provider, Provider<?> provider2, Provider<Resources> provider3, Provider<UserProfile> provider4, Provider<CloudSyncer> provider5, Provider<PortfolioSyncTask> provider6, Provider<AdEventListener> provider7) {
        this.configProvider = provider;
        this.accountProvider = provider2;
        this.resourcesProvider = provider3;
        this.settingsProvider = provider4;
        this.dispatcherProvider = provider5;
        this.brokerProvider = provider6;
        this.clientProvider = provider7;
    }

    public static ComponentProvider create(Provider<SubscriptionBilling> provider, Provider<?> provider2, Provider<Resources> provider3, Provider<UserProfile> provider4, Provider<CloudSyncer> provider5, Provider<PortfolioSyncTask> provider6, Provider<AdEventListener> provider7) {
        return new ComponentProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Bypasses the providers entirely, and the argument order must match the
     * AccountDeleteViewModel constructor one for one.
     */
    public static AccountDeleteViewModel newInstance(SubscriptionBilling subscriptionBilling, a_2 lazyAccount, Resources resources, UserProfile userProfile, CloudSyncer cloudSyncer, PortfolioSyncTask portfolioSyncTask, AdEventListener adEventListener) {
        return new AccountDeleteViewModel(subscriptionBilling, lazyAccount, resources, userProfile, cloudSyncer, portfolioSyncTask, adEventListener);
    }

    /**
     * Each call resolves every provider again. Whether two view models share a dependency
     * therefore depends on how that provider is scoped, not on this factory.
     */
    @Override // mx.Provider
    public AccountDeleteViewModel get() {
        // the second dependency is handed over lazily
        return newInstance(this.configProvider.get(), c_2.a(this.accountProvider), this.resourcesProvider.get(), this.settingsProvider.get(), this.dispatcherProvider.get(), this.brokerProvider.get(), this.clientProvider.get());
    }
}
