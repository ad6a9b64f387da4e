/*
 * Opens links in a Custom Tab when a bind to the Custom Tabs service of the browser package named
 * in bindService succeeded, and otherwise hands the link to any app that handles ACTION_VIEW.
 * bindService must run before openUrl for the tab path to be taken. isBound records only that the
 * bind request was accepted, while customTabsClient is filled later and asynchronously, once the
 * service connects.
 */
package browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsLauncher {

    private final Context context;
    /**
     * Null until onCustomTabsServiceConnected fires, so openUrl can see isBound true while no
     * client exists yet.
     */
    private CustomTabsClient customTabsClient;
    private CustomTabsIntent customTabsIntent;
    private boolean isBound;

    public CustomTabsLauncher(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        customTabsIntent = new CustomTabsIntent.Builder().build();
        Intrinsics.checkNotNullExpressionValue(customTabsIntent, "Builder().build()");
    }

    public static final void setCustomTabsClient(CustomTabsLauncher customTabsLauncher, CustomTabsClient customTabsClient) {
        customTabsLauncher.customTabsClient = customTabsClient;
    }

    public final void openUrl(@NonNull Activity activity, @NonNull String url) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(url, "url");
        // With isBound true the tab is launched even when the client has not connected yet; only
        // the session creation is skipped in that case.
        if (isBound) {
            CustomTabsClient customTabsClient = this.customTabsClient;
            if (customTabsClient != null) {
                customTabsClient.newSession(new CustomTabsCallback());
            }
            customTabsIntent.launchUrl(activity, Uri.parse(url));
        } else {
            // ActivityNotFoundException is thrown when no installed app can handle the view
            // intent. It is caught and reported with a short toast instead of crashing.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Cannot open news", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void bindService() {
        Context context = this.context;
        // bindCustomTabsService returns whether the bind request was accepted. A false result
        // sends every later openUrl call down the plain intent path.
        this.isBound = CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsClient client) {

                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(client, "client");
                setCustomTabsClient(CustomTabsLauncher.this, client);
                // Warmup lets the browser prepare before the first launch; the zero is its flags
                // argument.
                client.warmup(0L);
            }

            @Override
            public void onServiceDisconnected(@NonNull ComponentName name) {

            }
        });
    }
}
