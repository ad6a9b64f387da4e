/*
 * Forwards a screen name to the activity's analytics object through onAdShown, and does nothing
 * when the activity is null.
 */
package app.ui;

import android.app.Activity;

import app.analytics.AnalyticsExtensionsKt;

import dy.s_2;

public abstract class ScreenTrackerKt {
    public static final void trackScreen(Activity findActivity, String name) {
        s_2.g(name, "screenName");
        if (findActivity != null) {
            AnalyticsExtensionsKt.analyticsFrom(findActivity).onAdShown(findActivity, name);
        }
    }
}
