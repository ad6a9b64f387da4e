/*
 * Dagger factory that builds a BannerManager from seven providers. The constructor and create
 * store them unresolved, and each get() resolves all seven in field order and passes them
 * positionally to newInstance, which forwards them to the BannerManager constructor.
 */
package app.banners;

import android.content.Context;
import android.content.res.Resources;

import account2.SubscriptionBilling;

import app.analytics.AdEventListener;
import app.analytics.ErrorLogger;

import app.products.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for BannerManager
 */
public final class ContextProvider implements Factory<BannerManager> {
    /**
     * The field names do not follow the provided types. The wiring is decided by position, so this
     * first field supplies the AdEventListener, the first BannerManager argument.
     */
    private final Provider<AdEventListener> contextFactoryProvider;

    private final Provider<HiddenBannerStore> dialogProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ErrorLogger> preferencesProvider;

    private final Provider<RemoteConfigManager> clockProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<SubscriptionBilling> apiProvider;

    /**
     * Each parameter must keep the type of the BannerManager argument at the same position,
     * because get() forwards them in order.
     */
    public ContextProvider(Provider<AdEventListener> provider, Provider<HiddenBannerStore> provider2, Provider<Context> provider3, Provider<ErrorLogger> provider4, Provider<RemoteConfigManager> provider5, Provider<Resources> provider6, Provider<SubscriptionBilling> provider7) {
        this.contextFactoryProvider = provider;
        this.dialogProvider = provider2;
        this.contextProvider = provider3;
        this.preferencesProvider = provider4;
        this.clockProvider = provider5;
        this.resourcesProvider = provider6;
        this.apiProvider = provider7;
    }

    public static ContextProvider create(Provider<AdEventListener> provider, Provider<HiddenBannerStore> provider2, Provider<Context> provider3, Provider<ErrorLogger> provider4, Provider<RemoteConfigManager> provider5, Provider<Resources> provider6, Provider<SubscriptionBilling> provider7) {
        return new ContextProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Skips the providers, so callers must supply every dependency themselves, in the
     * constructor's order.
     */
    public static BannerManager newInstance(AdEventListener adEventListener, HiddenBannerStore hiddenBannerStore, Context context, ErrorLogger errorLogger, RemoteConfigManager remoteConfigManager, Resources resources, SubscriptionBilling subscriptionBilling) {
        return new BannerManager(adEventListener, hiddenBannerStore, context, errorLogger, remoteConfigManager, resources, subscriptionBilling);
    }

    /**
     * Every call resolves each provider anew and returns a new BannerManager, so sharing instances
     * depends on how the providers are scoped.
     */
    @Override // mx.Provider
    public BannerManager get() {
        return newInstance(this.contextFactoryProvider.get(), this.dialogProvider.get(), this.contextProvider.get(), this.preferencesProvider.get(), this.clockProvider.get(), this.resourcesProvider.get(), this.apiProvider.get());
    }
}
