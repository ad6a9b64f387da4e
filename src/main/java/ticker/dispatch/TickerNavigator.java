/*
 * Forwards ticker open requests to the activity most recently set, provided it implements
 * TickerListener. Until an activity is set, or when the set activity is not a listener,
 * dispatchTicker does nothing.
 */
package ticker.dispatch;

import android.app.Activity;

import currency.ResourceIds;
import app.model3.Ticker2;

import kotlin.jvm.internal.Intrinsics;

public final class TickerNavigator {

    private Activity activity;

    public final Activity getActivity() {
        return activity;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }


    public final void dispatchTicker(Ticker2 ticker) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        Activity currentActivity = this.activity;
        TickerListener found;
        if (currentActivity instanceof TickerListener) {
            found = (TickerListener)currentActivity;
        } else {
            found = null;
        }

        TickerListener listener = found;
        if (listener != null) {
            // The resource id always comes from ResourceIds, never from the caller.
            listener.openTicker(ticker, ResourceIds.resourceId);

        }

    }

}
