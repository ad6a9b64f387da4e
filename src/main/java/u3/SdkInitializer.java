// u3.SdkInitializer stands for com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker (older billing libraries).
package u3;

import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker;

public final class SdkInitializer {
    private SdkInitializer() {
    }

    /**
     * Starts only the Facebook SDK's lifecycle-tracker purchase logging, which takes no context;
     * nothing else is initialised here.
     */
    public static void initialize() {
        InAppPurchaseActivityLifecycleTracker.startIapLogging();
    }
}
