/*
 * Builds VpnOffer instances from four providers. Every get() resolves each provider again and
 * returns a new offer. create and newInstance are static shortcuts to the constructors.
 */
package app.dashboard.offer;

import android.content.Context;

import app.analytics.AdEventListener;
import app.products.RemoteConfigManager;

import dashboard2.DashboardPreferences;

import dv.d_2;

import mx.a_2;

public final class VpnOfferFactory implements d_2 {
    private final a_2 analyticsProvider;
    private final a_2 contextProvider;
    private final a_2 prefsProvider;
    private final a_2 remoteConfigProvider;

    /**
     * The order here is context, remote config, preferences, analytics, unlike
     * ContributionOfferFactory where preferences come first. Swapped providers still compile but
     * fail with ClassCastException in get().
     */
    public VpnOfferFactory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4) {
        this.contextProvider = provider;
        this.remoteConfigProvider = provider2;
        this.prefsProvider = provider3;
        this.analyticsProvider = provider4;
    }

    @Override
    public VpnOffer get() {
        return newInstance((Context) this.contextProvider.get(), (RemoteConfigManager) this.remoteConfigProvider.get(), (DashboardPreferences) this.prefsProvider.get(), (AdEventListener) this.analyticsProvider.get());
    }

    public static VpnOfferFactory create(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4) {
        return new VpnOfferFactory(provider, provider2, provider3, provider4);
    }

    public static VpnOffer newInstance(Context context, RemoteConfigManager remoteConfigManager, DashboardPreferences dashboardPreferences, AdEventListener analytics) {
        return new VpnOffer(context, remoteConfigManager, dashboardPreferences, analytics);
    }
}
