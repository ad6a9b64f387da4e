/*
 * Shows a single VPN download offer through the DashboardOffer mechanism. It is eligible only when
 * remote config allows it, at least an hour has passed since the first check stamped a time into
 * preferences, and the VPN offer preference is on. onLoad logs the shown event once. onDismiss and
 * onAccept set the preference to false, log, and emit an empty update; accept also opens
 * FieldsPresenter.
 */
package app.dashboard.offer;

import android.content.Context;

import app.analytics.AdEventListener;
import app.chips.NotificationField;
import app.datepicker.FieldsPresenter;
import app.products.RemoteConfigManager;

import cy.a_2;

import dashboard2.DashboardPreferences;

import dy.s_2;

import app.analytics.AnalyticsEvent;

import identity.IdHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import px.k_2;
import px.l_2;

import qx.p_2;

import resources.IconIds;
import u6.StringIds;
import resources.StringRes;

import uimodel.CaptionModel;
import uimodel.IconModel;

public final class VpnOffer extends DashboardOffer {
    private final AdEventListener analytics;
    private final long cacheDurationMillis;
    private final Context context;
    private final DashboardPreferences prefs;
    private final k_2 recentlyShownLazy;
    private final RemoteConfigManager remoteConfig;
    private final k_2 vpnEnabledLazy;

    /**
     * getId returns the instance itself; onDismiss and onAccept act only on this type.
     */
    public static final class VpnId implements IdHolder {
        public static final VpnId INSTANCE = new VpnId();

        private VpnId() {
        }

        @Override
        public VpnId getId() {
            return this;
        }
    }

    public VpnOffer(Context context, RemoteConfigManager remoteConfig, DashboardPreferences prefs, AdEventListener analytics) {
        s_2.g(context, "context");
        s_2.g(remoteConfig, "remoteConfig");
        s_2.g(prefs, "prefs");
        s_2.g(analytics, "analytics");
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.prefs = prefs;
        this.analytics = analytics;
        // 3,600,000 ms, the window that checkRecentlyShown compares against.
        this.cacheDurationMillis = TimeUnit.HOURS.toMillis(1);
        this.recentlyShownLazy = l_2.a(new a_2() {
            @Override
            public final Boolean invoke() {
                return VpnOffer.recentlyShownOf(VpnOffer.this);
            }
        });
        this.vpnEnabledLazy = l_2.a(new a_2() {
            @Override
            public final Boolean invoke() {
                return VpnOffer.remoteConfigOf(VpnOffer.this).isOfferVpnOnDashboard();
            }
        });
    }

    public static final RemoteConfigManager remoteConfigOf(VpnOffer vpnOffer) {
        return vpnOffer.remoteConfig;
    }

    public static final boolean recentlyShownOf(VpnOffer vpnOffer) {
        return vpnOffer.checkRecentlyShown();
    }

    private final boolean getRecentlyShownCached() {
        return ((Boolean) this.recentlyShownLazy.getValue()).booleanValue();
    }

    // The first check stores the current time; the offer stays hidden for an hour after that.
    private final boolean checkRecentlyShown() {
        long time = this.prefs.getOfferVpnTime();
        if (time == 0) {
            time = System.currentTimeMillis();
            this.prefs.setOfferVpnTime(time);
        }
        // Example: with stamp T, a check at T + 30 min gives 1,800,000 < 3,600,000, which is true,
        // so the offer is hidden; at T + 2 h it is false. On the very first check the stamp is the
        // current time, so the result is true. Because of Math.abs, a clock less than an hour
        // behind T also counts as recent.
        if (Math.abs(System.currentTimeMillis() - time) < this.cacheDurationMillis) {
            return true;
        }
        return false;
    }

    @Override
    protected List createItems() {
        String string = this.context.getString(StringRes.tryVpn);
        s_2.f(string, "context.getString(R.string.try_vpn)");
        String string2 = this.context.getString(StringRes.download);
        s_2.f(string2, "context.getString(R.string.download)");
        final String string3 = this.context.getString(StringRes.noThanks);
        s_2.f(string3, "context.getString(R.string.no_thanks)");
        final VpnId vpnId = VpnId.INSTANCE;
        final int i = StringIds.stringDescription;
        // As in ContributionOffer, the no-thanks caption comes before the download caption.
        return p_2.e(new NotificationField(vpnId, new CaptionModel(string, i, null, 4, null), null, new IconModel(IconIds.vpnIcon, null, false, 6, null), new CaptionModel(string3, i, null, 4, null), new CaptionModel(string2, i, null, 4, null), false));
    }

    @Override
    protected void onLoad() {
        this.analytics.onAdDismissed(AnalyticsEvent.Dashboard__Offer_Vpn);
    }

    @Override
    protected boolean isEligible() {
        // The || stops at the first hit, so when remote config disables the offer,
        // checkRecentlyShown is never reached and no time is written to preferences.
        if (!isVpnAvailable() || getRecentlyShownCached() || !this.prefs.getOfferVpn()) {
            return false;
        }
        return true;
    }

    protected boolean isVpnAvailable() {
        return ((Boolean) this.vpnEnabledLazy.getValue()).booleanValue();
    }

    public void onDismiss(IdHolder idHolder) {
        s_2.g(idHolder, "idHolder");
        if (idHolder instanceof VpnId) {
            this.prefs.setOfferVpn(false);
            this.analytics.onAdDismissed(AnalyticsEvent.Dashboard__Offer_Vpn_no);
            // Holders other than VpnId are ignored, leaving the preference and the flow untouched.
            emitEmpty();
        }
    }

    public void onAccept(IdHolder idHolder) {
        s_2.g(idHolder, "idHolder");
        if (idHolder instanceof VpnId) {
            this.prefs.setOfferVpn(false);
            this.analytics.onAdDismissed(AnalyticsEvent.Dashboard__Offer_Vpn_yes);
            emitEmpty();
            // Opening FieldsPresenter comes last, after the preference write, the analytics call
            // and the empty emit.
            FieldsPresenter.INSTANCE.open(this.context);
        }
    }
}
