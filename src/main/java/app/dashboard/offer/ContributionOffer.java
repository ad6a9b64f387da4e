/*
 * Shows one dashboard item inviting the user to translate the app. getItems returns the item only
 * when the device's language-country pair is in the remote config list and the contribute
 * preference is on. The first such call logs one analytics event. onDismiss and onAccept react
 * only to ContributionId: each emits g0_2.a on the events flow and sets the preference to false,
 * and accept also sends an email naming the user's language.
 */
package app.dashboard.offer;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.analytics.AdEventListener;
import app.chips.DiffableItem;
import app.chips.NotificationField;
import app.products.RemoteConfigManager;
import app.share.EmailSender;

import app.ui.CoroutineUtilsKt;

import cy.a_2;

import dashboard2.DashboardPreferences;

import dy.s_2;

import app.analytics.AnalyticsEvent;

import identity.IdHolder;

import java.util.List;

import locale.LocaleDetector;

import px.g0_2;
import px.k_2;
import px.l_2;

import qx.p_2;

import resources.IconIds;
import u6.StringIds;

import uimodel.CaptionModel;
import uimodel.IconModel;

import v00.m_2;

public final class ContributionOffer {
    private final LocaleDetector actualLocale;
    private final AdEventListener analytics;
    private final Context context;
    private final k_2 itemsLazy;
    /**
     * Created by createDropOldestChannel(0) and exposed read-only as itemsFlow. tryEmit does not
     * suspend, so onDismiss and onAccept can call it from ordinary code.
     */
    private final MutableSharedFlow itemsChannel = CoroutineUtilsKt.createDropOldestChannel(0);
    private final Flow itemsFlow = this.itemsChannel;
    private final k_2 localeSupportedLazy;
    private final DashboardPreferences prefs;
    private final RemoteConfigManager remoteConfig;
    /**
     * True until the first getItems call that passes both checks. markShown then clears it, so
     * Dashboard__Offer_contribute is logged at most once per instance.
     */
    private boolean shown = true;

    public static final class ContributionId implements IdHolder {
        public static final ContributionId INSTANCE = new ContributionId();
        /**
         * Declared after INSTANCE, so INSTANCE is already set when self is assigned and getId
         * returns the singleton rather than null.
         */
        private static final ContributionId self = INSTANCE;

        private ContributionId() {
        }

        @Override
        public ContributionId getId() {
            return self;
        }
    }

    public ContributionOffer(DashboardPreferences dashboardPrefs, RemoteConfigManager remoteConfig, LocaleDetector actualLocale, AdEventListener analytics, Context context) {
        s_2.g(dashboardPrefs, "dashboardPrefs");
        s_2.g(remoteConfig, "remoteConfig");
        s_2.g(actualLocale, "actualLocale");
        s_2.g(analytics, "analytics");
        s_2.g(context, "context");
        this.prefs = dashboardPrefs;
        this.remoteConfig = remoteConfig;
        this.actualLocale = actualLocale;
        this.analytics = analytics;
        this.context = context;
        // The offer is shown only for "language-country" pairs listed, ';'-separated, in the remote config.
        this.localeSupportedLazy = l_2.a(new a_2() {
            @Override
            public final Boolean invoke() {
                // Example: if getContributorLang() returns "de-DE;fr-FR" and the locale has
                // language "de" and country "DE", the key "de-DE" is built and must equal one of
                // the split parts.
                List parts = m_2.D0(ContributionOffer.remoteConfigOf(ContributionOffer.this).getContributorLang(), new String[]{";"}, false, 0, 6, null);
                return p_2.V0(parts).contains(ContributionOffer.actualLocaleOf(ContributionOffer.this).getLanguage() + "-" + ContributionOffer.actualLocaleOf(ContributionOffer.this).getCountry());
            }
        });
        final ContributionId contributionId = ContributionId.INSTANCE;
        final int i = StringIds.stringDescription;
        this.itemsLazy = l_2.a(new a_2() {
            @Override
            public final List invoke() {
                // The text takes the locale language at the moment the list is built. The two
                // trailing captions are "No, thanks" and then "Let's do it!".
                return p_2.e(new NotificationField(contributionId, new CaptionModel("Dear friend,\nwe are happy to invite you to become a contributor of this application and make a translation into your language from 'en' to '" + ContributionOffer.actualLocaleOf(ContributionOffer.this).getLanguage() + "'.\nFor your help, we'll give you a dozen promo codes 🎁 for free subscriptions.", i, null, 4, null), null, new IconModel(IconIds.contributionIcon, null, false, 6, null), new CaptionModel("No, thanks", i, null, 4, null), new CaptionModel("Let's do it!", i, null, 4, null), false));
            }
        });
    }

    /**
     * Static accessors that the anonymous a_2 bodies in the constructor use to reach actualLocale
     * and remoteConfig.
     */
    public static final LocaleDetector actualLocaleOf(ContributionOffer contributionOffer) {
        return contributionOffer.actualLocale;
    }

    public static final RemoteConfigManager remoteConfigOf(ContributionOffer contributionOffer) {
        return contributionOffer.remoteConfig;
    }

    private final List getCachedItems() {
        return (List) this.itemsLazy.getValue();
    }

    private final boolean getLocaleSupportedLazy() {
        return ((Boolean) this.localeSupportedLazy.getValue()).booleanValue();
    }

    private final void markShown() {
        if (this.shown) {
            this.shown = false;
            this.analytics.onAdDismissed(AnalyticsEvent.Dashboard__Offer_contribute);
        }
    }

    public final List<DiffableItem> getItems() {
        // Both checks run on every call. The preference checked here is the one that onDismiss and
        // onAccept write false through setOfferContribute.
        if (!getLocaleSupportedLazy() || !this.prefs.getOfferContribute()) {
            return p_2.k();
        }
        // Reached only after both checks pass, so an offer that is never eligible never logs the
        // shown event.
        markShown();
        return getCachedItems();
    }

    public final Flow getEventsFlow() {
        return this.itemsFlow;
    }

    public final void onDismiss(IdHolder idHolder) {
        s_2.g(idHolder, "idHolder");
        if (idHolder instanceof ContributionId) {
            // Any other IdHolder leaves the flow, the preference and analytics untouched.
            this.itemsChannel.tryEmit(g0_2.a);
            this.prefs.setOfferContribute(false);
            this.analytics.onAdDismissed(AnalyticsEvent.Dashboard__Offer_contribute_no);
        }
    }

    public final void onAccept(IdHolder idHolder) {
        s_2.g(idHolder, "idHolder");
        if (idHolder instanceof ContributionId) {
            this.itemsChannel.tryEmit(g0_2.a);
            this.prefs.setOfferContribute(false);
            String language = this.actualLocale.getLanguage();
            EmailSender emailSender = EmailSender.INSTANCE;
            Context context = this.context;
            // The subject is "Contribution" and the body names the target language, e.g. from 'en'
            // to 'de' for a German locale.
            emailSender.sendEmail(context, "Contribution", "Hi, I'd like to help translate from 'en' to '" + language + "'.\nPlease type 'I confirm' to confirm you did not sent this email by mistake: I ");
            this.analytics.onAdDismissed(AnalyticsEvent.Dashboard__Offer_contribute_yes);
        }
    }
}
