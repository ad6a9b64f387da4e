/*
 * Dagger factory that builds a SubscriptionsViewModel from seven injected providers. get() pulls
 * one value from each provider, casts it to the type expected at that position and hands all seven
 * to newInstance. newInstance forwards them in the same order to the view model's constructor.
 * create only calls the constructor, and newInstance can be called directly when the dependencies
 * are already at hand.
 */
package app.subscriptions2;

import account2.SubscriptionBilling;
import android.content.res.Resources;
import app.analytics.AdEventListener;
import app.analytics.ErrorLogger;
import app.billing2.BillingStore;
import coordinator.Presenter;
import app.subscription.ItemMapper;
import dagger.internal.Factory;
import mx.a_2;

public final class DetailScreenFactory implements Factory<SubscriptionsViewModel> {

    /**
     * Providers are matched by position, not by name. repositoryProvider must yield an
     * AdEventListener, settingsProvider Presenter, networkProvider ErrorLogger, dispatcherProvider
     * BillingStore, resourcesProvider Resources, storageProvider SubscriptionBilling and
     * analyticsProvider ItemMapper.
     */
    private final a_2 repositoryProvider;

    private final a_2 settingsProvider;

    private final a_2 networkProvider;

    private final a_2 dispatcherProvider;

    private final a_2 resourcesProvider;

    private final a_2 storageProvider;

    private final a_2 analyticsProvider;

    public DetailScreenFactory(a_2 repositoryProvider, a_2 settingsProvider, a_2 networkProvider, a_2 dispatcherProvider, a_2 resourcesProvider, a_2 storageProvider, a_2 analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.resourcesProvider = resourcesProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Every call asks each provider anew and returns a new view model. A provider that yields the
     * wrong type fails here with a ClassCastException, not when the factory is constructed.
     */
    @Override
    public SubscriptionsViewModel get() {
        return newInstance(
                (AdEventListener) this.repositoryProvider.get(),
                (Presenter) this.settingsProvider.get(),
                (ErrorLogger) this.networkProvider.get(),
                (BillingStore) this.dispatcherProvider.get(),
                (Resources) this.resourcesProvider.get(),
                (SubscriptionBilling) this.storageProvider.get(),
                (ItemMapper) this.analyticsProvider.get()
        );
    }

    /**
     * Equivalent to the constructor and keeps the same positional provider order.
     */
    public static DetailScreenFactory create(a_2 repositoryProvider, a_2 settingsProvider, a_2 networkProvider, a_2 dispatcherProvider, a_2 resourcesProvider, a_2 storageProvider, a_2 analyticsProvider) {
        return new DetailScreenFactory(
                repositoryProvider,
                settingsProvider,
                networkProvider,
                dispatcherProvider,
                resourcesProvider,
                storageProvider,
                analyticsProvider
        );
    }

    /**
     * Parameter order must match the SubscriptionsViewModel constructor exactly. Values pass
     * through without checks, so a null argument reaches the view model as null.
     */
    public static SubscriptionsViewModel newInstance(AdEventListener repository, Presenter appSettings, ErrorLogger logger, BillingStore dispatcherIO, Resources resources, SubscriptionBilling storage, ItemMapper analytics) {
        return new SubscriptionsViewModel(
                repository,
                appSettings,
                logger,
                dispatcherIO,
                resources,
                storage,
                analytics
        );
    }
}
