/*
 * Callbacks for a component that follows an Activity as it is attached and detached.
 * TransactionFlowFragment holds one in its editableTransactionFlowRouter field.
 */
package app.flow;

import android.app.Activity;

public interface ActivityCallbacks {

    /**
     * Unless overridden, attaching routes through the helper, which only calls onDetachActivity
     * and ignores the activity passed in.
     */
    default void onAttachActivity(Activity activity) {
        ActivityCallbacksHelper.dispatchAttach(this, activity);
    }

    void onDetachActivity();

    /**
     * The body of the default onAttachActivity.
     */
    abstract class ActivityCallbacksHelper {

        // Default implementation of onAttachActivity.
        public static void dispatchAttach(ActivityCallbacks callbacks, Activity activity) {
            callbacks.onDetachActivity();
        }
    }
}
