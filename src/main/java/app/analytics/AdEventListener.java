/*
 * Receives ad lifecycle callbacks (request, load, show, impression, revenue, pause, generic event,
 * dismissal) through eight abstract methods. It also adds twelve default aliases, each forwarding
 * straight to one of them, so implementers write only the eight. No alias reaches onAdLoaded,
 * onAdShown or onAdRevenue.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import app.analytics.AnalyticsEvent;

public interface AdEventListener {

    void onAdRequested(String str);

    void onAdLoaded(String str);

    void onAdShown(Activity activity, String str);

    void onAdImpression(AnalyticsEvent analyticsEvent, Bundle bundle);

    void onAdRevenue(AdRevenue adRevenue);

    void onAdPaused(Activity activity);

    void onAdEvent(AnalyticsEvent analyticsEvent, Object obj);

    void onAdDismissed(AnalyticsEvent analyticsEvent);

    // The callers also reach these calls under other names.
    default void logEvent(AnalyticsEvent event) { onAdDismissed(event); }

    /**
     * Java picks the overload by static type: logEvent(e, bundle) with a Bundle-typed argument, or
     * a bare null, lands in onAdImpression. The same Bundle held in an Object variable lands in
     * onAdEvent instead.
     */
    default void logEvent(AnalyticsEvent event, Bundle params) { onAdImpression(event, params); }

    default void logEvent(AnalyticsEvent event, Object value) { onAdEvent(event, value); }

    default void track(AnalyticsEvent event) { onAdDismissed(event); }

    default void trackEvent(AnalyticsEvent event) { onAdDismissed(event); }

    default void trackEvent(AnalyticsEvent event, Object value) { onAdEvent(event, value); }

    default void trackDismiss(AnalyticsEvent event) { onAdDismissed(event); }

    default void logEventWithParams(AnalyticsEvent event, Bundle params) { onAdImpression(event, params); }

    default void onEvent(AnalyticsEvent event, Bundle params) { onAdImpression(event, params); }

    default void logEventWithValue(AnalyticsEvent event, Object value) { onAdEvent(event, value); }

    default void trackActivity(Activity activity) { onAdPaused(activity); }

    default void setUserId(String userId) { onAdRequested(userId); }
}
