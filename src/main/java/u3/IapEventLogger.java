// u3.IapEventLogger stands for com.facebook.appevents.iap.InAppPurchaseAutoLogger (Play Billing 2+ purchases).
package u3;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;

/**
 * Static entry point only; the private constructor prevents instances.
 */
public final class IapEventLogger {
    private IapEventLogger() {
    }

    public static void startLogging(Context context) {
        // Passes the context straight to the Facebook SDK's call that starts automatic purchase
        // logging.
        InAppPurchaseAutoLogger.startIapLogging(context);
    }
}
