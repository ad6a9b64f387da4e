// app.tracking.MarketProvider stands for com.facebook.appevents.suggestedevents.ViewObserver; startTracking = startTrackingActivity.
package app.tracking;

import android.app.Activity;

import com.facebook.appevents.suggestedevents.ViewObserver;

/**
 * Reached only through Companion; the private constructor blocks instances.
 */
final class MarketProvider {
    static final Companion Companion = new Companion();

    private MarketProvider() {
    }

    static final class Companion {
        private Companion() {
        }

        /**
         * Passes the activity straight to ViewObserver.Companion.startTrackingActivity, adding no
         * checks of its own.
         */
        void startTracking(Activity activity) {
            ViewObserver.Companion.startTrackingActivity(activity);
        }
    }
}
