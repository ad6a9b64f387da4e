/*
 * Opens the Play Store subscriptions page for this app's package through a VIEW intent. When no
 * activity can handle the intent, the failure is logged and reported to the analytics tracker
 * instead of being thrown.
 */
package app.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.analytics.AnalyticsExtensionsKt;

import dy.s_2;

public final class PlayStoreOpener {
    public static final PlayStoreOpener INSTANCE = new PlayStoreOpener();

    private PlayStoreOpener() {
    }

    public final void openSubscriptionsPage(Context context) {
        s_2.g(context, "context");
        try {
            // The package query parameter comes from the calling Context's getPackageName.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.getPackageName()));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("GooglePlayUtils", "Cannot open play store", e);
            AnalyticsExtensionsKt.trackerFrom(context).logInfo("Cannot open play store");
            AnalyticsExtensionsKt.trackerFrom(context).logException(e);
        }
    }
}
