/*
 * Assembles a YookassaSubscriptionManager from nine injected providers, in the form of a Dagger
 * Factory. get() asks each provider for a value at call time and passes the values to createItem,
 * which constructs a new manager on every call. The seventh provider is not read directly. It is
 * wrapped with DoubleCheck.lazy, so its value is fetched on first use and then reused by that
 * Lazy.
 */
package app.adapters;

import account2.UserProfile;
import app.analytics.AdEventListener;
import app.analytics.ErrorLogger;
import app.payment.YookassaRouter;
import app.prefs2.SettingsStore;
import app.prefs2.YookassaClient;
import app.products.RemoteConfigManager;
import app.subscription.ItemMapper;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CashAdapterProvider implements Factory {
    private final Provider accountProvider;
    private final Provider categoryProvider;
    private final Provider currencyProvider;
    private final Provider itemProvider;
    private final Provider priceProvider;
    private final Provider rateProvider;
    private final Provider requestProvider;
    private final Provider settingsProvider;
    private final Provider themeProvider;

    /**
     * Arguments are stored by position, not by field name: provider becomes requestProvider, which
     * get() reads as the SettingsStore; provider2 (itemProvider) is the YookassaRouter; provider3
     * (priceProvider) the ItemMapper; provider4 (categoryProvider) the RemoteConfigManager;
     * provider5 (rateProvider) the YookassaClient; provider6 (accountProvider) the UserProfile;
     * provider7 (currencyProvider) the lazy dependency; provider8 (settingsProvider) the
     * ErrorLogger; provider9 (themeProvider) the AdEventListener.
     */
    public CashAdapterProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.requestProvider = provider;
        this.itemProvider = provider2;
        this.priceProvider = provider3;
        this.categoryProvider = provider4;
        this.rateProvider = provider5;
        this.accountProvider = provider6;
        this.currencyProvider = provider7;
        this.settingsProvider = provider8;
        this.themeProvider = provider9;
    }

    public static CashAdapterProvider create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        return new CashAdapterProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    public static YookassaSubscriptionManager createItem(SettingsStore settingsStore, YookassaRouter router, ItemMapper itemMapper, RemoteConfigManager remoteConfigManager, YookassaClient client, UserProfile userProfile, Lazy canAddFavoriteGroupUseCase, ErrorLogger errorLogger, AdEventListener adEventListener) {
        return new YookassaSubscriptionManager(settingsStore, router, itemMapper, remoteConfigManager, client, userProfile, canAddFavoriteGroupUseCase, errorLogger, adEventListener);
    }

    @Override
    public YookassaSubscriptionManager get() {
        // If a provider yields an object of the wrong type, the cast fails here with
        // ClassCastException.
        return createItem((SettingsStore) requestProvider.get(), (YookassaRouter) itemProvider.get(),
                (ItemMapper) priceProvider.get(), (RemoteConfigManager) categoryProvider.get(),
                (YookassaClient) rateProvider.get(), (UserProfile) accountProvider.get(),
                DoubleCheck.lazy(currencyProvider), (ErrorLogger) settingsProvider.get(),
                (AdEventListener) themeProvider.get());
    }
}
