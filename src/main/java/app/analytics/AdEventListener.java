package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import w4.AnalyticsEvent;

/**
 * Callbacks for ad lifecycle events. No method has a default, so implementers must handle them
 * all.
 */
public interface AdEventListener {

    void onAdRequested(String str);

    void onAdLoaded(String str);

    void onAdShown(Activity activity, String str);

    void onAdImpression(AnalyticsEvent analyticsEvent, Bundle bundle);

    void onAdRevenue(AdRevenue adRevenue);

    void onAdPaused(Activity activity);

    void onAdEvent(AnalyticsEvent analyticsEvent, Object obj);

    void onAdDismissed(AnalyticsEvent analyticsEvent);
}
