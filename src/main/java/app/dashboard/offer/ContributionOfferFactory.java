/*
 * Builds ContributionOffer instances from five providers. get() asks every provider for a value on
 * each call and constructs a new offer, so no two results share an instance. create and
 * newInstance are static routes to the constructors.
 */
package app.dashboard.offer;

import android.content.Context;

import app.analytics.AdEventListener;
import app.products.RemoteConfigManager;

import dashboard2.DashboardPreferences;

import dv.d_2;

import locale.LocaleDetector;

import mx.a_2;

public final class ContributionOfferFactory implements d_2 {
    private final a_2 analyticsProvider;
    private final a_2 contextProvider;
    private final a_2 localeProvider;
    private final a_2 prefsProvider;
    private final a_2 remoteConfigProvider;

    /**
     * Arguments bind in this order: preferences, remote config, locale, analytics, context.
     * ContributionOffer's constructor takes the same order, while VpnOfferFactory uses a different
     * one.
     */
    public ContributionOfferFactory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5) {
        this.prefsProvider = provider;
        this.remoteConfigProvider = provider2;
        this.localeProvider = provider3;
        this.analyticsProvider = provider4;
        this.contextProvider = provider5;
    }

    @Override
    public ContributionOffer get() {
        // Each cast assumes its provider yields that type; a provider wired to the wrong argument
        // fails here with ClassCastException.
        return newInstance((DashboardPreferences) this.prefsProvider.get(), (RemoteConfigManager) this.remoteConfigProvider.get(), (LocaleDetector) this.localeProvider.get(), (AdEventListener) this.analyticsProvider.get(), (Context) this.contextProvider.get());
    }

    public static ContributionOfferFactory create(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5) {
        return new ContributionOfferFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static ContributionOffer newInstance(DashboardPreferences dashboardPreferences, RemoteConfigManager remoteConfigManager, LocaleDetector localeDetector, AdEventListener analytics, Context context) {
        return new ContributionOffer(dashboardPreferences, remoteConfigManager, localeDetector, analytics, context);
    }
}
