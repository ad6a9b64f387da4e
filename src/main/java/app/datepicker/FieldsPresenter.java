/*
 * Sends the user to the store's app search for VPN apps through a single ACTION_VIEW intent, using
 * the shared INSTANCE.
 */
package app.datepicker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens the store's list of VPN apps, where the dashboard's VPN offer leads.
 */
public final class FieldsPresenter {
    public static final FieldsPresenter INSTANCE = new FieldsPresenter();

    private FieldsPresenter() {
    }

    public final void open(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=vpn&c=apps"));
            // NEW_TASK lets the call work from an application context as well as from an activity.
            // If no app can handle the intent, the catch only logs and nothing opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("FieldsPresenter", "Cannot open the store", e);
        }
    }
}
