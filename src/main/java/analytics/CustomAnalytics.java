/*
 * Forwards ad and analytics callbacks to a z1.a_2 object that is built lazily on the first
 * callback. On first use it reads the default locale's country name in English, builds a z1.b_2
 * from apiKey and the stored context, and wraps it in z1.a_2. It then attaches an h2.c_2 that
 * carries userCountry through g2.a_2.y. Events are then reported through g2.a_2.F under the
 * event's toString name or a fixed name, with a map of string keys.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import app.analytics.AdEventListener;
import app.analytics.AdRevenue;

public final class CustomAnalytics implements AdEventListener {

    /**
     * Kept only so the lazy initializer can pass it to z1.b_2 on first use.
     */
    private final Context appContext;

    private final String apiKey = "YOUR_API_KEY";

    private final String apiSecret = "YOUR_API_SECRET";

    private final Lazy analyticsLazy;

    public CustomAnalytics(Context context) {
        super();

        appContext = context;
        // Runs at most once, on the first getTracker call, so userCountry is fixed from the locale
        // at that moment and later locale changes are not sent.
        analyticsLazy = LazyKt.lazy(new Function0<z1.a_2>() {
            @Override
            public final z1.a_2 invoke() {
                // Always named in English whatever the device language, so Locale.GERMANY yields
                // "Germany".
                String userCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
                z1.b_2 config = new z1.b_2(apiKey, appContext, 0, 0, null, false, null, null, null, null, null, 0, false, null, null, null, null, false, false, false, null, false, false, false, 0L, false, null, 0L, null, null, false, null, null, -4, 1, null);
                z1.a_2 answ = new z1.a_2(config);
                h2.c_2 properties = new h2.c_2();
                properties.b("userCountry", userCountry);
                g2.a_2.y(answ, properties, null, 2, null);
                return answ;
            }
        });
    }

    /**
     * Every callback goes through here, so the first callback of any kind pays the setup cost.
     */
    private final z1.a_2 getTracker() {
        return (z1.a_2) analyticsLazy.getValue();
    }

    @Override
    public void onAdRequested(String userId) {
        getTracker().D(userId);
    }

    @Override
    public void onAdLoaded(String deviceId) {
        getTracker().B(deviceId);
    }

    @Override
    public void onAdShown(Activity activity, String screenName) {
        // Prefixes the screen name, so "Home" is sent as "Screen: Home"; the activity itself is
        // not used.
        g2.a_2.F(getTracker(), "Screen: " + screenName, null, null, 6, null);
    }

    @Override
    public void onAdImpression(AnalyticsEvent event, Bundle properties) {
        // Builds the map from the bundle's key set, so keys cannot repeat.
        Set<String> keys = properties.keySet();
        Iterable<String> iterable = keys;
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String key : iterable) {
            // Every value is passed through String.valueOf, so 3 becomes "3" and a null value
            // becomes "null".
            collection.add(TuplesKt.to(key, String.valueOf(properties.get(key))));
        }
        Map map = MapsKt.toMap(collection);
        g2.a_2.F(getTracker(), event.toString(), map, null, 4, null);
    }

    @Override
    public void onAdRevenue(AdRevenue revenue) {
        // Unlike onAdImpression, the revenue value keeps its own type here. Platform and currency are
        // not included.
        Map map = MapsKt.mapOf(TuplesKt.to("source", revenue.getAdSource()), TuplesKt.to("format", revenue.getAdFormat()),
                TuplesKt.to("unit", revenue.getAdUnitName()), TuplesKt.to("value", revenue.getValue()));
        // Revenue goes under the fixed name AD_IMPRESSION, not under an event's toString.
        g2.a_2.F(getTracker(), "AD_IMPRESSION", map, null, 4, null);
    }

    @Override
    public void onAdPaused(Activity activity) {
        // Nothing to do for this tracker.
    }

    @Override
    public void onAdEvent(AnalyticsEvent event, Object type) {
        // The type goes through onAdImpression, so it is stringified as well.
        onAdImpression(event, BundleKt.bundleOf(TuplesKt.to("type", String.valueOf(type))));
    }

    @Override
    public void onAdDismissed(AnalyticsEvent event) {
        // Sends the event name alone, with no property map.
        g2.a_2.F(getTracker(), event.toString(), null, null, 6, null);
    }

}
