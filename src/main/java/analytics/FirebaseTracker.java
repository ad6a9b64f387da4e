/*
 * Forwards ad and analytics callbacks to FirebaseAnalytics, whose instance is fetched lazily from
 * the context on first use. Names from AnalyticsEvent.toString are rewritten by separatorPattern
 * before logging. Bundles are passed through unchanged, except that the revenue callback builds
 * its own six-key bundle and onAdEvent wraps its type as a string.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import app.analytics.AdEventListener;
import app.analytics.AdRevenue;

public final class FirebaseTracker implements AdEventListener {

    /**
     * Resolved once through FirebaseAnalytics.getInstance on the first callback, not in the
     * constructor.
     */
    private final Lazy firebaseLazy;

    private final Regex separatorPattern;

    public FirebaseTracker(Context context) {
        super();
        firebaseLazy = LazyKt.lazy(new Function0<FirebaseAnalytics>() {
            @Override
            public final FirebaseAnalytics invoke() {
                return FirebaseAnalytics.getInstance(context);
            }

         });
        // The alternation tries " - " before a single whitespace, so "Ad Shown - Banner" becomes
        // "Ad_Shown_Banner"; two spaces in a row give two underscores.
        separatorPattern = new Regex("(\\s-\\s|\\s)");
    }

    private final FirebaseAnalytics getFirebase() {
        return (FirebaseAnalytics) firebaseLazy.getValue();
    }

    /**
     * Every event name logged from an AnalyticsEvent passes through here; the fixed
     * "ad_impression" name does not.
     */
    private final String eventName(AnalyticsEvent event) {
        String name = event.toString();
        return separatorPattern.replace(name, "_");
    }

    @Override
    public void onAdRequested(String userId) {
        getFirebase().setUserId(userId);
    }

    @Override
    public void onAdLoaded(String deviceId) {
        getFirebase().setUserProperty("deviceId", deviceId);
    }

    @Override
    public void onAdShown(Activity activity, String screenName) {
        // The same screenName is used for both the screen name and the screen class.
        getFirebase().setCurrentScreen(activity, screenName, screenName);
    }

    @Override
    public void onAdImpression(AnalyticsEvent event, Bundle properties) {
        getFirebase().logEvent(eventName(event), properties);
    }

    @Override
    public void onAdRevenue(AdRevenue revenue) {
        // Unlike the revenue map in CustomAnalytics, this bundle also carries platform and
        // currency, and value keeps its own type.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("ad_platform", revenue.getPlatform()),
                TuplesKt.to("ad_unit_name", revenue.getAdUnitName()), TuplesKt.to("ad_format", revenue.getAdFormat()),
                TuplesKt.to("ad_source", revenue.getAdSource()), TuplesKt.to("value", revenue.getValue()),
                TuplesKt.to("currency", revenue.getCurrency()));
        getFirebase().logEvent("ad_impression", bundle);
    }

    @Override
    public void onAdPaused(Activity activity) {
        // Nothing to do for this tracker.
    }

    @Override
    public void onAdEvent(AnalyticsEvent event, Object type) {
        // The type is stringified, so a null type is logged as "null" under key type.
        onAdImpression(event, BundleKt.bundleOf(TuplesKt.to("type", String.valueOf(type))));
    }

    @Override
    public void onAdDismissed(AnalyticsEvent event) {
        // Logs the renamed event with no parameters.
        getFirebase().logEvent(eventName(event), null);
    }

}
