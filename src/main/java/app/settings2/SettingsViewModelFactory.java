/*
 * Creates SettingsViewModel objects from twelve stored providers. The constructor and create only
 * store the providers, so nothing is fetched until get() runs. get() calls the first ten
 * providers, casts each result to the matching constructor parameter type, and passes them in a
 * fixed order to newSettingsViewModel. For the last two arguments it passes the results of
 * dv.c_2.a applied to the providers themselves, rather than values fetched from them.
 */
package app.settings2;

import android.content.Context;
import android.content.res.Resources;

import account2.PortfolioSection;
import account2.SubscriptionBilling;
import account2.UserProfile;

import app.analytics.AdEventListener;
import app.export.PortfolioCsvWriter;
import app.export.RestoreImporter;
import app.portfolio.di.DashboardViewModel;

import dv.d_2;

import preferences.SyncPreferences;

public final class SettingsViewModelFactory implements d_2 {
    /**
     * All twelve fields are typed only as mx.a_2, so the compiler cannot catch providers given in
     * the wrong order. Swapping favoritesStore and cloudImage, which share a parameter type, would
     * go through silently.
     */
    private final mx.a_2 portfolioCsvWriterProvider;
    private final mx.a_2 restoreImporterProvider;
    private final mx.a_2 adAtomProvider;
    private final mx.a_2 contextProvider;
    private final mx.a_2 resourcesProvider;
    private final mx.a_2 remoteConfigProvider;
    private final mx.a_2 dashboardViewModelProvider;
    private final mx.a_2 inAppBillingListenerProvider;
    private final mx.a_2 profileRepositoryProvider;
    private final mx.a_2 subscriptionProductsProvider;
    private final mx.a_2 favoritesStoreProvider;
    private final mx.a_2 cloudImageProvider;

    /**
     * Each provider is stored as given, so a null among the first ten fails with
     * NullPointerException only when get() runs.
     */
    public SettingsViewModelFactory(
            mx.a_2 portfolioCsvWriter,
            mx.a_2 restoreImporter,
            mx.a_2 adAtom,
            mx.a_2 context,
            mx.a_2 resources,
            mx.a_2 remoteConfig,
            mx.a_2 dashboardViewModel,
            mx.a_2 inAppBillingListener,
            mx.a_2 profileRepository,
            mx.a_2 subscriptionProducts,
            mx.a_2 favoritesStore,
            mx.a_2 cloudImage) {
        this.portfolioCsvWriterProvider = portfolioCsvWriter;
        this.restoreImporterProvider = restoreImporter;
        this.adAtomProvider = adAtom;
        this.contextProvider = context;
        this.resourcesProvider = resources;
        this.remoteConfigProvider = remoteConfig;
        this.dashboardViewModelProvider = dashboardViewModel;
        this.inAppBillingListenerProvider = inAppBillingListener;
        this.profileRepositoryProvider = profileRepository;
        this.subscriptionProductsProvider = subscriptionProducts;
        this.favoritesStoreProvider = favoritesStore;
        this.cloudImageProvider = cloudImage;
    }

    /**
     * Takes the same arguments in the same order as the constructor.
     */
    public static SettingsViewModelFactory create(
            mx.a_2 portfolioCsvWriterProvider,
            mx.a_2 restoreImporterProvider,
            mx.a_2 adAtomProvider,
            mx.a_2 contextProvider,
            mx.a_2 resourcesProvider,
            mx.a_2 remoteConfigProvider,
            mx.a_2 dashboardViewModelProvider,
            mx.a_2 inAppBillingListenerProvider,
            mx.a_2 profileRepositoryProvider,
            mx.a_2 subscriptionProductsProvider,
            mx.a_2 favoritesStoreProvider,
            mx.a_2 cloudImageProvider) {
        return new SettingsViewModelFactory(
                portfolioCsvWriterProvider,
                restoreImporterProvider,
                adAtomProvider,
                contextProvider,
                resourcesProvider,
                remoteConfigProvider,
                dashboardViewModelProvider,
                inAppBillingListenerProvider,
                profileRepositoryProvider,
                subscriptionProductsProvider,
                favoritesStoreProvider,
                cloudImageProvider);
    }

    /**
     * Some parameter names do not match their types; for example, remoteConfig is a
     * SyncPreferences and subscriptionProducts is a PortfolioSection. Values are forwarded by
     * position, not by name.
     */
    public static SettingsViewModel newSettingsViewModel(
            PortfolioCsvWriter portfolioCsvWriter,
            RestoreImporter restoreImporter,
            AdEventListener adAtom,
            Context context,
            Resources resources,
            SyncPreferences remoteConfig,
            DashboardViewModel dashboardViewModel,
            SubscriptionBilling inAppBillingListener,
            UserProfile profileRepository,
            PortfolioSection subscriptionProducts,
            av.a_2 favoritesStore,
            av.a_2 cloudImage) {
        return new SettingsViewModel(
                portfolioCsvWriter,
                restoreImporter,
                adAtom,
                context,
                resources,
                remoteConfig,
                dashboardViewModel,
                inAppBillingListener,
                profileRepository,
                subscriptionProducts,
                favoritesStore,
                cloudImage);
    }

    /**
     * Every call builds a new SettingsViewModel and asks the first ten providers again, so whether
     * those dependencies are shared is up to the providers.
     */
    @Override
    public SettingsViewModel get() {
        // A provider returning an object of another type throws ClassCastException at its cast
        // here.
        return newSettingsViewModel(
                (PortfolioCsvWriter) this.portfolioCsvWriterProvider.get(),
                (RestoreImporter) this.restoreImporterProvider.get(),
                (AdEventListener) this.adAtomProvider.get(),
                (Context) this.contextProvider.get(),
                (Resources) this.resourcesProvider.get(),
                (SyncPreferences) this.remoteConfigProvider.get(),
                (DashboardViewModel) this.dashboardViewModelProvider.get(),
                (SubscriptionBilling) this.inAppBillingListenerProvider.get(),
                (UserProfile) this.profileRepositoryProvider.get(),
                (PortfolioSection) this.subscriptionProductsProvider.get(),
                dv.c_2.a(this.favoritesStoreProvider),
                dv.c_2.a(this.cloudImageProvider));
    }
}
